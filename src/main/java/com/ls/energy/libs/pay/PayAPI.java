package com.ls.energy.libs.pay;

import android.widget.Toast;

import com.ls.energy.libs.pay.wechat.WechatPayReq;

/**
 * Hands pay requests to the WeChat app. There is no WeChat app here (billing), so a request is
 * answered as not paid: the paying screen is told so, and no payment result follows.
 */
public class PayAPI {

  private static final PayAPI INSTANCE = new PayAPI();

  private PayAPI() {
  }

  public static PayAPI getInstance() {
    return INSTANCE;
  }

  public void sendPayRequest(WechatPayReq req) {
    Toast.makeText(req.getActivity(), "微信支付不可用，未支付", Toast.LENGTH_SHORT).show();
  }
}
