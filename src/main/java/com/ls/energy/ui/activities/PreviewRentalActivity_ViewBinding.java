/*
 * Connects the fields and callbacks of PreviewRentalActivity to the views found under a root view,
 * and undoes that connection in unbind. The constructor looks up each view by id through
 * ButterKnife's Utils, which reports an error naming the field or method if a required view is
 * missing or has the wrong type. It also keeps private references to the four views that get
 * listeners: the pager, the next button, nav and detail. This lets unbind detach those listeners
 * after it nulls the activity's fields. Build it once per activity, and call unbind at most once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.MarqueeTextView;
import com.ls.energy.ui.views.order.ComboView;
import com.ls.energy.ui.views.order.ServiceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PreviewRentalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and a null value is also how a second unbind
   * call is detected.
   */
  private PreviewRentalActivity target;

  private View mViewPagerView;

  /**
   * The same listener instance is kept because removeOnPageChangeListener can only remove the
   * exact object that was added.
   */
  private ViewPager.OnPageChangeListener mViewPagerOnPageChangeListener;

  private View mNextButtonView;

  /**
   * Nav and detail are bound only to click methods and have no field on the activity, so these
   * private references are the only handle unbind has on them.
   */
  private View mNavView;

  private View mDetailView;

  @UiThread
  public PreviewRentalActivity_ViewBinding(PreviewRentalActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run for the ids
    // to resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewRentalActivity_ViewBinding(final PreviewRentalActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // One lookup serves both the mViewPager field and the page-change listener, so the view is
    // fetched once and reused.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageSelected'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    mViewPagerView = view;
    // Only page selection is forwarded to the activity; the scroll callbacks are left empty.
    mViewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.onPageSelected(arg0);
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(mViewPagerOnPageChangeListener);
    target.address = Utils.findRequiredViewAsType(source, R.id.get_address, "field 'address'", MarqueeTextView.class);
    target.mServiceView = Utils.findRequiredViewAsType(source, R.id.service_view, "field 'mServiceView'", ServiceView.class);
    target.mComboView = Utils.findRequiredViewAsType(source, R.id.combo_view, "field 'mComboView'", ComboView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    mNextButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not triggered twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLimitLayout = Utils.findRequiredViewAsType(source, R.id.return_limit_layout, "field 'mLimitLayout'", LinearLayout.class);
    target.mReturnTip = Utils.findRequiredViewAsType(source, R.id.return_tip, "field 'mReturnTip'", TextView.class);
    target.mDepositLayout = Utils.findRequiredViewAsType(source, R.id.deposit_layout, "field 'mDepositLayout'", LinearLayout.class);
    target.mDepositAliBtn = Utils.findRequiredViewAsType(source, R.id.deposit_ali, "field 'mDepositAliBtn'", RadioButton.class);
    target.mDepositPayBtn = Utils.findRequiredViewAsType(source, R.id.deposit_pay, "field 'mDepositPayBtn'", RadioButton.class);
    target.mDepositEmpty = Utils.findRequiredView(source, R.id.deposit_empty, "field 'mDepositEmpty'");
    view = Utils.findRequiredView(source, R.id.nav, "method 'onNavClick'");
    mNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "method 'onDetailClick'");
    mDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewRentalActivity target = this.target;
    // Calling unbind a second time fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mViewPager = null;
    target.address = null;
    target.mServiceView = null;
    target.mComboView = null;
    target.nextButton = null;
    target.mLimitLayout = null;
    target.mReturnTip = null;
    target.mDepositLayout = null;
    target.mDepositAliBtn = null;
    target.mDepositPayBtn = null;
    target.mDepositEmpty = null;

    ((ViewPager) mViewPagerView).removeOnPageChangeListener(mViewPagerOnPageChangeListener);
    mViewPagerOnPageChangeListener = null;
    mViewPagerView = null;
    mNextButtonView.setOnClickListener(null);
    mNextButtonView = null;
    mNavView.setOnClickListener(null);
    mNavView = null;
    mDetailView.setOnClickListener(null);
    mDetailView = null;
  }
}
