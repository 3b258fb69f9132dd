// Stand-in for the Baidu OCR SDK's GeneralResult (com.baidu.ocr.sdk.model, not served by any
// registry here): the lines of text read from a photo. Nothing is read here (see OCR), so there
// are none.
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {

    public List<WordSimple> getWordList() {
        return new ArrayList<>();
    }
}
