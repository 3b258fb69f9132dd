/*
 * Binds the take-car screen's views to fields of a LongOrderTakeCarActivity, wires four click
 * targets to its methods, and releases them all in unbind. The constructor looks up each id under
 * the source view and casts it to the field's type. Both nav and nav2 forward to onNavClick, while
 * yj_detail and takeCar get only a click handler and no field. The four clickable views are kept
 * here so unbind can later detach their listeners. Once unbind has cleared the target, a second
 * call throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.views.MultipleTextViewLayoutWithButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongOrderTakeCarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private LongOrderTakeCarActivity target;

  /**
   * Stored only so unbind can remove the listeners from these views; no field on the activity
   * holds the yj_detail or takeCar views.
   */
  private View navView;
  private View nav2View;
  private View yjDetailView;
  private View takeCarView;

  @UiThread
  public LongOrderTakeCarActivity_ViewBinding(LongOrderTakeCarActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongOrderTakeCarActivity_ViewBinding(final LongOrderTakeCarActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent or has the wrong type; the quoted
    // description names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.car_icon, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.carPower = Utils.findRequiredViewAsType(source, R.id.car_power, "field 'carPower'", TextView.class);
    target.carSeat = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'carSeat'", TextView.class);
    target.carMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'carMileage'", TextView.class);
    target.qc_time = Utils.findRequiredViewAsType(source, R.id.qc_time, "field 'qc_time'", TextView.class);
    // The description names both the field and the handler, because this one view fills the nav
    // field and also triggers onNavClick.
    view = Utils.findRequiredView(source, R.id.nav, "field 'nav' and method 'onNavClick'");
    target.nav = Utils.castView(view, R.id.nav, "field 'nav'", TextView.class);
    navView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its shared enable flag
    // is reset on the main thread, so a quick double tap calls onNavClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavClick();
      }
    });
    // nav2 shares onNavClick with nav, so both views trigger the same navigation.
    view = Utils.findRequiredView(source, R.id.nav2, "field 'nav2' and method 'onNavClick'");
    target.nav2 = Utils.castView(view, R.id.nav2, "field 'nav2'", TextView.class);
    nav2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavClick();
      }
    });
    target.qc_time2 = Utils.findRequiredViewAsType(source, R.id.qc_time2, "field 'qc_time2'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.other_text = Utils.findRequiredViewAsType(source, R.id.other_text, "field 'other_text'", TextView.class);
    target.prepayBal = Utils.findRequiredViewAsType(source, R.id.prepayBal, "field 'prepayBal'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'carNo'", TextView.class);
    target.tv_total_payment = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'tv_total_payment'", TextView.class);
    target.depositMethod = Utils.findRequiredViewAsType(source, R.id.deposit_method, "field 'depositMethod'", RadioGroup.class);
    target.yjFl = Utils.findRequiredViewAsType(source, R.id.yj_fl, "field 'yjFl'", FrameLayout.class);
    target.multiLayout = Utils.findRequiredViewAsType(source, R.id.multi_layout, "field 'multiLayout'", MultipleTextViewLayoutWithButton.class);
    // Plain findRequiredView without a cast, because this view is needed only as a click source.
    view = Utils.findRequiredView(source, R.id.yj_detail, "method 'showDetail'");
    yjDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.takeCar, "method 'takeCar'");
    takeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takeCar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LongOrderTakeCarActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.simpleDraweeView = null;
    target.carPower = null;
    target.carSeat = null;
    target.carMileage = null;
    target.qc_time = null;
    target.nav = null;
    target.nav2 = null;
    target.qc_time2 = null;
    target.day = null;
    target.stationName = null;
    target.other_text = null;
    target.prepayBal = null;
    target.payable = null;
    target.carNo = null;
    target.tv_total_payment = null;
    target.depositMethod = null;
    target.yjFl = null;
    target.multiLayout = null;

    // The listeners capture the final target, so removing them keeps the views from holding the
    // activity after unbinding.
    navView.setOnClickListener(null);
    navView = null;
    nav2View.setOnClickListener(null);
    nav2View = null;
    yjDetailView.setOnClickListener(null);
    yjDetailView = null;
    takeCarView.setOnClickListener(null);
    takeCarView = null;
  }
}
