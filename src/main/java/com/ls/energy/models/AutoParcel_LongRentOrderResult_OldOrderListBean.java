/*
 * Describes one earlier order by three required strings: orderNo, orderStatusName and orderStatus.
 * The constructor rejects any null, and equality and hashing cover exactly these three fields.
 */
package com.ls.energy.models;

final class AutoParcel_LongRentOrderResult_OldOrderListBean extends LongRentOrderResult.OldOrderListBean {
  private final String orderNo;
  private final String orderStatusName;
  private final String orderStatus;

  /**
   * Checks run in order, so if orderNo and orderStatus are both null the message is "Null
   * orderNo".
   */
  AutoParcel_LongRentOrderResult_OldOrderListBean(
      String orderNo,
      String orderStatusName,
      String orderStatus) {
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderStatusName == null) {
      throw new NullPointerException("Null orderStatusName");
    }
    this.orderStatusName = orderStatusName;
    if (orderStatus == null) {
      throw new NullPointerException("Null orderStatus");
    }
    this.orderStatus = orderStatus;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderStatusName() {
    return orderStatusName;
  }

  @Override
  public String orderStatus() {
    return orderStatus;
  }

  @Override
  public String toString() {
    return "OldOrderListBean{"
        + "orderNo=" + orderNo
        + ", orderStatusName=" + orderStatusName
        + ", orderStatus=" + orderStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OldOrderListBean subtype whose three strings match is equal, so a list of these beans
    // compares element by element through this method.
    if (o instanceof LongRentOrderResult.OldOrderListBean) {
      LongRentOrderResult.OldOrderListBean that = (LongRentOrderResult.OldOrderListBean) o;
      // orderStatusName and orderStatus are compared separately, so two beans with the same status
      // code but different names are unequal.
      return (this.orderNo.equals(that.orderNo()))
           && (this.orderStatusName.equals(that.orderStatusName()))
           && (this.orderStatus.equals(that.orderStatus()));
    }
    return false;
  }

  /**
   * Hashes the three strings in declaration order, multiplying by 1000003 before each xor.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= orderNo.hashCode();
    h *= 1000003;
    h ^= orderStatusName.hashCode();
    h *= 1000003;
    h ^= orderStatus.hashCode();
    return h;
  }

}
