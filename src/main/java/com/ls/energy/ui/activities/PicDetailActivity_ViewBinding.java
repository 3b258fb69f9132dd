/*
 * Binds PicDetailActivity's pager, title bar and counter, forwards page selection to
 * onPageSelected and back-icon clicks to onBackClick, and detaches all of it in unbind. The pager
 * view and its listener are kept in fields so that unbind can remove exactly that listener.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class PicDetailActivity_ViewBinding implements Unbinder {
  private PicDetailActivity target;

  private View pageView;
  private ViewPager.OnPageChangeListener pageChangeListener;
  private View backView;

  @UiThread
  public PicDetailActivity_ViewBinding(PicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicDetailActivity_ViewBinding(final PicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'topBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_page, "field 'mViewPager' and method 'onPageSelected'");
    target.mViewPager = Utils.castView(view, R.id.view_page, "field 'mViewPager'", ViewPager.class);
    pageView = view;
    // Only page selection is forwarded; scroll progress and scroll-state changes are ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.mPositionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'mPositionTv'", TextView.class);
    // The back icon has no field on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicDetailActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared and the pager listener is removed, so that neither the views nor this
    // binding keep the activity reachable.
    target.topBar = null;
    target.mViewPager = null;
    target.mPositionTv = null;

    ((ViewPager) pageView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    pageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
