// Stand-in for the Baidu OCR SDK's GeneralBasicParams (com.baidu.ocr.sdk.model, not served by any
// registry here): the photo to read as general text. There is no OCR server to send it to (see
// OCR), so it is accepted and not kept.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {

    public void setImageFile(File imageFile) {
    }
}
