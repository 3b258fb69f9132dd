/*
 * Connects CouponActivity's four view fields to views in its layout and loads the coupons_tab and
 * coupons_tab_status string arrays from the resources of the source view's context. The arrays are
 * read after the views, so both fields exist by the time onCreate builds tabs. unbind clears only
 * the view fields and leaves the two arrays in place, and it throws if called twice.
 */
package com.ls.energy.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.couponsTab = res.getStringArray(R.array.coupons_tab);
    target.status = res.getStringArray(R.array.coupons_tab_status);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.tabLayout = null;
    target.emptyTextView = null;
    target.recyclerView = null;
  }
}
