/*
 * Runs face liveness capture for identity verification and uploads the result. onCreate fills
 * AuthParams from the intent's name and number and subscribes authCallback on the main thread.
 * When the base liveness screen finishes with OK, auth saves the first captured image that decodes
 * to a bitmap, posts it with the parameters as multipart form data, and on success returns to the
 * main screen or reopens IdentityAuthActivity. Timeouts, upload failures and server errors all end
 * in a dialog whose confirm leads to IdentityAuthActivity, and so does the back key.
 */
package com.ls.energy.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.services.AuthParams;
import com.ls.energy.ui.views.BaiduDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class FaceLivenessExpActivity extends FaceLivenessActivity {
    /**
     * 认证失败提示消息
     */
    private PublishSubject<String> authCallback = PublishSubject.create();

    @Inject
    CurrentUserType currentUser;

    @Inject
    Gson gson;

    /**
     * 认证参数
     */
    private AuthParams mAuthParams;

    /**
     * 当前Activity
     */
    private Activity mActivity;

    /**
     * 加载框
     */
    private QMUITipDialog loadDialog;

    /**
     * 提示弹框
     */
    private BaiduDialog mDefaultDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mAuthParams = new AuthParams(mActivity);
        ((LSApplication) getApplication()).component().inject(this);
        String idCard=getIntent().getStringExtra("com.longshine.number");
        String name=getIntent().getStringExtra("com.longshine.name");
        mAuthParams.setCertType("5");
        mAuthParams.setIdNumber(idCard);
        mAuthParams.setName(name);
        loadDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(1)
                .setTipWord(getString(R.string.loading))
                .create();
        // Not cancelable, so the user cannot dismiss it while an upload is still pending.
        loadDialog.setCancelable(false);

        // Closes the loading dialog and shows the message, covering every failure path in auth.
        authCallback.observeOn(AndroidSchedulers.mainThread()).subscribe(message -> {
            loadDialog.dismiss();
            showMessageDialog("活体检测", message);
        });
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Uploads only when the base class reports OK and its mIsCompletion flag is set; the three
        // timeout statuses show a dialog, and any other status is ignored here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            auth(base64ImageMap);
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            showMessageDialog("活体检测", "采集超时");
        }
    }

    /**
     * 显示对话窗
     *
     * @param title 标题
     */
    private void showMessageDialog(String title, String message) {
        // The dialog is built on the first call only; later calls reuse the same instance and show
        // it again.
        if (mDefaultDialog == null) {
            BaiduDialog.Builder builder = new BaiduDialog.Builder(this);
            builder.setTitle(title).
                    setMessage(message)
                    .setNegativeButton("确认",
                            (dialog, which) -> {
                                mDefaultDialog.dismiss();
                                startIdentityAuthActivity();
                            });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(false);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();

    }

    /**
     * 认证结束返回界的面
     */
    private void startIdentityAuthActivity() {
        // Finishing after starting the next screen keeps the liveness screen off the back stack.
        startActivity(new Intent(mActivity, IdentityAuthActivity.class));
        TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
        finish();
    }

    /**
     * 打开押金菜单界面
     */
    private void startMenuDepositActivity() {
        startActivity(new Intent(mActivity, MenuDepositActivity.class));
        TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so none outlives the activity's window.
        if (null != loadDialog && loadDialog.isShowing()) loadDialog.dismiss();
        if (null != mDefaultDialog && mDefaultDialog.isShowing()) mDefaultDialog.dismiss();
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * 调用身份认证接口
     *
     * @param base64ImageMap 活体检测图片集
     */
    private void auth(HashMap<String, String> base64ImageMap) {
        loadDialog.show();
        String path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(mActivity);
        Bitmap bitmap = null;
        // Stops at the first entry whose value decodes to a non-null bitmap; entries that fail to
        // decode are skipped.
        for (Map.Entry<String, String> entry : base64ImageMap.entrySet()) {
            if (bitmap != null) {
                break;
            }
            bitmap = base64ToBitmap(entry.getValue());
        }
        try {
            File f = FaceLivenessActivity.saveFile(bitmap, path, "live_face.jpg");
            // An empty file means the image was not written, so the upload is skipped and the
            // failure dialog is shown.
            if (f.length() == 0) {
                loadDialog.dismiss();
                showMessageDialog("活体检测", "检测失败！");
                return;
            }
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("custName", mAuthParams.getName())
                    .addFormDataPart("certNo", mAuthParams.getIdNumber())
                    .addFormDataPart("certType", mAuthParams.getCertType())
                    .addFormDataPart("0601", f.getName(),RequestBody.create(MediaType.parse("image/*"), f))
                    .build();

            String url = ApiEndpoint.PRODUCTION.url();

            // The request is authorised with the current user's access token as a Bearer header.
            Request request = new Request.Builder().url(url + "/cst/api/v0.1/idCardCert").addHeader("User-Agent", "android")
                    .header("Content-Type", "text/html; charset=utf-8;")
                    .header("Authorization", "Bearer " + currentUser.getAccessToken())
                    .header("appVersion", "2.4.3.1")
                    .post(requestBody).build();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // 不记录请求头和请求体
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // A new client is built for each upload, with Stetho and the basic logging interceptor
            // added.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .addNetworkInterceptor(new StethoInterceptor()).addInterceptor(loggingInterceptor).build();

            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Any network failure is reported as an upload failure through authCallback,
                    // which also closes the loading dialog.
                    authCallback.onNext("上传失败！");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A ret of 200 ends the flow, and isAllComplete chooses between the main
                    // screen and IdentityAuthActivity; any other ret passes the server's msg to
                    // the dialog.
                    AuthStatus authStatus;
                    try {
                        authStatus = gson.fromJson(response.body().string(), AuthStatus.class);
                    } catch (Exception e) {
                        authStatus = null;
                    }
                    if (authStatus == null) {
                        authCallback.onNext("上传失败！");
                        return;
                    }
                    if (authStatus.ret() == 200) {
                        if (authStatus.isAllComplete()) {
                            ApplicationUtils.resumeMainActivity(mActivity);
                        } else {
                            startIdentityAuthActivity();
                        }
                    } else {
                        authCallback.onNext(authStatus.msg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while saving the image or building the request ends in the same
            // failure dialog.
            authCallback.onNext("检测失败！");
        }
    }


    @Override
    public void onBackPressed() {
        // Back leaves the capture for IdentityAuthActivity and closes this screen instead of
        // returning to the previous one.
        startIdentityAuthActivity();
    }
}
