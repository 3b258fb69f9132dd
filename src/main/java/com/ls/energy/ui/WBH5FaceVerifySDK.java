package com.ls.energy.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Helper for an H5 face check run inside a web view. The page asks for a video with the accept
 * type {@code video/webank}; this helper records it with the camera app and hands the recording
 * back to the page, which does the checking. Nothing is verified here. Every other file request
 * is left to the caller (the methods return false).
 */
public class WBH5FaceVerifySDK {

  private static final int VIDEO_REQUEST = 0x11;
  private static final String WEBANK_VIDEO_TYPE = "video/webank";

  private static WBH5FaceVerifySDK instance;

  private ValueCallback<Uri> uploadMessage;
  private ValueCallback<Uri[]> uploadMessageAboveL;

  public static synchronized WBH5FaceVerifySDK getInstance() {
    if (instance == null) {
      instance = new WBH5FaceVerifySDK();
    }
    return instance;
  }

  private WBH5FaceVerifySDK() {
  }

  /**
   * Settings the H5 face page needs: JavaScript, DOM storage, file access and media playing
   * without a tap.
   */
  public void setWebViewSettings(WebView webView, Context context) {
    if (webView == null) {
      return;
    }
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setAllowFileAccess(true);
    settings.setDatabaseEnabled(true);
    settings.setMediaPlaybackRequiresUserGesture(false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
  }

  /**
   * For the old file chooser (below Android 5.0).
   *
   * @return true when the request was the face-check video and has been handled here
   */
  public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
    if (WEBANK_VIDEO_TYPE.equals(acceptType)) {
      uploadMessage = uploadMsg;
      recordVideo(activity);
      return true;
    }
    return false;
  }

  /**
   * For the file chooser of Android 5.0 and later.
   *
   * @return true when the request was the face-check video and has been handled here
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
    if (fileChooserParams == null || fileChooserParams.getAcceptTypes() == null) {
      return false;
    }
    for (String acceptType : fileChooserParams.getAcceptTypes()) {
      if (WEBANK_VIDEO_TYPE.equals(acceptType)) {
        uploadMessageAboveL = filePathCallback;
        recordVideo(activity);
        return true;
      }
    }
    return false;
  }

  private void recordVideo(Activity activity) {
    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
    activity.startActivityForResult(intent, VIDEO_REQUEST);
  }

  /**
   * Hands the recorded video (or nothing, when the recording was cancelled) to the page.
   *
   * @return true when the result belongs to a face-check recording started here
   */
  public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != VIDEO_REQUEST) {
      return false;
    }
    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
    if (uploadMessage != null) {
      uploadMessage.onReceiveValue(result);
      uploadMessage = null;
    }
    if (uploadMessageAboveL != null) {
      uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
      uploadMessageAboveL = null;
    }
    return true;
  }
}
