/*
 * Parses a driving-licence OCR JSON reply into five string fields and reports whether the
 * recognition is complete enough to use. The constructor reads the words_result object and, for
 * each known label key that is present, copies that entry's words value. Any field with no entry
 * keeps its empty default. isDriverEmpty then checks for missing fields and an expiry text that is
 * not eight characters long.
 */
package com.ls.energy.models;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾驶证识别结果类
 */

public class OCRDriverResult {
    /**
     * Each field starts as an empty string, and optString returns an empty string for a missing
     * words key. The getters therefore do not return null, and isDriverEmpty can call
     * expirydate.length() without a null check.
     */
    private String idNumber = "";//证号
    private String name = "";//姓名
    private String expirydate = "";//至
    private String type = "";//准驾车型
    private String beginGetDrivingCardDate = "";//初次领证日期

    public OCRDriverResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optJSONObject returns null when words_result is absent or not an object; the
            // constructor then returns with every field left empty.
            JSONObject result = jsonObject.optJSONObject("words_result");
            if (result == null) {
                return;
            }
            if (result.has("证号")) {
                JSONObject idNumberJson = result.optJSONObject("证号");
                idNumber = idNumberJson.optString("words");
            }
            if (result.has("至")) {
                JSONObject expirydateJson = result.optJSONObject("至");
                expirydate = expirydateJson.optString("words");
            }
            if (result.has("准驾车型")) {
                JSONObject typeJson = result.optJSONObject("准驾车型");
                type = typeJson.optString("words");
            }
            if (result.has("姓名")) {
                JSONObject nameJson = result.optJSONObject("姓名");
                name = nameJson.optString("words");
            }
            if (result.has("初次领证日期")) {
                JSONObject beginGetDrivingCardDateJson = result.optJSONObject("初次领证日期");
                beginGetDrivingCardDate = beginGetDrivingCardDateJson.optString("words");
            }
        } catch (JSONException e) {
            // Of the calls in the try block, only the JSONObject constructor throws JSONException.
            // On malformed JSON the stack trace is printed and all fields stay empty.
            e.printStackTrace();
        }
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public String getType() {
        return type;
    }

    public String getBeginGetDrivingCardDate() {
        return beginGetDrivingCardDate;
    }

    /**
     * Returns true when any field is empty or expirydate is not exactly 8 characters. For example,
     * an expiry text of "20300115" passes the length test, while "2030-01-15" has 10 characters
     * and fails it.
     */
    public boolean isDriverEmpty() {
        return TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(name) || expirydate.length() != 8 || TextUtils.isEmpty(type) || TextUtils.isEmpty(beginGetDrivingCardDate);
    }

    @Override
    public String toString() {
        return "OCRDriverResult{" +
                "idNumber='" + idNumber + '\'' +
                ", name='" + name + '\'' +
                ", expirydate='" + expirydate + '\'' +
                ", type='" + type + '\'' +
                ", beginGetDrivingCardDate='" + beginGetDrivingCardDate + '\'' +
                '}';
    }
}
