/*
 * The app's plain in-app browser. The page URL and the toolbar title arrive as the intent_url and
 * intent_toolbar_title extras. LSWebViewClient reports page start and finish back here, which
 * animates the loading indicator in and out, and every link is left to the web view itself. The
 * back button walks the page history first and leaves the screen once there is none. A page titled
 * "活动" (an activity page) gets a "去领券" button that opens AddCouponActivity, or the login dialog
 * when no one is logged in.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.utils.AnimationUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.services.LSWebViewClient;
import com.ls.energy.ui.views.LSWebView;
import com.ls.energy.ui.views.LoginDialogView;
import com.ls.energy.viewmodels.WebViewViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@RequiresActivityViewModel(WebViewViewModel.class)
public final class WebViewActivity extends BaseActivity<WebViewViewModel> implements LSWebViewClient.Delegate {

  @BindView(R.id.web_view_toolbar) protected QMUITopBarLayout toolbar;
  @BindView(R.id.web_view) protected LSWebView webView;
  @BindView(R.id.loading_indicator_view) protected View loadingIndicatorView;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.web_view_layout);
    ButterKnife.bind(this);

    webView.client().setDelegate(this);
    setTitle(getIntent().getStringExtra("com.longshine.intent_toolbar_title"));
    toolbar.addLeftBackImageButton().setOnClickListener(view -> back());

    webView.loadUrl(getIntent().getStringExtra("com.longshine.intent_url"));
  }

  private void setTitle(final @Nullable String title) {
    toolbar.setTitle(title);

    if ("活动".equals(title)) {
      toolbar.addRightTextButton("去领券", R.id.toolbar_right_coupon_button)
        .setOnClickListener(v -> startActivityAddCouponActivity());
    }
  }

  @Override
  public void back() {
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.back();
    }
  }

  @Override
  public void webViewOnPageStarted(@NonNull final LSWebViewClient webViewClient, @Nullable final String url) {
    loadingIndicatorView.startAnimation(AnimationUtils.INSTANCE.appearAnimation());
  }

  @Override
  public void webViewOnPageFinished(@NonNull final LSWebViewClient webViewClient, @Nullable final String url) {
    loadingIndicatorView.startAnimation(AnimationUtils.INSTANCE.disappearAnimation());
  }

  @Override
  public boolean shouldOverrideUrlLoading(@NonNull final LSWebViewClient webViewClient, @Nullable final String url) {
    return false;
  }

  @Override
  protected @Nullable Pair<Integer, Integer> exitTransition() {
    return TransitionUtils.slideInFromLeft();
  }

  private void startActivityAddCouponActivity() {
    if (viewModel.currentUser == null || viewModel.currentUser.getUser() == null) {
      LoginDialogView.newInstance().show(getSupportFragmentManager(), "loginFragment");
    } else {
      startActivity(new Intent(this, AddCouponActivity.class));
      TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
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
    webView.destroy();
    webView = null;
    super.onDestroy();
  }
}
