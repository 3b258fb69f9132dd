/*
 * Looks up GroupBuyWebActivity's toolbar, web view and loading indicator under a source view and
 * assigns them to its fields, and unbind sets those fields to null. It binds no click listeners,
 * so unlike the other bindings it keeps no view references of its own. The one-argument
 * constructor uses the decor view as the source.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.LSWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GroupBuyWebActivity_ViewBinding implements Unbinder {
  private GroupBuyWebActivity target;

  @UiThread
  public GroupBuyWebActivity_ViewBinding(GroupBuyWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyWebActivity_ViewBinding(GroupBuyWebActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.web_view_toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", LSWebView.class);
    // findRequiredView is used without a type check because the field is declared as a plain View.
    target.loadingIndicatorView = Utils.findRequiredView(source, R.id.loading_indicator_view, "field 'loadingIndicatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyWebActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.loadingIndicatorView = null;
  }
}
