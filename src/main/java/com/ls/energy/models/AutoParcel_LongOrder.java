/*
 * Holds an immutable long-order list response: an int ret code, a non-null message and a non-null
 * list of LongOrder.Data. Equals and hashCode cover all three.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_LongOrder extends LongOrder {

  private final int ret;
  private final String msg;
  private final List<LongOrder.Data> data;

  AutoParcel_LongOrder(
      int ret,
      String msg,
      List<LongOrder.Data> data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // The list is kept by reference, so changes the caller makes to it afterwards appear in data()
    // and shift hashCode. This matters if the object is used as a hash key.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<LongOrder.Data> data() {
    return data;
  }

  @Override
  public String toString() {
    return "LongOrder{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LongOrder instance can compare equal, and list equality checks elements one by one in
    // order.
    if (o instanceof LongOrder) {
      LongOrder that = (LongOrder) o;
      return (this.ret == that.ret())
          && (this.msg.equals(that.msg()))
          && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
