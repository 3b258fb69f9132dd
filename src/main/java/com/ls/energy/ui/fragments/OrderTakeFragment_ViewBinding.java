/*
 * Connects the order-take fragment's layout to its fields and sends four clicks to its handler
 * methods, using ButterKnife helpers. The constructor finds each view in the given root, casts it
 * and stores it on the fragment. It also keeps the four clickable views in its own fields so that
 * unbind can detach their listeners. unbind then drops every view reference and may run only once:
 * a second call throws.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.ls.energy.R;
import com.ls.energy.ui.views.MarqueeTextView;
import com.ls.energy.ui.views.order.CarInfoView;
import com.ls.energy.ui.views.order.ComboView;
import com.ls.energy.ui.views.order.ServiceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OrderTakeFragment_ViewBinding implements Unbinder {
  private OrderTakeFragment target;

  /**
   * Kept only so unbind can remove the listener; the same view is also given to the fragment as
   * submitBtn.
   */
  private View submitView;

  private View navView;

  private View arrowLayoutView;

  private View cancelView;

  @UiThread
  public OrderTakeFragment_ViewBinding(final OrderTakeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout change fails here instead of later as a
    // null.
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_point, "field 'startTv'", MarqueeTextView.class);
    View view;
    // The submit view feeds both a field and a click handler, so it is found once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = Utils.castView(view, R.id.submit, "field 'submitBtn'", Button.class);
    submitView = view;
    // The debouncing listener ignores further taps until its reset, posted to the main thread, has
    // run, so a quick double tap sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.carInfoView = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfoView'", CarInfoView.class);
    target.mComboView = Utils.findRequiredViewAsType(source, R.id.combo_view, "field 'mComboView'", ComboView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.service_view, "field 'serviceView'", ServiceView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    target.mQcLayout = Utils.findRequiredViewAsType(source, R.id.qc_layout, "field 'mQcLayout'", LinearLayout.class);
    target.mSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mSheetLayout'", RelativeLayout.class);
    target.mSheetScroll = Utils.findRequiredViewAsType(source, R.id.sheet_scroll, "field 'mSheetScroll'", NestedScrollView.class);
    target.mTopArrow = Utils.findRequiredViewAsType(source, R.id.arrow_top, "field 'mTopArrow'", ImageView.class);
    target.mBottomArrow = Utils.findRequiredViewAsType(source, R.id.arrow_bottom, "field 'mBottomArrow'", ImageView.class);
    // The nav view has no field on the fragment, only a handler, so this binding holds the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.nav, "method 'onNavClick'");
    navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_layout, "method 'onArrowClick'");
    arrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTakeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of writing nulls into a fragment
    // it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTv = null;
    target.submitBtn = null;
    target.topBarLayout = null;
    target.bottomLayout = null;
    target.carInfoView = null;
    target.mComboView = null;
    target.serviceView = null;
    target.mMapView = null;
    target.mQcLayout = null;
    target.mSheetLayout = null;
    target.mSheetScroll = null;
    target.mTopArrow = null;
    target.mBottomArrow = null;

    // Removing the listeners drops the anonymous classes that captured the fragment, so the views
    // no longer keep it reachable.
    submitView.setOnClickListener(null);
    submitView = null;
    navView.setOnClickListener(null);
    navView = null;
    arrowLayoutView.setOnClickListener(null);
    arrowLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
