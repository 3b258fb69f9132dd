/*
 * Shows a web page in a WebView, optionally with a bearer header, and supports in-page face
 * verification. WBH5FaceVerifySDK gets first say over WebView settings, file-chooser requests and
 * activity results. When the SDK declines a chooser request, the activity records a short camera
 * video. It keeps the page's callback in mUploadMessage (single Uri) or uploadMessage (Uri array),
 * and onActivityResult hands the video's Uri to whichever is pending, then clears it. Page events
 * from LSWebViewClient animate the loading indicator, and the WebView's timers and lifetime follow
 * the activity's.
 */
package com.ls.energy.ui.activities;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.utils.AnimationUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.services.LSWebViewClient;
import com.ls.energy.ui.WBH5FaceVerifySDK;
import com.ls.energy.ui.views.LSWebView;
import com.ls.energy.ui.views.LoginDialogView;
import com.ls.energy.viewmodels.WebViewViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@RequiresActivityViewModel(WebViewViewModel.class)
public final class FaceWebViewActivity extends BaseActivity<WebViewViewModel> implements LSWebViewClient.Delegate{

  @Inject CurrentUserType currentUser;

  @BindView(R.id.web_view_toolbar) protected QMUITopBarLayout toolbar;
  @BindView(R.id.web_view) protected LSWebView webView;
  @BindView(R.id.loading_indicator_view) protected View loadingIndicatorView;
  private ValueCallback<Uri> mUploadMessage;


  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.web_view_layout);
    ButterKnife.bind(this);

    // Registering as delegate routes page start and finish events to webViewOnPageStarted and
    // webViewOnPageFinished.
    webView.client().setDelegate(this);
      //webview设置，关键
    WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView,getApplicationContext());
    // setTitle may also add the coupon button, so it runs after the toolbar is bound.
    setTitle(getIntent().getStringExtra("com.longshine.intent_toolbar_title"));

    toolbar.addLeftBackImageButton().setOnClickListener(view -> back());

    webView.setWebChromeClient(new WebChromeClient() {

      // The openFileChooser overloads are not in WebChromeClient's public API, so nothing in the
      // app calls them; older WebView versions look them up and call them.
      @SuppressWarnings("unused")
      protected void openFileChooser(final ValueCallback uploadMsg, final String acceptType) {

        //拍视频上传，老的方式
        if(WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg,acceptType,FaceWebViewActivity.this)){
            return;
        }

        FaceWebViewActivity.this.mUploadMessage = uploadMsg;
        FaceWebViewActivity.this.recordVideo();
      }

      // For Lollipop 5.0+ Devices
      @Override
      @TargetApi(VERSION_CODES.LOLLIPOP)
      public boolean onShowFileChooser(final WebView mWebView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {

        //拍视频上传，5.0及以上
        if(WBH5FaceVerifySDK.getInstance().recordVideoForApi21(FaceWebViewActivity.this.webView,filePathCallback,FaceWebViewActivity.this,fileChooserParams)){
            return true;
        }

        // Any earlier pending array callback receives null first, so the page's previous chooser
        // request completes before the new callback replaces it.
        if (uploadMessage != null) {
          uploadMessage.onReceiveValue(null);
          uploadMessage = null;
        }

        uploadMessage = filePathCallback;

        // Throws ActivityNotFoundException when no app handles video capture. The callback is then
        // dropped and false tells the WebView the chooser was not shown.
        try {
          recordVideo();
        } catch(final ActivityNotFoundException e) {
          uploadMessage = null;
          Toast.makeText(FaceWebViewActivity.this.getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
          return false;
        }

        return true;
      }

      public void openFileChooser(final ValueCallback<Uri> uploadMsg, final String acceptType, final String capture) {

        //拍视频上传，老的方式
        if(WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg,acceptType,FaceWebViewActivity.this)){
          return;
        }

        mUploadMessage = uploadMsg;
        recordVideo();
      }

        // This oldest single-argument form skips the SDK and goes straight to the camera.
        protected void openFileChooser(ValueCallback<Uri> valueCallback){
            mUploadMessage = valueCallback;
            recordVideo();
        }

      @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result){
            try {
                result.confirm();
                Toast.makeText(FaceWebViewActivity.this, message, Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

      }
    });

    String url = getIntent().getStringExtra("com.longshine.intent_url");
    loadUrl(url);

  }

    private void recordVideo(){
        // Quality 1 asks for high quality and the limit is 10 seconds; the result comes back with
        // VIDEO_REQUEST.
        Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
        i.putExtra(MediaStore.EXTRA_DURATION_LIMIT,10);
        startActivityForResult(i, VIDEO_REQUEST);
    }

  private void setTitle(final @Nullable String title) {
    toolbar.setTitle(title);

    // The coupon button appears only when the title matches this exact string.
    if ("活动".equals(title)) {
      toolbar.addRightTextButton("去领券", R.id.toolbar_right_coupon_button)
              .setOnClickListener(v -> startActivityAddCouponActivity());
    }
  }


  @Override
  public void back() {
    // Back walks the page history first and leaves the activity only when there is none.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.back();
    }
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
    if (mUploadMessage == null)
      return;

    Uri[] result = null;

    if (resultCode == RESULT_OK && data != null) {

      String dataString = data.getDataString();

      ClipData clipData = data.getClipData();

      if (clipData != null) {
        result = new Uri[clipData.getItemCount()];
        for (int i = 0; i < clipData.getItemCount(); i++) {
          ClipData.Item item = clipData.getItemAt(i);
          result[i] = item.getUri();
        }
      }

      if (dataString != null)
        result = new Uri[] { Uri.parse(dataString) };
    }

    uploadMessage.onReceiveValue(result);
    uploadMessage = null;
  }

  /**
   * The SDK's result check runs before this code is compared, so a request the SDK claims never
   * reaches the video handling.
   */
  private static final int VIDEO_REQUEST = 120;
  public ValueCallback<Uri[]> uploadMessage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //回调结果
        if(WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)){
            return;
        }

        //录制视频回调
        if(requestCode==VIDEO_REQUEST) {
            // 使用老的H5来进行文件上传时候触发的回调
            if (null != mUploadMessage) {
                // A cancelled capture or missing data gives null, which still completes the
                // callback so the page can ask again.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }

            // 使用安卓5.0以后OnShowFileChooserParams 来进行js调用安卓native方法， 进行文件上传时候触发的回调
            if (null != uploadMessage) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // The single Uri is wrapped in a one-element array for the array callback; null
                // stays null.
                uploadMessage.onReceiveValue(result == null ? null : new Uri[]{result});
                uploadMessage = null;
            }
        }
    }

  /**
   * With a header extra "abc" the page loads with "Authorization: Bearer abc" and the URL is not
   * stored. Without one, the URL is saved under "url" in the "tempUrl" preferences, and commit
   * writes it synchronously.
   */
  private void loadUrl(String url) {
    String authHeader = getIntent().getStringExtra("com.longshine.header");
    if (!TextUtils.isEmpty(authHeader)) {
      Map<String, String> extraHeaders = new HashMap<>();
      extraHeaders.put("Authorization", "Bearer " + authHeader);
      webView.loadUrl(url, extraHeaders);
    } else {
      webView.loadUrl(url);
      SharedPreferences sp=getSharedPreferences("tempUrl", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor=sp.edit();
      editor.putString("url", url);
      editor.commit();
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


  /**
   * Returning false lets the WebView load every URL itself.
   */
  @Override
  public boolean shouldOverrideUrlLoading(@NonNull final LSWebViewClient webViewClient, @Nullable final String url) {
    return false;
  }

  @Override
  protected @Nullable Pair<Integer, Integer> exitTransition() {
    return TransitionUtils.slideInFromLeft();
  }

  private void startActivityAddCouponActivity() {
    // Opens a login dialog when there is no signed-in user; otherwise it opens the coupon screen.
    if(viewModel.currentUser == null || viewModel.currentUser.getUser() == null) {
      LoginDialogView.newInstance().show(getSupportFragmentManager(),"loginFragment");
    }else {
      startActivity(new Intent(this, AddCouponActivity.class));
      TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
  }


  @Override
  public void onPause() {
    super.onPause();
    webView.onPause();
    // pauseTimers is global to all WebViews in the process; onResume resumes them before resuming
    // this view.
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
    // The view is destroyed before super.onDestroy and the field is cleared, so the activity no
    // longer holds it.
    webView.destroy();
    webView = null;
    super.onDestroy();
  }
}
