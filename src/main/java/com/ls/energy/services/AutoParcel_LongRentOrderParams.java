/*
 * Bundles two id strings and a time string with a list of Order entries, all four required to be
 * non-null; no builder appears here. equals and hashCode include the list, so two instances match
 * only when their lists hold equal elements in the same order, as the List contract defines.
 */
package com.ls.energy.services;

import java.util.List;

final class AutoParcel_LongRentOrderParams extends LongRentOrderParams {

  private final String qcId;
  private final String hcId;
  private final String qcTime;
  private final List<LongRentOrderParams.Order> qryCarList;

  AutoParcel_LongRentOrderParams(
      String qcId,
      String hcId,
      String qcTime,
      List<LongRentOrderParams.Order> qryCarList) {
    if (qcId == null) {
      throw new NullPointerException("Null qcId");
    }
    this.qcId = qcId;
    if (hcId == null) {
      throw new NullPointerException("Null hcId");
    }
    this.hcId = hcId;
    if (qcTime == null) {
      throw new NullPointerException("Null qcTime");
    }
    this.qcTime = qcTime;
    if (qryCarList == null) {
      throw new NullPointerException("Null qryCarList");
    }
    // The list reference is stored as passed, with no copy made here, so qryCarList() hands back
    // that same list object.
    this.qryCarList = qryCarList;
  }

  @Override
  public String qcId() {
    return qcId;
  }

  @Override
  public String hcId() {
    return hcId;
  }

  @Override
  public String qcTime() {
    return qcTime;
  }

  @Override
  public List<LongRentOrderParams.Order> qryCarList() {
    return qryCarList;
  }

  @Override
  public String toString() {
    return "LongRentOrderParams{"
        + "qcId=" + qcId + ", "
        + "hcId=" + hcId + ", "
        + "qcTime=" + qcTime + ", "
        + "qryCarList=" + qryCarList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongRentOrderParams) {
      LongRentOrderParams that = (LongRentOrderParams) o;
      return (this.qcId.equals(that.qcId()))
           && (this.hcId.equals(that.hcId()))
           && (this.qcTime.equals(that.qcTime()))
           && (this.qryCarList.equals(that.qryCarList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= qcId.hashCode();
    h *= 1000003;
    h ^= hcId.hashCode();
    h *= 1000003;
    h ^= qcTime.hashCode();
    h *= 1000003;
    // A list's hash derives from its elements, so this result follows whatever the list holds at
    // the moment of the call.
    h ^= qryCarList.hashCode();
    return h;
  }

}
