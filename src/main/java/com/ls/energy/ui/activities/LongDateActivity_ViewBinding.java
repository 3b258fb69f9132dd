/*
 * Binds the layout views of LongDateActivity into its fields and clears them again in unbind.
 * Every lookup is required, so a missing id or a view of another type makes the constructor throw.
 * Binding must therefore happen after the activity has set its content view.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongDateActivity_ViewBinding implements Unbinder {
  private LongDateActivity target;

  @UiThread
  public LongDateActivity_ViewBinding(LongDateActivity target) {
    // The decor view is the search root, so it covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongDateActivity_ViewBinding(LongDateActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mCarIcon = Utils.findRequiredViewAsType(source, R.id.car_icon, "field 'mCarIcon'", SimpleDraweeView.class);
    target.mCarPower = Utils.findRequiredViewAsType(source, R.id.car_power, "field 'mCarPower'", TextView.class);
    target.mCarSeat = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'mCarSeat'", TextView.class);
    target.mCarMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'mCarMileage'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.week_fl = Utils.findRequiredViewAsType(source, R.id.week_fl, "field 'week_fl'", FrameLayout.class);
    target.out_date_iv = Utils.findRequiredViewAsType(source, R.id.out_date_iv, "field 'out_date_iv'", TextView.class);
    // The date_rl id is bound to the field named recyclerView. The quoted text only labels the
    // field in error messages.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.date_rl, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongDateActivity target = this.target;
    // Fails on a second call. target is cleared first so that this check keeps holding, and
    // nulling the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCarIcon = null;
    target.mCarPower = null;
    target.mCarSeat = null;
    target.mCarMileage = null;
    target.rc = null;
    target.week = null;
    target.week_fl = null;
    target.out_date_iv = null;
    target.recyclerView = null;
  }
}
