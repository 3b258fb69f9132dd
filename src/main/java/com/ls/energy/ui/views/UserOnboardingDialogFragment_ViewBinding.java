/*
 * Connects a UserOnboardingDialogFragment to its views. The constructor finds each required view
 * under a source root, assigns it to the fragment's fields, and routes clicks on the confirm and
 * cancel views to the fragment's onClick. unbind may run only once after construction; it clears
 * those fields and removes both click listeners.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class UserOnboardingDialogFragment_ViewBinding implements Unbinder {
  private UserOnboardingDialogFragment target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public UserOnboardingDialogFragment_ViewBinding(final UserOnboardingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", LinearLayout.class);
    target.ll_tap = Utils.findRequiredViewAsType(source, R.id.ll_tap, "field 'll_tap'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The confirm view is both a field and a click target, so it is found untyped first, then cast
    // for the field. It is kept in confirmView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm, "field 'confirmBtn'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so rapid taps
    // reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multipleTextViewLayout = Utils.findRequiredViewAsType(source, R.id.multi_layout, "field 'multipleTextViewLayout'", MultipleTextViewLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.dialog_tips = Utils.findRequiredViewAsType(source, R.id.dialog_tips, "field 'dialog_tips'", TextView.class);
    // Cancel has no field in the fragment and is only a click target. Both buttons share onClick,
    // which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOnboardingDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_view = null;
    target.ll_tap = null;
    target.content = null;
    target.llTitle = null;
    target.confirmBtn = null;
    target.multipleTextViewLayout = null;
    target.webView = null;
    target.dialog_tips = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
