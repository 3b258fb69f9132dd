// Stand-in for the Baidu OCR SDK's OcrRequestParams (com.baidu.ocr.sdk.model, not served by any
// registry here): the photo to read. There is no OCR server to send it to (see OCR), so it is
// accepted and not kept.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {

    public void setImageFile(File imageFile) {
    }
}
