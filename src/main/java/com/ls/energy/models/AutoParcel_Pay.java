/*
 * Holds one immutable payment response: an optional message, an int status code, a required order
 * number and optional payloads, namely a string, a pay type, a WebChat object and a Recharge.Union
 * object. Only orderNo is null-checked in the constructor, so equals and hashCode call it directly
 * while every other reference field goes through a null-aware test. Equality accepts any Pay and
 * compares through accessors.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Pay extends Pay {
  private final String msg;
  private final int ret;

  private final String orderNo;

  private final String orderResultAlipay;

  private final String payType;

  private final WebChat orderResultWeixin;
  private final Recharge.Union orderResultUnion;

  AutoParcel_Pay(
      String msg,
      int ret,
      String orderNo,
      String orderResultAlipay,
      String payType,
      WebChat orderResultWeixin,
      Recharge.Union orderResultUnion) {
    this.msg = msg;
    this.ret = ret;
    // Throws at construction so no instance can hold a null order number; the other fields are
    // stored as given.
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    this.orderResultAlipay = orderResultAlipay;
    this.payType = payType;
    this.orderResultWeixin = orderResultWeixin;
    this.orderResultUnion = orderResultUnion;
  }

  @Nullable @Override
  public String msg() {
    return msg;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Nullable @Override
  public String orderResultAlipay() {
    return orderResultAlipay;
  }

  @Nullable @Override
  public String payType() {
    return payType;
  }

  @Nullable @Override
  public WebChat orderResultWeixin() {
    return orderResultWeixin;
  }

  @Nullable @Override
  public Recharge.Union orderResultUnion() {
    return orderResultUnion;
  }

  @Override
  public String toString() {
    return "Pay{"
        + "msg=" + msg
        + ", ret=" + ret
        + ", orderNo=" + orderNo
        + ", orderResultAlipay=" + orderResultAlipay
        + ", payType=" + payType
        + ", orderResultWeixin=" + orderResultWeixin
        + ", orderResultUnion=" + orderResultUnion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares fields in declaration order and stops at the first difference; the nested WebChat
    // and Union values are compared by their own equals.
    if (o instanceof Pay) {
      Pay that = (Pay) o;
      return ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
          && (this.ret == that.ret())
          && (this.orderNo.equals(that.orderNo()))
          && ((this.orderResultAlipay == null) ? (that.orderResultAlipay() == null) : this.orderResultAlipay.equals(that.orderResultAlipay()))
          && ((this.payType == null) ? (that.payType() == null) : this.payType.equals(that.payType()))
          && ((this.orderResultWeixin == null) ? (that.orderResultWeixin() == null) : this.orderResultWeixin.equals(that.orderResultWeixin()))
          && ((this.orderResultUnion == null) ? (that.orderResultUnion() == null) : this.orderResultUnion.equals(that.orderResultUnion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes msg, ret, orderNo and then the optional payloads in the order equals checks them,
    // multiplying by 1000003 before each xor and counting a null field as 0.
    int h = 1;
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= (orderResultAlipay == null) ? 0 : this.orderResultAlipay.hashCode();
    h *= 1000003;
    h ^= (payType == null) ? 0 : this.payType.hashCode();
    h *= 1000003;
    h ^= (orderResultWeixin == null) ? 0 : this.orderResultWeixin.hashCode();
    h *= 1000003;
    h ^= (orderResultUnion == null) ? 0 : this.orderResultUnion.hashCode();
    return h;
  }
}
