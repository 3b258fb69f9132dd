/*
 * Holds one immutable RentOffAreaResult value: an int ret, six string fields and a list of Area
 * values. Every reference field is null-checked in the constructor in declaration order, so the
 * accessors never return null. equals accepts any RentOffAreaResult and compares field by field
 * through its accessors. hashCode mixes the same fields in the same order with the
 * multiply-and-XOR chain.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_RentOffAreaResult extends RentOffAreaResult {

  private final int ret;
  private final String orderNo;
  private final String hcRtId;
  private final String hcRtName;
  private final String msg;
  private final String parkNum;
  private final String dispatchAmt;
  /**
   * Stored as given. An empty list is allowed and equals another empty stationArea list.
   */
  private final List<Area> stationArea;

  /**
   * ret is primitive and assigned first. The first null among orderNo, hcRtId, hcRtName, msg,
   * parkNum, dispatchAmt and stationArea throws a NullPointerException whose message names it.
   */
  AutoParcel_RentOffAreaResult(
      int ret,
      String orderNo,
      String hcRtId,
      String hcRtName,
      String msg,
      String parkNum,
      String dispatchAmt,
      List<Area> stationArea) {
    this.ret = ret;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (hcRtId == null) {
      throw new NullPointerException("Null hcRtId");
    }
    this.hcRtId = hcRtId;
    if (hcRtName == null) {
      throw new NullPointerException("Null hcRtName");
    }
    this.hcRtName = hcRtName;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (parkNum == null) {
      throw new NullPointerException("Null parkNum");
    }
    this.parkNum = parkNum;
    if (dispatchAmt == null) {
      throw new NullPointerException("Null dispatchAmt");
    }
    this.dispatchAmt = dispatchAmt;
    if (stationArea == null) {
      throw new NullPointerException("Null stationArea");
    }
    this.stationArea = stationArea;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String hcRtId() {
    return hcRtId;
  }

  @Override
  public String hcRtName() {
    return hcRtName;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String parkNum() {
    return parkNum;
  }

  @Override
  public String dispatchAmt() {
    return dispatchAmt;
  }

  @Override
  public List<Area> stationArea() {
    return stationArea;
  }

  @Override
  public String toString() {
    return "RentOffAreaResult{"
        + "ret=" + ret + ", "
        + "orderNo=" + orderNo + ", "
        + "hcRtId=" + hcRtId + ", "
        + "hcRtName=" + hcRtName + ", "
        + "msg=" + msg + ", "
        + "parkNum=" + parkNum + ", "
        + "dispatchAmt=" + dispatchAmt + ", "
        + "stationArea=" + stationArea
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentOffAreaResult) {
      RentOffAreaResult that = (RentOffAreaResult) o;
      // Numeric-looking fields such as parkNum and dispatchAmt are Strings, so equality is
      // textual: "5" and "5.0" are not equal.
      return (this.ret == that.ret())
           && (this.orderNo.equals(that.orderNo()))
           && (this.hcRtId.equals(that.hcRtId()))
           && (this.hcRtName.equals(that.hcRtName()))
           && (this.msg.equals(that.msg()))
           && (this.parkNum.equals(that.parkNum()))
           && (this.dispatchAmt.equals(that.dispatchAmt()))
           && (this.stationArea.equals(that.stationArea()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, ret = 0 gives 1 * 1000003 ^ 0 = 1000003, so a zero ret still moves h through
    // the multiply.
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= orderNo.hashCode();
    h *= 1000003;
    h ^= hcRtId.hashCode();
    h *= 1000003;
    h ^= hcRtName.hashCode();
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= parkNum.hashCode();
    h *= 1000003;
    h ^= dispatchAmt.hashCode();
    h *= 1000003;
    h ^= stationArea.hashCode();
    return h;
  }

}
