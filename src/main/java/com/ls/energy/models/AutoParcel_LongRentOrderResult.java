/*
 * Holds one immutable long-rent order answer: ret, three flag or message strings, retainTime, a
 * list of earlier orders, and three optional strings for payment and order details. Five
 * references are required and the last three may be null; equals and hashCode treat two nulls as
 * equal and hash a null as 0. Equality accepts any LongRentOrderResult and compares field by field
 * through its accessors.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_LongRentOrderResult extends LongRentOrderResult {
  private final int ret;
  private final String existsUndoAppFlag;
  private final String rentManyFlag;
  private final String msg;
  private final String retainTime;
  /**
   * Kept as the caller's list reference, so later changes to that list show through this object's
   * equals and hashCode.
   */
  private final List<OldOrderListBean> oldOrderList;
  private final String payMoney;
  private final String orderNo;
  private final String orderStatus;

  AutoParcel_LongRentOrderResult(
      int ret,
      String existsUndoAppFlag,
      String rentManyFlag,
      String msg,
      String retainTime,
      List<OldOrderListBean> oldOrderList,
      String payMoney,
      String orderNo,
      String orderStatus) {
    this.ret = ret;
    if (existsUndoAppFlag == null) {
      throw new NullPointerException("Null existsUndoAppFlag");
    }
    this.existsUndoAppFlag = existsUndoAppFlag;
    if (rentManyFlag == null) {
      throw new NullPointerException("Null rentManyFlag");
    }
    this.rentManyFlag = rentManyFlag;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (retainTime == null) {
      throw new NullPointerException("Null retainTime");
    }
    this.retainTime = retainTime;
    if (oldOrderList == null) {
      throw new NullPointerException("Null oldOrderList");
    }
    this.oldOrderList = oldOrderList;
    // The three optional fields are stored as given, with no check, so null passes through to the
    // accessors.
    this.payMoney = payMoney;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String existsUndoAppFlag() {
    return existsUndoAppFlag;
  }

  @Override
  public String rentManyFlag() {
    return rentManyFlag;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String retainTime() {
    return retainTime;
  }

  @Override
  public List<OldOrderListBean> oldOrderList() {
    return oldOrderList;
  }

  /**
   * Can return null, so callers must check before using the value.
   */
  @Nullable
  @Override
  public String payMoney() {
    return payMoney;
  }

  @Nullable
  @Override
  public String orderNo() {
    return orderNo;
  }

  @Nullable
  @Override
  public String orderStatus() {
    return orderStatus;
  }

  @Override
  public String toString() {
    return "LongRentOrderResult{"
        + "ret=" + ret
        + ", existsUndoAppFlag=" + existsUndoAppFlag
        + ", rentManyFlag=" + rentManyFlag
        + ", msg=" + msg
        + ", retainTime=" + retainTime
        + ", oldOrderList=" + oldOrderList
        + ", payMoney=" + payMoney
        + ", orderNo=" + orderNo
        + ", orderStatus=" + orderStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongRentOrderResult) {
      LongRentOrderResult that = (LongRentOrderResult) o;
      // Required fields are compared with equals directly; the last three use a null-safe form, so
      // null equals only null and a non-null value is compared with equals.
      return (this.ret == that.ret())
           && (this.existsUndoAppFlag.equals(that.existsUndoAppFlag()))
           && (this.rentManyFlag.equals(that.rentManyFlag()))
           && (this.msg.equals(that.msg()))
           && (this.retainTime.equals(that.retainTime()))
           && (this.oldOrderList.equals(that.oldOrderList()))
           && ((this.payMoney == null) ? (that.payMoney() == null) : this.payMoney.equals(that.payMoney()))
           && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && ((this.orderStatus == null) ? (that.orderStatus() == null) : this.orderStatus.equals(that.orderStatus()));
    }
    return false;
  }

  /**
   * Mixes the same nine fields as equals, in the same order, each after multiplying by 1000003.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= existsUndoAppFlag.hashCode();
    h *= 1000003;
    h ^= rentManyFlag.hashCode();
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= retainTime.hashCode();
    h *= 1000003;
    h ^= oldOrderList.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, so a null payMoney and a payMoney whose string hashes
    // to 0 give the same step here, although equals still tells them apart.
    h ^= (payMoney == null) ? 0 : payMoney.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : orderNo.hashCode();
    h *= 1000003;
    h ^= (orderStatus == null) ? 0 : orderStatus.hashCode();
    return h;
  }

}
