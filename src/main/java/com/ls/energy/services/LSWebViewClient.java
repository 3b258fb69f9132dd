/*
 * Forwards WebView page-start, page-finish and URL-override callbacks to an optional Delegate,
 * passing itself and the URL. When no delegate is set, those events are ignored. A delegate can be
 * supplied later through setDelegate and read back through delegate(). SSL errors cancel the load,
 * and resource requests are left to the WebView.
 */
package com.ls.energy.services;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.OkHttpClient;

public final class LSWebViewClient extends WebViewClient {
    /**
     * Receives the forwarded events; its shouldOverrideUrlLoading answer becomes this client's
     * answer to the WebView.
     */
    public interface Delegate {
        boolean shouldOverrideUrlLoading(@NonNull LSWebViewClient webViewClient,
                                         @Nullable String url);
        void webViewOnPageFinished(@NonNull LSWebViewClient webViewClient, @Nullable String url);
        void webViewOnPageStarted(@NonNull LSWebViewClient webViewClient, @Nullable String url);
    }

    /**
     * Null until setDelegate is called, so each callback checks it before use.
     */
    private Delegate mDelegate;

    public LSWebViewClient(final @NonNull OkHttpClient client,
                           final @NonNull String redirectUrl) {
        this(client, redirectUrl, null);
    }

    public LSWebViewClient(final @NonNull OkHttpClient client,
                           final @NonNull String redirectUrl,
                           final @Nullable Delegate delegate) {

    }

    public void setDelegate(final @Nullable Delegate delegate) {
        mDelegate = delegate;
    }

    public @Nullable Delegate delegate() {
        return mDelegate;
    }

    public void onPageStarted(final @Nullable WebView webView, final @Nullable String url, final @Nullable Bitmap favicon) {
        if (mDelegate != null) {
            mDelegate.webViewOnPageStarted(this, url);
        }
    }

    public void onPageFinished(final @NonNull WebView webView, final @NonNull String url) {
        if (mDelegate != null) {
            mDelegate.webViewOnPageFinished(this, url);
        }
    }

    /**
     * With no delegate this returns false, so the WebView loads the URL itself.
     */
    public boolean shouldOverrideUrlLoading(final @NonNull WebView webView, final @NonNull String url) {
        if (mDelegate != null) {
            return mDelegate.shouldOverrideUrlLoading(this, url);
        }
        return false;
    }

    /**
     * Cancelling the handler stops the page with the certificate error instead of proceeding with
     * it.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /**
     * Returning null lets the WebView fetch every resource normally.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final @NonNull WebView webView, final @NonNull String url) {
        return null;
    }
}
