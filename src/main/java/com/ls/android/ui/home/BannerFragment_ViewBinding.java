/*
 * Connects BannerFragment's view fields and its onViewClick handler to the views in its inflated
 * layout. The constructor looks up each required view and fills four fields. It also sets a
 * debouncing click listener on five views, each forwarding to target.onViewClick. banner gets a
 * field but no listener, while custom and go_group get listeners but no field. unbind() reverses
 * all of this and may be called only once.
 */
package com.ls.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class BannerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BannerFragment target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View myLocationView;

  private View longDisCarView;

  private View goGroupView;

  private View showAllView;

  private View customView;

  @UiThread
  public BannerFragment_ViewBinding(final BannerFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout, so a layout without any
    // of these ids fails at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myLocation, "field 'myLocation' and method 'onViewClick'");
    target.myLocation = Utils.castView(view, R.id.myLocation, "field 'myLocation'", ImageView.class);
    myLocationView = view;
    // The debouncing listener drops repeated clicks that arrive before it resets, so a double tap
    // calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'showAll' and method 'onViewClick'");
    target.showAll = Utils.castView(view, R.id.all, "field 'showAll'", ImageView.class);
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_dis_car, "field 'longDisCar' and method 'onViewClick'");
    target.longDisCar = Utils.castView(view, R.id.long_dis_car, "field 'longDisCar'", SimpleDraweeView.class);
    longDisCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Only the click method is bound for this id; no field is assigned.
    view = Utils.findRequiredView(source, R.id.custom, "method 'onViewClick'");
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_group, "method 'onViewClick'");
    goGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.myLocation = null;
    target.showAll = null;
    target.longDisCar = null;

    // Removing the listeners ensures these views no longer call into the fragment.
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    showAllView.setOnClickListener(null);
    showAllView = null;
    longDisCarView.setOnClickListener(null);
    longDisCarView = null;
    customView.setOnClickListener(null);
    customView = null;
    goGroupView.setOnClickListener(null);
    goGroupView = null;
  }
}
