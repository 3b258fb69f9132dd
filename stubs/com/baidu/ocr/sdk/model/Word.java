// Stand-in for the Baidu OCR SDK's Word (com.baidu.ocr.sdk.model, not served by any registry here):
// the text of one field of a card.
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {

    public Word(String words) {
        super(words);
    }
}
