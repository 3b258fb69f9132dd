/*
 * Connects LongOrderDetailActivity's view fields to the views of its layout and routes clicks on
 * six views to its handler methods, using ButterKnife's lookup helpers. The constructor looks up
 * each required view by id, casts it to the field's type, and attaches a debouncing click listener
 * wherever a handler is needed. unbind() reverses this once: it clears every field it set on the
 * activity and removes every listener, so the activity no longer holds the views and the views no
 * longer reach the activity. A second call to unbind() throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it, and unbind() nulls it, using that null to mark
   * the binding as already cleared.
   */
  private LongOrderDetailActivity target;

  /**
   * Views with a click listener are kept here, apart from the activity's fields, because three of
   * them (qc_info_ll_show, bookingInfoButton, order_web) have no field on the activity, and
   * unbind() needs all six to detach their listeners.
   */
  private View takeCarView;

  private View cancelButtonView;

  private View openContractView;

  private View qcInfoShowView;

  private View bookingInfoButtonView;

  private View orderWebView;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole activity
   * layout; the activity must already have set its content view or the lookups fail.
   */
  @UiThread
  public LongOrderDetailActivity_ViewBinding(LongOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent, or if a cast view has the wrong type; the quoted
   * description is used only in that error message. A layout change that drops or retypes one of
   * these views therefore fails here at bind time, not later with a null field.
   */
  @UiThread
  public LongOrderDetailActivity_ViewBinding(final LongOrderDetailActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a listener, so the same instance can be
    // cast for the field and kept for unbind().
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.applyTime, "field 'applyTime'", TextView.class);
    target.reservedQcTime = Utils.findRequiredViewAsType(source, R.id.reservedQcTime, "field 'reservedQcTime'", TextView.class);
    target.reservedDay = Utils.findRequiredViewAsType(source, R.id.reservedDay, "field 'reservedDay'", TextView.class);
    target.actualQcRtName = Utils.findRequiredViewAsType(source, R.id.actualQcRtName, "field 'actualQcRtName'", TextView.class);
    target.actualHcRtName = Utils.findRequiredViewAsType(source, R.id.actualHcRtName, "field 'actualHcRtName'", TextView.class);
    target.earnestRemainBal = Utils.findRequiredViewAsType(source, R.id.earnestRemainBal, "field 'earnestRemainBal'", TextView.class);
    target.shouldPay = Utils.findRequiredViewAsType(source, R.id.shouldPay, "field 'shouldPay'", TextView.class);
    target.actualPay = Utils.findRequiredViewAsType(source, R.id.actualPay, "field 'actualPay'", TextView.class);
    target.waitPayBal = Utils.findRequiredViewAsType(source, R.id.waitPayBal, "field 'waitPayBal'", TextView.class);
    target.waitPayBalTv = Utils.findRequiredViewAsType(source, R.id.waitPayBalTv, "field 'waitPayBalTv'", TextView.class);
    target.status_title = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'status_title'", TextView.class);
    target.custName = Utils.findRequiredViewAsType(source, R.id.custName, "field 'custName'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.reservedQcRtName = Utils.findRequiredViewAsType(source, R.id.reservedQcRtName, "field 'reservedQcRtName'", TextView.class);
    target.reservedModelName = Utils.findRequiredViewAsType(source, R.id.reservedModelName, "field 'reservedModelName'", TextView.class);
    target.licenseNo = Utils.findRequiredViewAsType(source, R.id.licenseNo, "field 'licenseNo'", TextView.class);
    target.actualModelName = Utils.findRequiredViewAsType(source, R.id.actualModelName, "field 'actualModelName'", TextView.class);
    target.readyTime = Utils.findRequiredViewAsType(source, R.id.readyTime, "field 'readyTime'", TextView.class);
    target.actualQcTime = Utils.findRequiredViewAsType(source, R.id.actualQcTime, "field 'actualQcTime'", TextView.class);
    target.reservedHcTime = Utils.findRequiredViewAsType(source, R.id.reservedHcTime, "field 'reservedHcTime'", TextView.class);
    target.actualHcTime = Utils.findRequiredViewAsType(source, R.id.actualHcTime, "field 'actualHcTime'", TextView.class);
    target.qc_info_ll = Utils.findRequiredViewAsType(source, R.id.qc_info_ll, "field 'qc_info_ll'", LinearLayout.class);
    target.booking_ll = Utils.findRequiredViewAsType(source, R.id.booking_ll, "field 'booking_ll'", LinearLayout.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
    // Found untyped first so that one view serves both the takeCar field and the listener that
    // calls taleCar(); the cast then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.take_car, "field 'takeCar' and method 'taleCar'");
    target.takeCar = Utils.castView(view, R.id.take_car, "field 'takeCar'", TextView.class);
    takeCarView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.taleCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancel_button' and method 'cancelOrder'");
    target.cancel_button = Utils.castView(view, R.id.cancel_button, "field 'cancel_button'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOrder();
      }
    });
    // Both lists are bound as plain RecyclerViews; their adapters and layout managers are left to
    // the activity.
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RecyclerView.class);
    target.rvPick = Utils.findRequiredViewAsType(source, R.id.rvPick, "field 'rvPick'", RecyclerView.class);
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.openContract, "field 'openContract' and method 'openContract'");
    target.openContract = Utils.castView(view, R.id.openContract, "field 'openContract'", TextView.class);
    openContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openContract();
      }
    });
    target.picArea = Utils.findRequiredViewAsType(source, R.id.pic_area, "field 'picArea'", LinearLayout.class);
    target.returnCarTitle = Utils.findRequiredViewAsType(source, R.id.return_car_title, "field 'returnCarTitle'", TextView.class);
    target.checkCarTitle = Utils.findRequiredViewAsType(source, R.id.check_pic_title, "field 'checkCarTitle'", TextView.class);
    // Kept as a plain View with no cast, so view_content may be any view type.
    target.viewContent = Utils.findRequiredView(source, R.id.view_content, "field 'viewContent'");
    // Click-only binding: qc_info_ll_show gets no activity field, and showInfoQc receives the
    // clicked view as its argument, as showInfoBooking does below.
    view = Utils.findRequiredView(source, R.id.qc_info_ll_show, "method 'showInfoQc'");
    qcInfoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoQc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookingInfoButton, "method 'showInfoBooking'");
    bookingInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoBooking(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_web, "method 'openWeb'");
    orderWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local and nulls the member before clearing anything, so a second
    // unbind() finds null and throws instead of touching released views.
    LongOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding its views; any activity
    // code that reads these fields after unbind() gets null.
    target.mTopBar = null;
    target.orderNo = null;
    target.applyTime = null;
    target.reservedQcTime = null;
    target.reservedDay = null;
    target.actualQcRtName = null;
    target.actualHcRtName = null;
    target.earnestRemainBal = null;
    target.shouldPay = null;
    target.actualPay = null;
    target.waitPayBal = null;
    target.waitPayBalTv = null;
    target.status_title = null;
    target.custName = null;
    target.mobile = null;
    target.reservedQcRtName = null;
    target.reservedModelName = null;
    target.licenseNo = null;
    target.actualModelName = null;
    target.readyTime = null;
    target.actualQcTime = null;
    target.reservedHcTime = null;
    target.actualHcTime = null;
    target.qc_info_ll = null;
    target.booking_ll = null;
    target.idCard = null;
    target.takeCar = null;
    target.cancel_button = null;
    target.rlCheck = null;
    target.rvPick = null;
    target.isCheck = null;
    target.openContract = null;
    target.picArea = null;
    target.returnCarTitle = null;
    target.checkCarTitle = null;
    target.viewContent = null;

    // Each anonymous listener holds the activity, so removing it from the stored view breaks that
    // reference even if the view stays alive.
    takeCarView.setOnClickListener(null);
    takeCarView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    openContractView.setOnClickListener(null);
    openContractView = null;
    qcInfoShowView.setOnClickListener(null);
    qcInfoShowView = null;
    bookingInfoButtonView.setOnClickListener(null);
    bookingInfoButtonView = null;
    orderWebView.setOnClickListener(null);
    orderWebView = null;
  }
}
