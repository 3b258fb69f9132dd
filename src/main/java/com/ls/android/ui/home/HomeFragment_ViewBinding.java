/*
 * Connects HomeFragment to its layout's views and sends clicks on eight of them to onMainClick
 * with the clicked view. The constructor finds each required view by id and casts five of them to
 * TextView for the fragment's fields. It also keeps every clickable view here, because unbind must
 * later take each one's listener off. unbind then clears the fragment's fields. A second unbind
 * throws.
 */
package com.ls.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how unbind detects a repeated call.
   */
  private HomeFragment target;

  private View mainTitleView;

  private View mainRentHourView;

  private View mainRentLongView;

  private View mainRentRongView;

  private View mainRentShopView;

  private View mainMessageView;

  private View mainMineView;

  private View mainSearchView;

  /**
   * source is the root the ids are looked up in. A missing id makes findRequiredView throw, and
   * the description string names the field or method that needed it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_title, "field 'mTitleTv' and method 'onMainClick'");
    target.mTitleTv = Utils.castView(view, R.id.main_title, "field 'mTitleTv'", TextView.class);
    mainTitleView = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view has
    // run, so a rapid double tap calls onMainClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
    // The red point is only stored: no cast and no listener, so no field here has to keep it for
    // unbind.
    target.mRedPoint = Utils.findRequiredView(source, R.id.red_point, "field 'mRedPoint'");
    view = Utils.findRequiredView(source, R.id.main_rent_hour, "field 'mHourRadio' and method 'onMainClick'");
    target.mHourRadio = Utils.castView(view, R.id.main_rent_hour, "field 'mHourRadio'", TextView.class);
    mainRentHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rent_long, "field 'mLongRadio' and method 'onMainClick'");
    target.mLongRadio = Utils.castView(view, R.id.main_rent_long, "field 'mLongRadio'", TextView.class);
    mainRentLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rent_rong, "field 'mRongRadio' and method 'onMainClick'");
    target.mRongRadio = Utils.castView(view, R.id.main_rent_rong, "field 'mRongRadio'", TextView.class);
    mainRentRongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rent_shop, "field 'mShopRadio' and method 'onMainClick'");
    target.mShopRadio = Utils.castView(view, R.id.main_rent_shop, "field 'mShopRadio'", TextView.class);
    mainRentShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
    // These three views take clicks but have no fragment field, so the fields here are the only
    // references that let unbind detach their listeners.
    view = Utils.findRequiredView(source, R.id.main_message, "method 'onMainClick'");
    mainMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine, "method 'onMainClick'");
    mainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_search, "method 'onMainClick'");
    mainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail at this check rather than on
    // the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRedPoint = null;
    target.mHourRadio = null;
    target.mLongRadio = null;
    target.mRongRadio = null;
    target.mShopRadio = null;

    // Each listener captures the fragment, so removing it stops views that outlive the binding
    // from holding on to the fragment.
    mainTitleView.setOnClickListener(null);
    mainTitleView = null;
    mainRentHourView.setOnClickListener(null);
    mainRentHourView = null;
    mainRentLongView.setOnClickListener(null);
    mainRentLongView = null;
    mainRentRongView.setOnClickListener(null);
    mainRentRongView = null;
    mainRentShopView.setOnClickListener(null);
    mainRentShopView = null;
    mainMessageView.setOnClickListener(null);
    mainMessageView = null;
    mainMineView.setOnClickListener(null);
    mainMineView = null;
    mainSearchView.setOnClickListener(null);
    mainSearchView = null;
  }
}
