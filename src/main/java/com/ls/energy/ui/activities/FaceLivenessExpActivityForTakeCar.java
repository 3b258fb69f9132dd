/*
 * Runs an eye-only liveness check for an order, then uploads the captured face and eye images with
 * the customer's name, ID number and order number to a person-verification endpoint. onCreate
 * reads those three values from the launching intent, gets the current user and Gson from the app
 * component, and limits the check to the Eye action. The base activity then calls
 * onLivenessCompletion. On success, auth saves two images and posts them asynchronously. Each
 * failure inside auth pushes a message into authCallback, whose main-thread subscriber shows a
 * dialog that finishes the activity, while a parsed reply opens FaceErrActivity instead.
 */
package com.ls.energy.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.services.AuthParams;
import com.ls.energy.ui.views.BaiduDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class FaceLivenessExpActivityForTakeCar extends FaceLivenessActivity {

    /**
     * Read from intent extras in onCreate and used twice: as upload form fields, and as extras
     * passed on to FaceErrActivity.
     */
    String idNumber;
    String name;
    String mOrderNo;

    private Activity mActivity;


    private AuthParams mAuthParams;
    private BaiduDialog mDefaultDialog;
    /**
     * Carries user-facing messages out of auth, including from OkHttp's worker thread. A
     * PublishSubject only delivers to current subscribers, so the subscription in onCreate must
     * exist before any liveness result arrives.
     */
    private PublishSubject<String> authCallback = PublishSubject.create();
    private QMUITipDialog loadDialog;

    /**
     * Filled by the members injector during onCreate; auth reads the access token from here for
     * the Authorization header.
     */
    @Inject
    CurrentUserType currentUser;
    @Inject
    Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ((LSApplication) getApplication()).component().inject(this);
        idNumber = getIntent().getStringExtra("com.longshine.number");
        name = getIntent().getStringExtra("com.longshine.name");
        mOrderNo = getIntent().getStringExtra("com.longshine.order_no");
        // The tip cannot be cancelled, so the user cannot dismiss it while an upload is running.
        // It is closed only by the authCallback subscriber or by onDestroy.
        loadDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(1)
                .setTipWord(getString(R.string.loading))
                .create();
        loadDialog.setCancelable(false);

        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
        // Only the Eye action is requested, so auth expects the image map to carry an "Eye" entry
        // next to the best face image.
        livenessList.add(LivenessTypeEnum.Eye);
        setConfig(livenessList);

        // observeOn moves delivery to the main thread, because onNext is also called from OkHttp's
        // callback thread and dialogs must be touched on the UI thread.
        authCallback.observeOn(AndroidSchedulers.mainThread()).subscribe(
                (s) -> {
                    loadDialog.dismiss();
                    showMessageDialog("活体检测", s);
                }
        );

    }

    public void setConfig(List<LivenessTypeEnum> livenessList) {
        super.setConfig(livenessList);
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);

        // Success needs both the OK status and the base activity's mIsCompletion flag. Statuses
        // other than OK and the three timeouts are left to the base activity.
        if (status == FaceStatusEnum.OK && mIsCompletion) {

            auth(base64ImageMap);

        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            // Timeouts go straight to the dialog, because no upload and no loading tip were
            // started.
            showMessageDialog("活体检测", "采集超时");

        }
    }

    /**
     * 提示框
     *
     * @param title
     * @param msg
     */
    private void showMessageDialog(final String title, final String msg) {
        // The dialog is built once and reused; its confirm button dismisses it and finishes the
        // activity.
        if (mDefaultDialog == null) {
            BaiduDialog.Builder builder = new BaiduDialog.Builder(this);

            builder.setTitle(title)
                    .setMessage(msg)
                    .setNegativeButton("确认", (dialog, which) -> {
                        mDefaultDialog.dismiss();
                        finish();
                    });

            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(false);
        }
        // Dismissing first lets a repeated call re-show the single dialog instance instead of
        // stacking another one.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed here, since a dialog left attached to a destroyed
        // activity's window leaks that window.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }

        if (mDefaultDialog != null && mDefaultDialog.isShowing()) {
            mDefaultDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Saves the needed images to files, builds a multipart form and posts it without blocking. The
     * result reaches the user through authCallback or by opening FaceErrActivity.
     */
    private void auth(final HashMap<String, String> base64ImageMap) {
        loadDialog.show();
        String imageDirPath = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(mActivity);
        File photoFile = null;
        File eyeFile = null;
        // Only the keys "Eye" and "bestImage0" are used; they are saved as Eye.jpg and
        // imageFace.jpg in the cache directory, and every other entry is ignored.
        for (Map.Entry<String, String> entry : base64ImageMap.entrySet()) {

            try {
                if (entry.getKey().equals("Eye")) {
                    eyeFile = FaceLivenessActivity.saveFile(FaceLivenessActivity.base64ToBitmap
                            (entry.getValue()), imageDirPath, entry.getKey() + ".jpg");
                }
                if (entry.getKey().equals("bestImage0")) {
                    photoFile = FaceLivenessActivity.saveFile(FaceLivenessActivity.base64ToBitmap
                            (entry.getValue()), imageDirPath, "imageFace.jpg");
                }
            } catch (IOException e) {
                e.printStackTrace();
                authCallback.onNext("检测失败！");
                return;
            }
        }
        // Both files are required. For example, a map holding only bestImage0 leaves eyeFile null
        // and ends here with the failure message.
        if (photoFile == null || eyeFile == null) {
            authCallback.onNext("检测失败！");
            return;
        }

        // Three text fields plus two image parts named imageFace and imageEye; each part uses the
        // saved file's name as its filename.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("custName", name)
                .addFormDataPart("custCerNo", idNumber)
                .addFormDataPart("orderNo", mOrderNo)
                .addFormDataPart("imageFace", photoFile.getName(), RequestBody.create(MediaType.parse("image/*"), photoFile))
                .addFormDataPart("imageEye", eyeFile.getName(), RequestBody.create(MediaType.parse("image/*"), eyeFile))
                .build();

        // The host is fixed to the production endpoint, and the bearer token comes from the
        // current user at call time.
        String host = ApiEndpoint.PRODUCTION.url();
        final Request request = new Request.Builder()
                .url(host + "/cst/api/v0.1/personVerify")
                .addHeader("User-Agent", "android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .header("Authorization", "Bearer " + currentUser.getAccessToken())
                .header("appVersion", "2.4.3.1")
                .post(requestBody)
                .build();

        // A new client is built for each upload. BASIC logging records request and response lines,
        // and the Stetho interceptor sees traffic at network level.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        final OkHttpClient mOkHttpClient = new OkHttpClient()
                .newBuilder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(logging)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, which is why
        // they go through authCallback or runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                authCallback.onNext("上传失败！");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final AuthStatus result;
                try {
                    // The whole body is read as a string. Malformed JSON raises
                    // JsonParseException, while an IOException from reading propagates out of
                    // onResponse.
                    result = gson.fromJson(response.body().string(), AuthStatus.class);
                } catch (JsonParseException e) {
                    authCallback.onNext("上传失败！");
                    return;
                }
                // Gson returns null for an empty body, so that case is reported as a failure too.
                if (result == null) {
                    authCallback.onNext("上传失败！");
                    return;
                }
                // Starting an activity has to happen on the main thread. The result screen
                // receives the reply's message and ret code along with the same order and identity
                // extras.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mActivity, FaceErrActivity.class)
                                .putExtra("com.longshine.rest", result.msg())
                                .putExtra("com.longshine.order_no", mOrderNo)
                                .putExtra("com.longshine.name", name)
                                .putExtra("com.longshine.number", idNumber)
                                .putExtra("com.longshine.type", result.ret())
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
                        // The loading tip is still showing on this path, so onDestroy is what
                        // dismisses it after finish.
                        finish();
                    }
                });
            }


        });

    }

}
