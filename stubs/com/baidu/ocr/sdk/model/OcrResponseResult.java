// Stand-in for the Baidu OCR SDK's OcrResponseResult (com.baidu.ocr.sdk.model, not served by any
// registry here): the server's JSON answer. Nothing is read here (see OCR), so it is an answer with
// no words: {"words_result":{}}.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    public String getJsonRes() {
        return "{\"words_result\":{}}";
    }
}
