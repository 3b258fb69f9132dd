/*
 * Immutable WeChat Pay request assembled by a fluent Builder. Each setter stores one value and
 * returns the same builder, so calls chain, and create() copies the builder's values into a new
 * request. Fields that were never set stay null, because create checks nothing. Only the activity
 * can be read back out through a getter.
 */
package com.ls.energy.libs.pay.wechat;

import android.app.Activity;

/**
 * A WeChat Pay request: the paying screen and the order's signed pay parameters. Built with
 * Builder and handed to PayAPI.sendPayRequest.
 */
public class WechatPayReq {

  private final Activity activity;
  private final String appId;
  private final String partnerId;
  private final String prepayId;
  private final String nonceStr;
  private final String timeStamp;
  private final String sign;
  private final String exData;

  /**
   * Values are copied here, so changing the builder afterwards does not alter requests it already
   * made.
   */
  private WechatPayReq(Builder builder) {
    this.activity = builder.activity;
    this.appId = builder.appId;
    this.partnerId = builder.partnerId;
    this.prepayId = builder.prepayId;
    this.nonceStr = builder.nonceStr;
    this.timeStamp = builder.timeStamp;
    this.sign = builder.sign;
    this.exData = builder.exData;
  }

  /**
   * PayAPI shows its message with this activity as the context, so it must be set through with().
   */
  public Activity getActivity() {
    return activity;
  }

  public static class Builder {
    private Activity activity;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String exData;

    /**
     * Sets the screen the request is paid from.
     */
    public Builder with(Activity activity) {
      this.activity = activity;
      return this;
    }

    public Builder setAppId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder setPartnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }

    public Builder setPrepayId(String prepayId) {
      this.prepayId = prepayId;
      return this;
    }

    public Builder setNonceStr(String nonceStr) {
      this.nonceStr = nonceStr;
      return this;
    }

    public Builder setTimeStamp(String timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }

    public Builder setSign(String sign) {
      this.sign = sign;
      return this;
    }

    public Builder setExData(String exData) {
      this.exData = exData;
      return this;
    }

    /**
     * Each call gives a new request, so one builder can make several with the same values.
     */
    public WechatPayReq create() {
      return new WechatPayReq(this);
    }
  }
}
