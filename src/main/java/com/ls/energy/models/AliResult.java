/*
 * Copies the two payment result entries out of the map once, in the constructor, and exposes them
 * through getters.
 */
package com.ls.energy.models;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果：取 PayTask 返回的 Map 中的 resultStatus 和 result。
 */
public class AliResult {
    private String resultStatus;
    private String result;

    public AliResult(Map<String, String> rawResult) {
        // Keys other than the two wanted ones are skipped, and a key missing from the map leaves
        // its field null, so both getters may return null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
