// Stand-in for the Baidu OCR SDK's AccessToken (com.baidu.ocr.sdk.model, not served by any registry
// here): the token the OCR server would give; never made here (see OCR).
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
