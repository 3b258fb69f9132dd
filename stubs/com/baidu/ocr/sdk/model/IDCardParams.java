// Stand-in for the Baidu OCR SDK's IDCardParams (com.baidu.ocr.sdk.model, not served by any
// registry here): what to read from an identity-card photo. There is no OCR server to send them
// to (see OCR), so the values are accepted and not kept.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public void setImageFile(File imageFile) {
    }

    /** "front" or "back". */
    public void setIdCardSide(String idCardSide) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    /** JPEG quality, 0-100, for the upload. */
    public void setImageQuality(int imageQuality) {
    }
}
