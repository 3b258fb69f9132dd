/*
 * Immutable result wrapping an int ret, a message, a list of Item entries and a Data object, and
 * all three references must be non-null. equals, hashCode and toString cover the four fields in
 * the same order.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_ViolateResult extends ViolateResult {
  private final int ret;
  private final String msg;
  private final List<ViolateResult.Item> orderList;
  private final ViolateResult.Data data;

  /**
   * Throws NullPointerException naming the first null argument in the order msg, orderList, data,
   * so a call with all three null reports "Null msg".
   */
  AutoParcel_ViolateResult(
      int ret,
      String msg,
      List<ViolateResult.Item> orderList,
      ViolateResult.Data data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (orderList == null) {
      throw new NullPointerException("Null orderList");
    }
    this.orderList = orderList;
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
  public List<ViolateResult.Item> orderList() {
    return orderList;
  }

  @Override
  public ViolateResult.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "ViolateResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "orderList=" + orderList + ", "
        + "data=" + data
        + "}";
  }

  /**
   * Compares with any ViolateResult through its accessors. List equality goes element by element
   * in order, so the same items in another order do not match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViolateResult) {
      ViolateResult that = (ViolateResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.orderList.equals(that.orderList()))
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
    h ^= orderList.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
