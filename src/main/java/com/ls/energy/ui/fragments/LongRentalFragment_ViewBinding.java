/*
 * Binds LongRentalFragment's pager and radio-group fields to views from the given layout. It
 * routes check changes of the two tab buttons to onRadioCheck. Both button views are cached so
 * that unbind can remove their listeners. unbind clears all of this and throws if it is called
 * twice.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.CustomViewPager;

public class LongRentalFragment_ViewBinding implements Unbinder {
  private LongRentalFragment target;

  private View longGoView;
  private View longOrderView;

  @UiThread
  public LongRentalFragment_ViewBinding(final LongRentalFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.long_tab_layout = Utils.findRequiredViewAsType(source, R.id.long_tab_layout, "field 'long_tab_layout'", RadioGroup.class);
    // The view is cast to CompoundButton, so the long_go id must refer to a checkable widget;
    // otherwise the cast throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.long_go, "method 'onRadioCheck'");
    longGoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes both the button and its new state, because onRadioCheck chooses the page by the
        // button's id and ignores uncheck calls.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_order, "method 'onRadioCheck'");
    longOrderView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LongRentalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above.
    this.target = null;

    target.mViewPager = null;
    target.long_tab_layout = null;

    ((CompoundButton) longGoView).setOnCheckedChangeListener(null);
    longGoView = null;
    ((CompoundButton) longOrderView).setOnCheckedChangeListener(null);
    longOrderView = null;
  }
}
