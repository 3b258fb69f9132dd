/*
 * Binds ZhimaActivity's top bar and tip text and sends taps on the submit button to submitClick(),
 * which shows the loading dialog and starts the authorisation query. The button has no activity
 * field, so submitClickView is the binding's only handle on it. unbind() nulls the fields and
 * detaches the listener.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ZhimaActivity_ViewBinding implements Unbinder {
  private ZhimaActivity target;

  private View submitClickView;

  @UiThread
  public ZhimaActivity_ViewBinding(ZhimaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhimaActivity_ViewBinding(final ZhimaActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submitClick'");
    submitClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not start two queries in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhimaActivity target = this.target;
    // Single use: this.target being null marks the binding as cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.tip = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
