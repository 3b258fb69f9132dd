/*
 * Holds the immutable result of a charge-order request: an int ret plus seven required text
 * fields, including a message, an order number and statuses. The constructor rejects null for each
 * of the seven strings, and accessors return fields as stored. Equals, hashCode and toString all
 * go through the fields in declaration order, so a new field has to be added to each of them.
 */
package com.ls.energy.models;

final class AutoParcel_ChargeOrderResult extends ChargeOrderResult {
  /**
   * ret is a primitive int, so it needs no null check and is compared with == in equals.
   */
  private final int ret;
  private final String existsUndoAppFlag;
  private final String payMoney;
  private final String orderNo;
  private final String chargeStatus;
  private final String chargeManyFlag;
  private final String msg;
  private final String orderStatus;

  /**
   * Arguments follow field order, and all seven strings must be non-null.
   */
  AutoParcel_ChargeOrderResult(
      int ret,
      String existsUndoAppFlag,
      String payMoney,
      String orderNo,
      String chargeStatus,
      String chargeManyFlag,
      String msg,
      String orderStatus) {
    this.ret = ret;
    // ret is stored before any check. The first null string found then throws NullPointerException
    // naming it, for example "Null payMoney", and the instance is not created.
    if (existsUndoAppFlag == null) {
      throw new NullPointerException("Null existsUndoAppFlag");
    }
    this.existsUndoAppFlag = existsUndoAppFlag;
    if (payMoney == null) {
      throw new NullPointerException("Null payMoney");
    }
    this.payMoney = payMoney;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (chargeStatus == null) {
      throw new NullPointerException("Null chargeStatus");
    }
    this.chargeStatus = chargeStatus;
    if (chargeManyFlag == null) {
      throw new NullPointerException("Null chargeManyFlag");
    }
    this.chargeManyFlag = chargeManyFlag;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (orderStatus == null) {
      throw new NullPointerException("Null orderStatus");
    }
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
  public String payMoney() {
    return payMoney;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String chargeStatus() {
    return chargeStatus;
  }

  @Override
  public String chargeManyFlag() {
    return chargeManyFlag;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String orderStatus() {
    return orderStatus;
  }

  @Override
  public String toString() {
    // Prints ret as a decimal number and the strings in declaration order, labelled with the
    // parent type name ChargeOrderResult.
    return "ChargeOrderResult{"
        + "ret=" + ret + ", "
        + "existsUndoAppFlag=" + existsUndoAppFlag + ", "
        + "payMoney=" + payMoney + ", "
        + "orderNo=" + orderNo + ", "
        + "chargeStatus=" + chargeStatus + ", "
        + "chargeManyFlag=" + chargeManyFlag + ", "
        + "msg=" + msg + ", "
        + "orderStatus=" + orderStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargeOrderResult) {
      ChargeOrderResult that = (ChargeOrderResult) o;
      // ret is compared as an int first, then each string with String.equals, stopping at the
      // first mismatch. The other object is read through its accessors, so any ChargeOrderResult
      // with the same values counts as equal.
      return (this.ret == that.ret())
           && (this.existsUndoAppFlag.equals(that.existsUndoAppFlag()))
           && (this.payMoney.equals(that.payMoney()))
           && (this.orderNo.equals(that.orderNo()))
           && (this.chargeStatus.equals(that.chargeStatus()))
           && (this.chargeManyFlag.equals(that.chargeManyFlag()))
           && (this.msg.equals(that.msg()))
           && (this.orderStatus.equals(that.orderStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in as is. With ret = 5, h goes from 1 to 1000003 and then to 1000006,
    // because only the low three bits differ: 011 XOR 101 gives 110.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.existsUndoAppFlag.hashCode();
    h *= 1000003;
    h ^= this.payMoney.hashCode();
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.chargeStatus.hashCode();
    h *= 1000003;
    h ^= this.chargeManyFlag.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.orderStatus.hashCode();
    // Overflow from the repeated multiplies wraps silently. Equal instances of this class hash
    // alike because both methods read the same eight fields.
    return h;
  }

}
