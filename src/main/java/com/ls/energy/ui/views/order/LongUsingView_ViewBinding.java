/*
 * ButterKnife binding for LongUsingView. The constructor looks up each bound id in the source view
 * and assigns the result to its field, and unbind clears all those fields once.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class LongUsingView_ViewBinding implements Unbinder {
  private LongUsingView target;

  @UiThread
  public LongUsingView_ViewBinding(LongUsingView target) {
    // The view is its own source because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public LongUsingView_ViewBinding(LongUsingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, and names the field
    // in the message, so the layout must contain all fifteen views.
    target.icon = Utils.findRequiredViewAsType(source, R.id.car_icon, "field 'icon'", SimpleDraweeView.class);
    target.carMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'carMileage'", TextView.class);
    target.car_no = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'car_no'", TextView.class);
    // The car_power view is bound to carType, which shows the fuel type label.
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_power, "field 'carType'", TextView.class);
    target.carSeat = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'carSeat'", TextView.class);
    target.hcTime = Utils.findRequiredViewAsType(source, R.id.hcTime, "field 'hcTime'", TextView.class);
    target.time_quche = Utils.findRequiredViewAsType(source, R.id.time_quche, "field 'time_quche'", TextView.class);
    target.qcLocation = Utils.findRequiredViewAsType(source, R.id.qcLocation, "field 'qcLocation'", TextView.class);
    target.over_day = Utils.findRequiredViewAsType(source, R.id.over_day, "field 'over_day'", TextView.class);
    target.over_hour = Utils.findRequiredViewAsType(source, R.id.over_hour, "field 'over_hour'", TextView.class);
    target.over_second = Utils.findRequiredViewAsType(source, R.id.over_second, "field 'over_second'", TextView.class);
    target.over_minute = Utils.findRequiredViewAsType(source, R.id.over_minute, "field 'over_minute'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextView.class);
    target.outTimeLL = Utils.findRequiredViewAsType(source, R.id.outTimeLL, "field 'outTimeLL'", LinearLayout.class);
    target.returnCarPoint = Utils.findRequiredViewAsType(source, R.id.returnCarPoint, "field 'returnCarPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongUsingView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so the view must not be updated by setters or the
    // timer once it is unbound.
    target.icon = null;
    target.carMileage = null;
    target.car_no = null;
    target.carType = null;
    target.carSeat = null;
    target.hcTime = null;
    target.time_quche = null;
    target.qcLocation = null;
    target.over_day = null;
    target.over_hour = null;
    target.over_second = null;
    target.over_minute = null;
    target.map = null;
    target.outTimeLL = null;
    target.returnCarPoint = null;
  }
}
