/*
 * Connects DiffCityComputeActivity's annotated fields to views in its layout. Taps on the pickup
 * and return city labels go to onGetClick and onReturnClick. The one-argument constructor searches
 * the window's decor view, so it must run after setContentView. unbind clears every field and both
 * listeners and may run only once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DiffCityComputeActivity_ViewBinding implements Unbinder {
  private DiffCityComputeActivity target;

  /**
   * Kept so unbind can remove the pickup city label's listener.
   */
  private View view2131296697;

  /**
   * Kept so unbind can remove the return city label's listener.
   */
  private View view2131297165;

  @UiThread
  public DiffCityComputeActivity_ViewBinding(DiffCityComputeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiffCityComputeActivity_ViewBinding(final DiffCityComputeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.mCarNoTv = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'mCarNoTv'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.get_city_tv, "field 'mGetCityTv' and method 'onGetClick'");
    target.mGetCityTv = Utils.castView(view, R.id.get_city_tv, "field 'mGetCityTv'", TextView.class);
    view2131296697 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap opens the area picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_city_tv, "field 'mReturnCityTv' and method 'onReturnClick'");
    target.mReturnCityTv = Utils.castView(view, R.id.return_city_tv, "field 'mReturnCityTv'", TextView.class);
    view2131297165 = view;
    // Same debouncing for the return city label, so one quick double tap starts one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnClick();
      }
    });
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceTv'", TextView.class);
    target.mCarTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarTypeTv'", TextView.class);
    target.mCarSeatTv = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'mCarSeatTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffCityComputeActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mCarNoTv = null;
    target.mIcon = null;
    target.mGetCityTv = null;
    target.mReturnCityTv = null;
    target.mPriceTv = null;
    target.mCarTypeTv = null;
    target.mCarSeatTv = null;

    // Removing the listeners drops the views' references to the activity.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
  }
}
