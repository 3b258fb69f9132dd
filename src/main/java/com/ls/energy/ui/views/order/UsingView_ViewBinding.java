/*
 * Connects UsingView to its inflated layout. The constructor finds each bound view by id in the
 * source view, casts it to the field's type and stores it on the target, then wires the navigation
 * link and the coupon rule link to onNavClick and onDetailClick through debouncing click
 * listeners. unbind later clears the fields and both listeners, and may run only once per binding.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.views.MarqueeTextView;

public class UsingView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-unbound flag.
   */
  private UsingView target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View returnNavClickView;

  private View redPackageRuleClickView;

  @UiThread
  public UsingView_ViewBinding(UsingView target) {
    this(target, target);
  }

  @UiThread
  public UsingView_ViewBinding(final UsingView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or has the wrong
    // type, so the layout must contain every bound id.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'carNo'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carSeat = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'carSeat'", TextView.class);
    target.exceptTitle = Utils.findRequiredViewAsType(source, R.id.except_title, "field 'exceptTitle'", TextView.class);
    target.exceptCost = Utils.findRequiredViewAsType(source, R.id.expect_cost, "field 'exceptCost'", TextView.class);
    target.driverTime = Utils.findRequiredViewAsType(source, R.id.driver_time, "field 'driverTime'", TextView.class);
    target.driverDistance = Utils.findRequiredViewAsType(source, R.id.driver_distance, "field 'driverDistance'", TextView.class);
    target.getCarTitle = Utils.findRequiredViewAsType(source, R.id.get_car_title, "field 'getCarTitle'", TextView.class);
    target.returnCarTitle = Utils.findRequiredViewAsType(source, R.id.return_car_title, "field 'returnCarTitle'", TextView.class);
    target.getCarPoint = Utils.findRequiredViewAsType(source, R.id.get_car_point, "field 'getCarPoint'", MarqueeTextView.class);
    target.returnCarPoint = Utils.findRequiredViewAsType(source, R.id.return_car_point, "field 'returnCarPoint'", MarqueeTextView.class);
    target.jumpTv = Utils.findRequiredViewAsType(source, R.id.jump_text, "field 'jumpTv'", TextView.class);
    // The navigation link is both a field and a click target, so it is looked up once, cast
    // separately and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.return_nav, "field 'returnNav' and method 'onNavClick'");
    target.returnNav = Utils.castView(view, R.id.return_nav, "field 'returnNav'", TextView.class);
    returnNavClickView = view;
    // The debouncing listener ignores further clicks until the next main-thread pass, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick();
      }
    });
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", FrameLayout.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mNextBtn'", Button.class);
    target.redPackageLayout = Utils.findRequiredViewAsType(source, R.id.red_package_layout, "field 'redPackageLayout'", LinearLayout.class);
    target.cpnStr = Utils.findRequiredViewAsType(source, R.id.cpn_str, "field 'cpnStr'", TextView.class);
    // The coupon rule link has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.red_package_rule, "method 'onDetailClick'");
    redPackageRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.carNo = null;
    target.carType = null;
    target.carSeat = null;
    target.exceptTitle = null;
    target.exceptCost = null;
    target.driverTime = null;
    target.driverDistance = null;
    target.getCarTitle = null;
    target.returnCarTitle = null;
    target.getCarPoint = null;
    target.returnCarPoint = null;
    target.jumpTv = null;
    target.returnNav = null;
    target.buttonLayout = null;
    target.mNextBtn = null;
    target.redPackageLayout = null;
    target.cpnStr = null;

    // Detaching the listeners drops the anonymous listeners' reference to the old target.
    returnNavClickView.setOnClickListener(null);
    returnNavClickView = null;
    redPackageRuleClickView.setOnClickListener(null);
    redPackageRuleClickView = null;
  }
}
