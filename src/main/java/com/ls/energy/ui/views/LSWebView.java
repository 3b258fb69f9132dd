/*
 * A WebView set up for the app's pages. After injection it installs the injected page client and a
 * chrome client. It turns on script and DOM storage support, tags the user agent, and adds a
 * script bridge named "Android" built from the current user.
 */
package com.ls.energy.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ls.energy.LSApplication;
import com.ls.energy.libs.ApiCapabilities;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.JSAndroid;
import com.ls.energy.services.LSWebViewClient;
import com.ls.energy.services.MyWebChromeClient;

import javax.inject.Inject;

public class LSWebView extends WebView {
  @Inject LSWebViewClient client;
  @Inject CurrentUserType currentUser;

  public LSWebView(@NonNull final Context context) {
    this(context, null);
  }

  public LSWebView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
    // Passes the platform WebView style, so attributes resolve as they do for a plain WebView.
    this(context, attrs, android.R.attr.webViewStyle);
  }

  public LSWebView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The layout editor has no application component, so setup stops before injection.
    if (isInEditMode()) {
      return;
    }

    ((LSApplication) context.getApplicationContext()).component().inject(this);

    // Must come after the inject call, which fills client.
    this.setWebViewClient(client);
    this.setWebChromeClient(new MyWebChromeClient());
    this.getSettings().setJavaScriptEnabled(true);
    this.getSettings().setAllowFileAccess(false);
    this.getSettings().setDomStorageEnabled(true);
    String ua = this.getSettings().getUserAgentString();
    // Appends ";android_app" to the default agent string, so served pages can see requests come
    // from the app.
    this.getSettings().setUserAgentString(ua + ";" + "android_app");
    this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    this.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    // setMixedContentMode exists only from API 21.
    if (Build.VERSION.SDK_INT >= 21) {
      this.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    this.enableDebugging();

    // Page scripts reach this JSAndroid object as window.Android.
    this.addJavascriptInterface(new JSAndroid(context, this.currentUser), "Android");

    // Returns true to consume every long press, so the WebView's default long-press handling never
    // runs.
    this.setOnLongClickListener(v -> true);

  }

  public LSWebViewClient client() {
    return this.client;
  }

  @TargetApi(19)
  private void enableDebugging() {
    // setWebContentsDebuggingEnabled is static and affects every WebView in the process.
    if (ApiCapabilities.canDebugWebViews()) {
      setWebContentsDebuggingEnabled(true);
    }
  }
}
