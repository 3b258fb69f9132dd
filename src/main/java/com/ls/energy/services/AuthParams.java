/*
 * Holds the inputs of a personal identity and driving-licence check: five fixed image file paths
 * plus text fields filled in through setters. The constructor places every image path in the app's
 * private files directory, so every instance built with the same Context points at the same five
 * files. The text fields start as empty strings, except certType, which starts as null.
 */
package com.ls.energy.services;

import android.content.Context;
import android.text.TextUtils;

/**
 * 个人认证
 */

public class AuthParams {

    /**
     * Starts as null, unlike the text fields below, which start empty, so getCertType returns null
     * until setCertType runs.
     */
    private String certType;

    // ---------------------- 身份证图片信息 --------------------
    private String idFrontPath; //身份证正面图 path
    private String idBackPath; //身份证反面图 path

    //------------------------ 驾驶证图片信息 --------------------
    private String driverPath; //驾驶证正面图 path
    private String driverBackPath; //驾驶证反面图 path
    private String livePath; //活体照片

    // ------------------------ 身份证提交身份信息 --------------
    private String idNumber = ""; //身份证号码
    private String name = ""; //姓名
    private String ducNumber = "";

    private String expiryDate    = ""; //身份证到期日
    private String ethnic        = ""; //民族

    //------------------------ 驾驶证提交身份信息 --------------
    private String driverType = ""; //驾驶证类型
    private String beginGetDrivingCardDate = ""; //获取驾照

    /**
     * Concatenating with getFilesDir() uses File.toString, so each path is that directory plus a
     * fixed file name. The paths have getters but no setters, so any code that writes or reads
     * these images must use these same names.
     */
    public AuthParams(Context context) {
        idFrontPath   = context.getFilesDir() + "/id_card_front.png";
        idBackPath    = context.getFilesDir() + "/id_card_back.png";
        driverPath     = context.getFilesDir() + "/driver.png";
        livePath     = context.getFilesDir() + "/live.png";
        driverBackPath = context.getFilesDir() + "/driver_back.png";
    }

    public String getDucNumber() {
        return ducNumber;
    }

    public void setDucNumber(String ducNumber) {
        this.ducNumber = ducNumber;
    }

    public String getIdFrontPath() {
        return idFrontPath;
    }

    public String getIdBackPath() {
        return idBackPath;
    }

    public String getDriverPath() {
        return driverPath;
    }

    public String getLivePath() {
        return livePath;
    }

    public String getDriverBackPath() {
        return driverBackPath;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getCertType() {
        return certType;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getBeginGetDrivingCardDate() {
        return beginGetDrivingCardDate;
    }

    public void setBeginGetDrivingCardDate(String beginGetDrivingCardDate) {
        this.beginGetDrivingCardDate = beginGetDrivingCardDate;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    /**
     * True when either the ID number or the name is null or empty; the other fields are not
     * checked. For example, idNumber set but name left as "" gives true.
     */
    public boolean isIdEditEmpty() {
        return TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(name);
    }
}
