/*
 * Holds one immutable invoice-history order record: seven values fixed in the constructor, read
 * back through accessor overrides, and used by toString, equals and hashCode. The constructor
 * rejects a null for every string, so the value methods can call the string fields without null
 * checks. The amount is a primitive and needs no check.
 */
package com.ls.energy.models;

final class AutoParcel_InvoiceHistory_Invoice_Order extends InvoiceHistory.Invoice.Order {

  private final String appNo;
  private final String orderNo;
  private final String orderType;
  private final String successTime;
  private final double invoiceAmt;
  private final String orderTypeName;
  private final String invoiceAppNo;

  /**
   * Checks and assigns in parameter order, so when several arguments are null the exception names
   * only the first one. For example, a null orderNo and a null successTime report orderNo. An
   * empty string passes.
   */
  AutoParcel_InvoiceHistory_Invoice_Order(
      String appNo,
      String orderNo,
      String orderType,
      String successTime,
      double invoiceAmt,
      String orderTypeName,
      String invoiceAppNo) {
    if (appNo == null) {
      throw new NullPointerException("Null appNo");
    }
    this.appNo = appNo;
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
    // A double cannot be null, so there is no check, and any value is kept, including zero,
    // negatives and NaN.
    this.invoiceAmt = invoiceAmt;
    if (orderTypeName == null) {
      throw new NullPointerException("Null orderTypeName");
    }
    this.orderTypeName = orderTypeName;
    if (invoiceAppNo == null) {
      throw new NullPointerException("Null invoiceAppNo");
    }
    this.invoiceAppNo = invoiceAppNo;
  }

  @Override
  public String appNo() {
    return appNo;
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
  public double invoiceAmt() {
    return invoiceAmt;
  }

  @Override
  public String orderTypeName() {
    return orderTypeName;
  }

  @Override
  public String invoiceAppNo() {
    return invoiceAppNo;
  }

  @Override
  public String toString() {
    return "Order{"
        + "appNo=" + appNo
        + ", orderNo=" + orderNo
        + ", orderType=" + orderType
        + ", successTime=" + successTime
        + ", invoiceAmt=" + invoiceAmt
        + ", orderTypeName=" + orderTypeName
        + ", invoiceAppNo=" + invoiceAppNo
        + "}";
  }

  /**
   * Accepts any instance of the parent Order type, not only this class, and reads the other side
   * through its accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceHistory.Invoice.Order) {
      InvoiceHistory.Invoice.Order that = (InvoiceHistory.Invoice.Order) o;
      // The amount is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 are unequal,
      // which matches how hashCode treats it.
      return (this.appNo.equals(that.appNo()))
          && (this.orderNo.equals(that.orderNo()))
          && (this.orderType.equals(that.orderType()))
          && (this.successTime.equals(that.successTime()))
          && (Double.doubleToLongBits(this.invoiceAmt) == Double.doubleToLongBits(that.invoiceAmt()))
          && (this.orderTypeName.equals(that.orderTypeName()))
          && (this.invoiceAppNo.equals(that.invoiceAppNo()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash. Reordering these steps changes the result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= appNo.hashCode();
    h *= 1000003;
    h ^= orderNo.hashCode();
    h *= 1000003;
    h ^= orderType.hashCode();
    h *= 1000003;
    h ^= successTime.hashCode();
    h *= 1000003;
    // Folds the amount's 64 bits into the int. For 1.0 the bits 0x3FF0000000000000 shifted right
    // by 32 give 0x3FF00000, and the XOR gives 0x3FF000003FF00000. The compound assignment keeps
    // the low 32 bits, 0x3FF00000.
    h ^= (Double.doubleToLongBits(invoiceAmt) >>> 32) ^ Double.doubleToLongBits(invoiceAmt);
    h *= 1000003;
    h ^= orderTypeName.hashCode();
    h *= 1000003;
    h ^= invoiceAppNo.hashCode();
    return h;
  }

}
