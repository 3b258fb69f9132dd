/*
 * Connects StationInfoView's @BindView fields to the child views with the matching ids. The
 * constructor looks up each id under a source view and stores the result in the target's field.
 * unbind sets every one of those fields back to null. findRequiredViewAsType fails with an
 * exception when an id is missing or the view has a different type. That means a layout change
 * that drops or retypes any of these ids breaks construction, not a later setter.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.energy.R;

public class StationInfoView_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound. unbind clears it and later uses the null as its guard against a
   * second call.
   */
  private StationInfoView target;

  @UiThread
  public StationInfoView_ViewBinding(StationInfoView target) {
    // The view itself is the search root. This fits StationInfoView, which inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public StationInfoView_ViewBinding(StationInfoView target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message thrown when the id cannot be
    // found or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.quick = Utils.findRequiredViewAsType(source, R.id.quick, "field 'quick'", TextView.class);
    target.slow = Utils.findRequiredViewAsType(source, R.id.slow, "field 'slow'", TextView.class);
    target.onOffLine = Utils.findRequiredViewAsType(source, R.id.on_off_line, "field 'onOffLine'", TextView.class);
    target.chargeCost = Utils.findRequiredViewAsType(source, R.id.chargeCost, "field 'chargeCost'", TextView.class);
    target.serviceCost = Utils.findRequiredViewAsType(source, R.id.serviceCost, "field 'serviceCost'", TextView.class);
    target.stopCost = Utils.findRequiredViewAsType(source, R.id.stopCost, "field 'stopCost'", TextView.class);
    target.businessHours = Utils.findRequiredViewAsType(source, R.id.businessHours, "field 'businessHours'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.costLinearLayout = Utils.findRequiredViewAsType(source, R.id.cost, "field 'costLinearLayout'", LinearLayout.class);
    target.chargeLL = Utils.findRequiredViewAsType(source, R.id.chargeLL, "field 'chargeLL'", LinearLayout.class);
    target.navLL = Utils.findRequiredViewAsType(source, R.id.navLL, "field 'navLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoView target = this.target;
    // A second unbind on the same binding throws, instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any StationInfoView setter that touches a cleared field throws
    // NullPointerException.
    target.title = null;
    target.ratingBar = null;
    target.distance = null;
    target.address = null;
    target.quick = null;
    target.slow = null;
    target.onOffLine = null;
    target.chargeCost = null;
    target.serviceCost = null;
    target.stopCost = null;
    target.businessHours = null;
    target.operator = null;
    target.payment = null;
    target.costLinearLayout = null;
    target.chargeLL = null;
    target.navLL = null;
  }
}
