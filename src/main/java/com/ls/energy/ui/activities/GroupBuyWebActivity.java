/*
 * Hosts a group-buying web page whose URL and title come from intent extras. LSWebViewClient
 * reports page start and page finish back to this activity, which animates the loading indicator
 * in and out. shouldOverrideUrlLoading routes every navigation itself: URLs starting with "http"
 * first go through Alipay's PayTask interceptor, "share" URLs ask the page for a share link
 * through JavaScript and open a share dialog, and all other URLs go to another app. The most
 * recently created instance is kept in a static field for outside callers.
 */
package com.ls.energy.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.utils.AnimationUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.ShareResult;
import com.ls.energy.services.LSWebViewClient;
import com.ls.energy.ui.views.LSWebView;
import com.ls.energy.ui.views.ShareBottomDialog;
import com.ls.energy.viewmodels.GroupBuyWebViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@RequiresActivityViewModel(GroupBuyWebViewModel.class)
public class GroupBuyWebActivity extends BaseActivity<GroupBuyWebViewModel> implements LSWebViewClient.Delegate {

    @BindView(R.id.web_view)  protected LSWebView webView;
    @BindView(R.id.web_view_toolbar)  protected QMUITopBarLayout toolbar;
    @BindView(R.id.loading_indicator_view)  protected View loadingIndicatorView;

    private String mUrl;
    private ShareBottomDialog mBottomDialog;
    private String mName;
    private String saasTokent = "";

    /**
     * Assigned in onCreate and cleared in onDestroy, so it holds the most recently created
     * instance of this activity while that instance is alive.
     */
    static GroupBuyWebActivity sInstance;
    public static GroupBuyWebActivity getInstance() {
        if (null != sInstance) {
            return sInstance;
        }
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.web_view_layout);
        ButterKnife.bind(this);
        this.sInstance = this;
        this.webView.client().setDelegate(this);
        // The same title extra is read again below for the toolbar; this copy becomes the share
        // title.
        this.mName = getIntent().getStringExtra("com.longshine.intent_toolbar_title");
        this.toolbar.addLeftBackImageButton().setOnClickListener(v -> back());
        mUrl = getIntent().getStringExtra("com.longshine.intent_url");
        String title = getIntent().getStringExtra("com.longshine.intent_toolbar_title");
        // A missing or empty title falls back to the default group-buy title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("拼团GO");
        }
        webView.loadUrl(mUrl);
    }

    private void setTitle(String title) {
        toolbar.setTitle(title);
    }

    private void showShareDialog() {
        // evaluateJavascript returns the script result as JSON, so a string arrives wrapped in
        // double quotes; every quote is removed below, turning "\"abc\"" into abc.
        this.webView.evaluateJavascript("javascript:getShareUrl()", value -> {
            // The dialog is created on the first share and reused after that.
            if (this.mBottomDialog == null) {
                this.mBottomDialog = new ShareBottomDialog(this, true , null);
                this.mBottomDialog.visibleTitle(false);
            }
            String shareUrl = value.replace("\"","");
            ShareResult shareResult = new ShareResult();
            shareResult.setDesc("我在GO自游发起了一个拼团，最低0.1元就能用车，快来跟我一起拼！");
            shareResult.setInviteUrl(shareUrl);
            shareResult.setTitle(mName);
            this.mBottomDialog.setShareResult(shareResult);
            this.mBottomDialog.show();
        });
    }
                
    @Override
    public void webViewOnPageStarted(@NonNull LSWebViewClient client, @Nullable String url) {
        this.loadingIndicatorView.startAnimation(AnimationUtils.INSTANCE.appearAnimation());
    }

    @Override
    public void webViewOnPageFinished(@NonNull LSWebViewClient client, @Nullable String url) {
        this.loadingIndicatorView.startAnimation(AnimationUtils.INSTANCE.disappearAnimation());
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull LSWebViewClient client, @Nullable String url) {
        // Any URL beginning with "http" matches, including https ones.
        if (url.startsWith("http") || url.startsWith("https")) {
            PayTask task = new PayTask(this);
            // The interceptor reports whether the URL was a payment. Its result URL is loaded
            // through runOnUiThread because WebView calls must run on the UI thread.
            boolean hasPay = task.payInterceptorWithUrl(url, true, (H5PayResultModel payResult) -> {
                final String resultUrl = payResult.getReturnUrl();
                if (!TextUtils.isEmpty(resultUrl)) {
                    runOnUiThread(() -> webView.loadUrl(resultUrl));
                }
            });
            // URLs that are not payments are loaded in this web view.
            if (!hasPay) {
                webView.loadUrl(url);
            }
        } else if (url.startsWith("share")) {
            showShareDialog();
        } else {
            // Other schemes are offered to the system; if no app can handle one, the exception is
            // printed and nothing else happens.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Always true, so the WebView never navigates by itself and every load goes through the
        // branches above.
        return true;
    }

    @Nullable
    @Override
    protected Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.slideInFromLeft();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers affects every WebView in the process; onResume restarts the timers and then
        // the view.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy and the field is nulled; the share
        // dialog, if one was created, is dismissed afterwards.
        webView.destroy();
        webView = null;
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();

        if(this.mBottomDialog != null){
            this.mBottomDialog.dismiss();
        }
    }
}
