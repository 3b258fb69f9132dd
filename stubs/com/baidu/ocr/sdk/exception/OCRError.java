// Stand-in for the Baidu OCR SDK's OCRError (com.baidu.ocr.sdk.exception, not served by any
// registry here): the failure handed to OnResultListener.onError.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
}
