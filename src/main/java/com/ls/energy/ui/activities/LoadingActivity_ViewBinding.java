/*
 * Connects LoadingActivity's pager and in button to their views and routes clicks on the button to
 * onInClick through a DebouncingOnClickListener, which drops repeated clicks that arrive too close
 * together. The button view is kept so that unbind can remove its listener.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  private View inButtonView;

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws if the id is missing from source; the text argument only names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.in, "field 'inButton' and method 'onInClick'");
    target.inButton = Utils.castView(view, R.id.in, "field 'inButton'", TextView.class);
    inButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind throws here because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.inButton = null;

    inButtonView.setOnClickListener(null);
    inButtonView = null;
  }
}
