/*
 * Links ComboView's annotated fields to views found by id under a source view and routes clicks on
 * both section layouts to onComboSelect. unbind undoes all of it. Each lookup requires its id, and
 * the description string names the field or method for the error raised when a view is missing or
 * of the wrong type.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class ComboView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ComboView target;

  /**
   * Keeps the day_layout view so unbind can remove its click listener after the field is cleared.
   */
  private View view2131296531;

  private View view2131297344;

  @UiThread
  public ComboView_ViewBinding(ComboView target) {
    // Uses the ComboView itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public ComboView_ViewBinding(final ComboView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.day_layout, "field 'mDayLayout' and method 'onComboSelect'");
    target.mDayLayout = Utils.castView(view, R.id.day_layout, "field 'mDayLayout'", LinearLayout.class);
    view2131296531 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onComboSelect(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout' and method 'onComboSelect'");
    target.mTimeLayout = Utils.castView(view, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onComboSelect(clicked);
      }
    });
    target.mTimeContent = Utils.findRequiredViewAsType(source, R.id.time_content, "field 'mTimeContent'", LinearLayout.class);
    target.mTimeCheckIv = Utils.findRequiredViewAsType(source, R.id.time_check, "field 'mTimeCheckIv'", ImageView.class);
    target.mDayCheckIv = Utils.findRequiredViewAsType(source, R.id.day_check, "field 'mDayCheckIv'", ImageView.class);
    target.mTimeCheckLayout = Utils.findRequiredViewAsType(source, R.id.time_check_layout, "field 'mTimeCheckLayout'", LinearLayout.class);
    target.mDayContent = Utils.findRequiredViewAsType(source, R.id.day_content, "field 'mDayContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayLayout = null;
    target.mTimeLayout = null;
    target.mTimeContent = null;
    target.mTimeCheckIv = null;
    target.mDayCheckIv = null;
    target.mTimeCheckLayout = null;
    target.mDayContent = null;

    // Clearing the click listeners stops the views from holding a reference to the old target.
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
  }
}
