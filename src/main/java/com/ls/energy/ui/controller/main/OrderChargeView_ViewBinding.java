/*
 * Assigns OrderChargeView's four view fields from children found by id and sets them to null on
 * unbind. The single-argument constructor uses the view itself as the search root.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class OrderChargeView_ViewBinding implements Unbinder {
  private OrderChargeView target;

  @UiThread
  public OrderChargeView_ViewBinding(OrderChargeView target) {
    this(target, target);
  }

  @UiThread
  public OrderChargeView_ViewBinding(OrderChargeView target, View source) {
    this.target = target;

    // Each lookup makes ButterKnife throw if the id is missing or the view has another type, so
    // all four views must exist in the inflated layout.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gunName = Utils.findRequiredViewAsType(source, R.id.gun_name, "field 'gunName'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChargeView target = this.target;
    // A null target means unbind has already run, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.gunName = null;
    target.cost = null;
    target.next = null;
  }
}
