/*
 * Holds one immutable invoice order entry with seven strings and a double amount, all fixed at
 * construction. Every string must be non-null, which lets equals, hashCode and toString
 * dereference them directly. The amount is compared and hashed through its raw bit pattern.
 */
package com.ls.energy.models;

final class AutoParcel_InvoiceOrders_Order extends InvoiceOrders.Order {

  private final String orderNo;
  private final String orderType;
  private final String successTime;
  private final String hcRtName;
  private final String qcRtName;
  private final String message;
  private final double invoiceAmt;
  private final String orderTypeName;

  /**
   * Each string is checked just before it is assigned, in parameter order. The first null found
   * throws a NullPointerException naming that field, and an empty string passes.
   */
  AutoParcel_InvoiceOrders_Order(
      String orderNo,
      String orderType,
      String successTime,
      String hcRtName,
      String qcRtName,
      String message,
      double invoiceAmt,
      String orderTypeName) {
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    if (successTime == null) {
      throw new NullPointerException("Null successTime");
    }
    this.successTime = successTime;
    if (hcRtName == null) {
      throw new NullPointerException("Null hcRtName");
    }
    this.hcRtName = hcRtName;
    if (qcRtName == null) {
      throw new NullPointerException("Null qcRtName");
    }
    this.qcRtName = qcRtName;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    // Assigned without a check, since a double cannot be null. Zero, negative and NaN amounts are
    // all kept.
    this.invoiceAmt = invoiceAmt;
    if (orderTypeName == null) {
      throw new NullPointerException("Null orderTypeName");
    }
    this.orderTypeName = orderTypeName;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderType() {
    return orderType;
  }

  @Override
  public String successTime() {
    return successTime;
  }

  @Override
  public String hcRtName() {
    return hcRtName;
  }

  @Override
  public String qcRtName() {
    return qcRtName;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public double invoiceAmt() {
    return invoiceAmt;
  }

  @Override
  public String orderTypeName() {
    return orderTypeName;
  }

  /**
   * Prints with the same Order{ prefix as the invoice-history order type, so the two can be told
   * apart only by their field lists.
   */
  @Override
  public String toString() {
    return "Order{"
        + "orderNo=" + orderNo
        + ", orderType=" + orderType
        + ", successTime=" + successTime
        + ", hcRtName=" + hcRtName
        + ", qcRtName=" + qcRtName
        + ", message=" + message
        + ", invoiceAmt=" + invoiceAmt
        + ", orderTypeName=" + orderTypeName
        + "}";
  }

  /**
   * Any InvoiceOrders.Order is a candidate, not just this class. Fields are compared in
   * declaration order, and the first mismatch stops the chain.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceOrders.Order) {
      InvoiceOrders.Order that = (InvoiceOrders.Order) o;
      // Comparing the amount by doubleToLongBits makes two NaN amounts equal and 0.0 unequal to
      // -0.0, which keeps equals consistent with hashCode.
      return (this.orderNo.equals(that.orderNo()))
          && (this.orderType.equals(that.orderType()))
          && (this.successTime.equals(that.successTime()))
          && (this.hcRtName.equals(that.hcRtName()))
          && (this.qcRtName.equals(that.qcRtName()))
          && (this.message.equals(that.message()))
          && (Double.doubleToLongBits(this.invoiceAmt) == Double.doubleToLongBits(that.invoiceAmt()))
          && (this.orderTypeName.equals(that.orderTypeName()));
    }
    return false;
  }

  /**
   * Mixes the eight fields in declaration order, multiplying by 1000003 before each XOR. It uses
   * the same fields and amount bits as equals, so two equal instances of this class hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= orderNo.hashCode();
    h *= 1000003;
    h ^= orderType.hashCode();
    h *= 1000003;
    h ^= successTime.hashCode();
    h *= 1000003;
    h ^= hcRtName.hashCode();
    h *= 1000003;
    h ^= qcRtName.hashCode();
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    // Only the low 32 bits survive the compound assignment, so the amount contributes its high 32
    // bits XORed with its low 32 bits.
    h ^= (Double.doubleToLongBits(invoiceAmt) >>> 32) ^ Double.doubleToLongBits(invoiceAmt);
    h *= 1000003;
    h ^= orderTypeName.hashCode();
    return h;
  }

}
