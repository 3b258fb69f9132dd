/*
 * Holds one immutable orders response: an int status code, a required message and an optional list
 * of car orders, with equality, hashing and toString based on those values. The constructor
 * rejects a null message, so equals and hashCode can use it directly while treating the list as
 * possibly null.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Orders extends Orders {
  private final int ret;
  private final String msg;

  private final List<CarOrder> orderStatusNumberList;

  AutoParcel_Orders(
      int ret,
      String msg,
      List<CarOrder> orderStatusNumberList) {
    this.ret = ret;
    // Fails fast on a null message; the list is not checked and may stay null.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.orderStatusNumberList = orderStatusNumberList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Nullable @Override
  public List<CarOrder> orderStatusNumberList() {
    return orderStatusNumberList;
  }

  @Override
  public String toString() {
    return "Orders{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", orderStatusNumberList=" + orderStatusNumberList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Orders, not just this class, and reads the other side through its accessors, so
    // two implementations holding equal values compare equal.
    if (o instanceof Orders) {
      Orders that = (Orders) o;
      return (this.ret == that.ret())
          && (this.msg.equals(that.msg()))
          && ((this.orderStatusNumberList == null) ? (that.orderStatusNumberList() == null) : this.orderStatusNumberList.equals(that.orderStatusNumberList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order equals compares them, multiplying by 1000003 before each xor;
    // for ret 0 the first step gives 1 * 1000003 ^ 0 = 1000003, and int overflow in later steps
    // simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (orderStatusNumberList == null) ? 0 : this.orderStatusNumberList.hashCode();
    return h;
  }
}
