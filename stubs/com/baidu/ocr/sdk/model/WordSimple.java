// Stand-in for the Baidu OCR SDK's WordSimple (com.baidu.ocr.sdk.model, not served by any registry
// here): one piece of text read from a photo.
package com.baidu.ocr.sdk.model;

public class WordSimple {

    private final String mWords;

    public WordSimple(String words) {
        mWords = words;
    }

    public String getWords() {
        return mWords;
    }
}
