/*
 * Holds one immutable car order entry as ten optional strings, each exposed by a matching
 * accessor. No constructor argument is checked, so any field may be null, and equals, hashCode and
 * toString handle null field by field. Equality is by value across any Orders.CarOrder, and the
 * hash combines the same ten fields in the same order, so equal objects hash alike.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Orders_CarOrder extends Orders.CarOrder {

  private final String qcRtName;

  private final String rentTypeName;

  private final String modelHeadImgUrl;

  private final String orderNo;

  private final String orderStatusName;

  private final String displayRemark;

  private final String hcRtName;

  private final String orderStatus;

  private final String rentType;

  private final String settleTBal;

  /**
   * Stores each argument as given with no null check; all ten parameters are Strings, so callers
   * that swap two of them still compile and the values land in the wrong fields without error.
   */
  AutoParcel_Orders_CarOrder(
      String qcRtName,
      String rentTypeName,
      String modelHeadImgUrl,
      String orderNo,
      String orderStatusName,
      String displayRemark,
      String hcRtName,
      String orderStatus,
      String rentType,
      String settleTBal) {
    this.qcRtName = qcRtName;
    this.rentTypeName = rentTypeName;
    this.modelHeadImgUrl = modelHeadImgUrl;
    this.orderNo = orderNo;
    this.orderStatusName = orderStatusName;
    this.displayRemark = displayRemark;
    this.hcRtName = hcRtName;
    this.orderStatus = orderStatus;
    this.rentType = rentType;
    this.settleTBal = settleTBal;
  }

  @Nullable @Override
  public String qcRtName() {
    return qcRtName;
  }

  @Nullable @Override
  public String rentTypeName() {
    return rentTypeName;
  }

  @Nullable @Override
  public String modelHeadImgUrl() {
    return modelHeadImgUrl;
  }

  @Nullable @Override
  public String orderNo() {
    return orderNo;
  }

  @Nullable @Override
  public String orderStatusName() {
    return orderStatusName;
  }

  @Nullable @Override
  public String displayRemark() {
    return displayRemark;
  }

  @Nullable @Override
  public String hcRtName() {
    return hcRtName;
  }

  @Nullable @Override
  public String orderStatus() {
    return orderStatus;
  }

  @Nullable @Override
  public String rentType() {
    return rentType;
  }

  @Nullable @Override
  public String settleTBal() {
    return settleTBal;
  }

  /**
   * Null fields print as the text null through string concatenation, so this never throws.
   */
  @Override
  public String toString() {
    return "CarOrder{"
        + "qcRtName=" + qcRtName
        + ", rentTypeName=" + rentTypeName
        + ", modelHeadImgUrl=" + modelHeadImgUrl
        + ", orderNo=" + orderNo
        + ", orderStatusName=" + orderStatusName
        + ", displayRemark=" + displayRemark
        + ", hcRtName=" + hcRtName
        + ", orderStatus=" + orderStatus
        + ", rentType=" + rentType
        + ", settleTBal=" + settleTBal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Orders.CarOrder counts and is read through its accessors; anything else, null included,
    // falls through to false.
    if (o instanceof Orders.CarOrder) {
      Orders.CarOrder that = (Orders.CarOrder) o;
      // Each field uses the same null-aware test: two nulls match, one null against a value does
      // not, and otherwise String.equals decides; the && chain stops at the first mismatch.
      return ((this.qcRtName == null) ? (that.qcRtName() == null) : this.qcRtName.equals(that.qcRtName()))
          && ((this.rentTypeName == null) ? (that.rentTypeName() == null) : this.rentTypeName.equals(that.rentTypeName()))
          && ((this.modelHeadImgUrl == null) ? (that.modelHeadImgUrl() == null) : this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
          && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
          && ((this.orderStatusName == null) ? (that.orderStatusName() == null) : this.orderStatusName.equals(that.orderStatusName()))
          && ((this.displayRemark == null) ? (that.displayRemark() == null) : this.displayRemark.equals(that.displayRemark()))
          && ((this.hcRtName == null) ? (that.hcRtName() == null) : this.hcRtName.equals(that.hcRtName()))
          && ((this.orderStatus == null) ? (that.orderStatus() == null) : this.orderStatus.equals(that.orderStatus()))
          && ((this.rentType == null) ? (that.rentType() == null) : this.rentType.equals(that.rentType()))
          && ((this.settleTBal == null) ? (that.settleTBal() == null) : this.settleTBal.equals(that.settleTBal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each of the ten fields in declaration order, multiplies by 1000003
    // and then xors in the field hash; with every field null the result is just 1000003 multiplied
    // by itself ten times with int wraparound, the same for every all-null order.
    int h = 1;
    h *= 1000003;
    // A null field contributes 0, matching equals where two nulls are equal, so equal objects keep
    // equal hashes.
    h ^= (qcRtName == null) ? 0 : this.qcRtName.hashCode();
    h *= 1000003;
    h ^= (rentTypeName == null) ? 0 : this.rentTypeName.hashCode();
    h *= 1000003;
    h ^= (modelHeadImgUrl == null) ? 0 : this.modelHeadImgUrl.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= (orderStatusName == null) ? 0 : this.orderStatusName.hashCode();
    h *= 1000003;
    h ^= (displayRemark == null) ? 0 : this.displayRemark.hashCode();
    h *= 1000003;
    h ^= (hcRtName == null) ? 0 : this.hcRtName.hashCode();
    h *= 1000003;
    h ^= (orderStatus == null) ? 0 : this.orderStatus.hashCode();
    h *= 1000003;
    h ^= (rentType == null) ? 0 : this.rentType.hashCode();
    h *= 1000003;
    h ^= (settleTBal == null) ? 0 : this.settleTBal.hashCode();
    return h;
  }
}
