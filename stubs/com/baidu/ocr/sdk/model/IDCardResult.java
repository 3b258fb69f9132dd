// Stand-in for the Baidu OCR SDK's IDCardResult (com.baidu.ocr.sdk.model, not served by any
// registry here): the fields read from an identity card. Nothing is read here (see OCR), so every
// field is an empty word.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    public Word getIdNumber() {
        return new Word("");
    }

    public Word getName() {
        return new Word("");
    }

    public Word getEthnic() {
        return new Word("");
    }

    public Word getExpiryDate() {
        return new Word("");
    }
}
