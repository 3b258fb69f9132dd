/*
 * Holds a Coupons value made of an int ret, a required msg, and three fields that may be null:
 * status, coupons and cpnList, each marked @Nullable on its accessor. Only msg is null-checked.
 * equals and hashCode treat each nullable field as matching only another null and hash a null as
 * 0.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Coupons extends Coupons {

  private final int ret;
  private final String msg;
  private final String status;
  private final List<Coupons.Coupon> coupons;
  private final List<Coupons.CpnListBean> cpnList;

  /**
   * Only msg is checked. status and both lists are stored exactly as passed, null included, and
   * the lists are not copied.
   */
  AutoParcel_Coupons(
      int ret,
      String msg,
      String status,
      List<Coupons.Coupon> coupons,
      List<Coupons.CpnListBean> cpnList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.status = status;
    this.coupons = coupons;
    this.cpnList = cpnList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public List<Coupons.Coupon> coupons() {
    return coupons;
  }

  @Nullable
  @Override
  public List<Coupons.CpnListBean> cpnList() {
    return cpnList;
  }

  @Override
  public String toString() {
    return "Coupons{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", status=" + status
        + ", coupons=" + coupons
        + ", cpnList=" + cpnList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Coupons) {
      Coupons that = (Coupons) o;
      // ret is compared with == as a primitive. The nullable fields use the null-aware ternary, so
      // no NullPointerException arises when either side holds null.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.coupons == null) ? (that.coupons() == null) : this.coupons.equals(that.coupons()))
           && ((this.cpnList == null) ? (that.cpnList() == null) : this.cpnList.equals(that.cpnList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // ret enters as its raw int value; for example, a ret of 0 leaves h unchanged at the XOR step.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (this.status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (this.coupons == null) ? 0 : this.coupons.hashCode();
    h *= 1000003;
    h ^= (this.cpnList == null) ? 0 : this.cpnList.hashCode();
    return h;
  }

}
