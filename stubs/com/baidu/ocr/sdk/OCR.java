// Stand-in for the Baidu OCR SDK's OCR client (com.baidu.ocr.sdk, not served by any registry here).
// Baidu OCR is a cloud service and there is no OCR server here: no access token is ever obtained
// (getAccessToken() is null) and there is no licence for the on-device camera check
// (getLicense() is null). A recognize call reads nothing: its listener gets, on the main thread, a
// result of the usual shape with empty words (no fields, no lines), never made-up data.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {

    private static OCR sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /** The on-device licence handed to the camera screen; none here. */
    public String getLicense() {
        return null;
    }

    /** The token from the OCR server; there is no server here, so there is none. */
    public AccessToken getAccessToken() {
        return null;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        mMainHandler.post(() -> listener.onResult(new IDCardResult()));
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        mMainHandler.post(() -> listener.onResult(new OcrResponseResult()));
    }

    public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        mMainHandler.post(() -> listener.onResult(new GeneralResult()));
    }
}
