/*
 * Connects TimeSharingViewPagerView's annotated fields to views found under a source view and
 * forwards the pager's page-selected events to the target's onPageSelected. The constructor looks
 * up each required view by id, and the Utils lookups report the named field when an id is missing
 * or has the wrong type. unbind() reverses this by clearing the fields and detaching the pager
 * listener, and it may run only once.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class TimeSharingViewPagerView_ViewBinding implements Unbinder {
  private TimeSharingViewPagerView target;

  /**
   * Kept separately so unbind can still remove the listener after target.viewPager has been set to
   * null.
   */
  private View viewPagerView;

  /**
   * The same instance that was added is held here, because removeOnPageChangeListener needs that
   * exact object.
   */
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  @UiThread
  public TimeSharingViewPagerView_ViewBinding(TimeSharingViewPagerView target) {
    // The target is its own search root, which works because its init() has already inflated the
    // layout into it.
    this(target, target);
  }

  @UiThread
  public TimeSharingViewPagerView_ViewBinding(final TimeSharingViewPagerView target,
      View source) {
    this.target = target;

    View view;
    target.startTv = Utils.findRequiredViewAsType(source, R.id.startTv, "field 'startTv'", MarqueeTextView.class);
    // One lookup serves both the field and the listener, so the message names both users of the
    // id.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; the scroll and scroll-state callbacks are deliberately
    // empty.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", FrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSharingViewPagerView target = this.target;
    // A second call finds target already null and throws, so unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state counts as unbound from this point on.
    this.target = null;

    target.startTv = null;
    target.viewPager = null;
    target.normalLayout = null;
    target.emptyLayout = null;
    target.dotHorizontal = null;
    target.loadLayout = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
  }
}
