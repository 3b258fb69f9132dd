/*
 * Holds an immutable response made of an int ret code, a non-null message and a non-null list of
 * InvoiceOrders.Order. Equals and hashCode are value-based across all three.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_InvoiceOrders extends InvoiceOrders {

  private final int ret;
  private final String msg;
  private final List<InvoiceOrders.Order> queryList;

  AutoParcel_InvoiceOrders(
      int ret,
      String msg,
      List<InvoiceOrders.Order> queryList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // The list reference is stored as passed, not copied, so later changes the caller makes to it
    // alter what queryList, equals and hashCode see.
    if (queryList == null) {
      throw new NullPointerException("Null queryList");
    }
    this.queryList = queryList;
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
  public List<InvoiceOrders.Order> queryList() {
    return queryList;
  }

  @Override
  public String toString() {
    return "InvoiceOrders{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", queryList=" + queryList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceOrders) {
      InvoiceOrders that = (InvoiceOrders) o;
      return (this.ret == that.ret())
          && (this.msg.equals(that.msg()))
          && (this.queryList.equals(that.queryList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // ret is already an int, so it is XORed in directly without hashing.
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= queryList.hashCode();
    return h;
  }

}
