// Stand-in for the Baidu OCR SDK's OnResultListener (com.baidu.ocr.sdk, not served by any registry
// here): the answer to a recognize call.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
