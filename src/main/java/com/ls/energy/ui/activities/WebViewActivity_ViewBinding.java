/*
 * Fills WebViewActivity's toolbar, web view and loading indicator fields from the layout and nulls
 * them on unbind(). No handlers are wired here, and a second unbind() throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.LSWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.web_view_toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", LSWebView.class);
    // Plain findRequiredView with no cast, because the field is typed as View; it still throws
    // when the id is missing.
    target.loadingIndicatorView = Utils.findRequiredView(source, R.id.loading_indicator_view, "field 'loadingIndicatorView'");
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    // Nulling the field here does not destroy the web view; the activity's own onDestroy does
    // that.
    target.webView = null;
    target.loadingIndicatorView = null;
  }
}
