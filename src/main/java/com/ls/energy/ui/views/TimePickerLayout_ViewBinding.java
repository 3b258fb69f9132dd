/*
 * Connects TimePickerLayout's three WheelPicker fields to their views and loads the hour and
 * minute string arrays from the resources of the source view's context. findRequiredViewAsType
 * throws if a wheel id is missing or has another type. unbind nulls only the wheels and throws if
 * it is called twice.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ls.energy.R;

public class TimePickerLayout_ViewBinding implements Unbinder {
  private TimePickerLayout target;

  @UiThread
  public TimePickerLayout_ViewBinding(TimePickerLayout target) {
    // TimePickerLayout inflates its layout into itself, so the view is also the search root.
    this(target, target);
  }

  @UiThread
  public TimePickerLayout_ViewBinding(TimePickerLayout target, View source) {
    this.target = target;

    target.wheelLeft = Utils.findRequiredViewAsType(source, R.id.wheel_left, "field 'wheelLeft'", WheelPicker.class);
    target.wheelCenter = Utils.findRequiredViewAsType(source, R.id.wheel_center, "field 'wheelCenter'", WheelPicker.class);
    target.wheelRight = Utils.findRequiredViewAsType(source, R.id.wheel_right, "field 'wheelRight'", WheelPicker.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The arrays are read once, here, at bind time. TimePickerLayout then reuses them to build
    // every hour and minute list.
    target.hourArr = res.getStringArray(R.array.hour);
    target.minuteArr = res.getStringArray(R.array.minute);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerLayout target = this.target;
    // A second unbind on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three wheels are cleared. hourArr and minuteArr keep their values after unbind.
    target.wheelLeft = null;
    target.wheelCenter = null;
    target.wheelRight = null;
  }
}
