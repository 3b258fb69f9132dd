/*
 * Connects the fields of PriceDetailActivity to views found by id under a root view, and wires the
 * pay-way title layout's clicks to onPayWayTitleClick through a debouncing listener. A missing
 * view or one of the wrong type is reported by ButterKnife's Utils with the field name. Unbind
 * nulls every bound field, detaches the single click listener, and refuses to run twice.
 */
package com.ls.energy.ui.activities;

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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PriceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private PriceDetailActivity target;

  /**
   * Only the pay-way title has a listener, so it is the one view kept for unbind to detach.
   */
  private View mPayWayTitleLayoutView;

  @UiThread
  public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceDetailActivity_ViewBinding(final PriceDetailActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.mCarNoTv = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'mCarNoTv'", TextView.class);
    target.mNormalLayout = Utils.findRequiredViewAsType(source, R.id.normal_price_layout, "field 'mNormalLayout'", LinearLayout.class);
    target.mNormalContent = Utils.findRequiredViewAsType(source, R.id.normal_price_content, "field 'mNormalContent'", LinearLayout.class);
    target.mUpLayout = Utils.findRequiredViewAsType(source, R.id.up_price_layout, "field 'mUpLayout'", LinearLayout.class);
    target.mUpContent = Utils.findRequiredViewAsType(source, R.id.up_price_content, "field 'mUpContent'", LinearLayout.class);
    target.mFavourLayout = Utils.findRequiredViewAsType(source, R.id.favour_price_layout, "field 'mFavourLayout'", LinearLayout.class);
    target.mFavourContent = Utils.findRequiredViewAsType(source, R.id.favour_price_content, "field 'mFavourContent'", LinearLayout.class);
    target.mPrePrice = Utils.findRequiredViewAsType(source, R.id.pre_price, "field 'mPrePrice'", TextView.class);
    View view;
    // One lookup gives both the mPayWayTitleLayout field and the click target, so the view is cast
    // and reused.
    view = Utils.findRequiredView(source, R.id.pay_way_title_layout, "field 'mPayWayTitleLayout' and method 'onPayWayTitleClick'");
    target.mPayWayTitleLayout = Utils.castView(view, R.id.pay_way_title_layout, "field 'mPayWayTitleLayout'", LinearLayout.class);
    mPayWayTitleLayoutView = view;
    // Debouncing stops a fast double tap from toggling the pay-way list open and shut in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayWayTitleClick();
      }
    });
    target.mPayWayLayout = Utils.findRequiredViewAsType(source, R.id.pay_way_layout, "field 'mPayWayLayout'", FrameLayout.class);
    target.mPayWayContent = Utils.findRequiredViewAsType(source, R.id.pay_way_content, "field 'mPayWayContent'", LinearLayout.class);
    target.mRealPrice = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'mRealPrice'", TextView.class);
    target.mPayTriangle = Utils.findRequiredViewAsType(source, R.id.pay_triangle, "field 'mPayTriangle'", ImageView.class);
    target.mWaitPayTv = Utils.findRequiredViewAsType(source, R.id.wait_pay, "field 'mWaitPayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDetailActivity target = this.target;
    // A second call throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.icon = null;
    target.mCarNoTv = null;
    target.mNormalLayout = null;
    target.mNormalContent = null;
    target.mUpLayout = null;
    target.mUpContent = null;
    target.mFavourLayout = null;
    target.mFavourContent = null;
    target.mPrePrice = null;
    target.mPayWayTitleLayout = null;
    target.mPayWayLayout = null;
    target.mPayWayContent = null;
    target.mRealPrice = null;
    target.mPayTriangle = null;
    target.mWaitPayTv = null;

    // The listener is detached so the view no longer calls back into the activity after unbinding.
    mPayWayTitleLayoutView.setOnClickListener(null);
    mPayWayTitleLayoutView = null;
  }
}
