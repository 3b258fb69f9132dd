/*
 * Connects TipFragment's view fields to views in the inflated layout and routes clicks on walkIv,
 * driverIv and banner_close to onViewClicked. Each lookup throws an exception naming the field if
 * the id is missing or the view has the wrong type. The three clickable views are also kept in
 * fields of their own, so unbind can detach their listeners after clearing the fragment's fields;
 * unbind works once and throws on a second call.
 */
package com.ls.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.controller.main.OrderCarView;
import com.ls.energy.ui.views.banner.ConvenientBanner;

public class TipFragment_ViewBinding implements Unbinder {
  private TipFragment target;

  private View walkIvView;

  private View driverIvView;

  private View bannerCloseView;

  @UiThread
  public TipFragment_ViewBinding(final TipFragment target, View source) {
    this.target = target;

    View view;
    target.orderCarView = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderCarView'", OrderCarView.class);
    target.flOrder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOrder'", FrameLayout.class);
    target.flRoute = Utils.findRequiredViewAsType(source, R.id.fl_route, "field 'flRoute'", FrameLayout.class);
    // findRequiredView followed by castView keeps the untyped view for setting the listener while
    // still checking its type for the field.
    view = Utils.findRequiredView(source, R.id.walkIv, "field 'walkIv' and method 'onViewClicked'");
    target.walkIv = Utils.castView(view, R.id.walkIv, "field 'walkIv'", ImageView.class);
    walkIvView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, so rapid
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stationName = Utils.findRequiredViewAsType(source, R.id.stationName, "field 'stationName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driverIv, "field 'driverIv' and method 'onViewClicked'");
    target.driverIv = Utils.castView(view, R.id.driverIv, "field 'driverIv'", ImageView.class);
    driverIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.goPlayIcon = Utils.findRequiredViewAsType(source, R.id.go_play, "field 'goPlayIcon'", SimpleDraweeView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.tip_banner, "field 'mConvenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.banner_close, "field 'mBannerClose' and method 'onViewClicked'");
    target.mBannerClose = Utils.castView(view, R.id.banner_close, "field 'mBannerClose'", ImageView.class);
    bannerCloseView = view;
    // The close button shares the same handler; onViewClicked tells the three views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check instead of
    // running twice.
    this.target = null;

    target.orderCarView = null;
    target.flOrder = null;
    target.flRoute = null;
    target.walkIv = null;
    target.stationName = null;
    target.desc = null;
    target.driverIv = null;
    target.llOrder = null;
    target.goPlayIcon = null;
    target.mConvenientBanner = null;
    target.mBannerClose = null;

    // Removing the listeners stops the retained views from holding on to the fragment through
    // target.
    walkIvView.setOnClickListener(null);
    walkIvView = null;
    driverIvView.setOnClickListener(null);
    driverIvView = null;
    bannerCloseView.setOnClickListener(null);
    bannerCloseView = null;
  }
}
