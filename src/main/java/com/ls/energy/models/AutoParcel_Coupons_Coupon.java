/*
 * Holds a Coupons.Coupon as eight String values. Seven are required, and prodBusiType may be null;
 * it is also the only accessor marked @Nullable. The constructor checks and stores the fields in
 * declaration order, and equals, hashCode and toString each cover all eight, so coupons behave as
 * values in hash-based collections.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Coupons_Coupon extends Coupons.Coupon {

  private final String cpnMarks;
  private final String eftDate;
  private final String cpnAmt;
  private final String prodBusiType;
  private final String expDate;
  private final String cpnDctType;
  private final String cpnName;
  private final String cpnId;

  /**
   * Null checks run in parameter order and skip prodBusiType, so null is accepted there. A null
   * cpnId, checked last, still throws after every earlier field has been assigned.
   */
  AutoParcel_Coupons_Coupon(
      String cpnMarks,
      String eftDate,
      String cpnAmt,
      String prodBusiType,
      String expDate,
      String cpnDctType,
      String cpnName,
      String cpnId) {
    if (cpnMarks == null) {
      throw new NullPointerException("Null cpnMarks");
    }
    this.cpnMarks = cpnMarks;
    if (eftDate == null) {
      throw new NullPointerException("Null eftDate");
    }
    this.eftDate = eftDate;
    if (cpnAmt == null) {
      throw new NullPointerException("Null cpnAmt");
    }
    this.cpnAmt = cpnAmt;
    // Stored without a check; this is the one field that equals and hashCode must handle as
    // possibly null.
    this.prodBusiType = prodBusiType;
    if (expDate == null) {
      throw new NullPointerException("Null expDate");
    }
    this.expDate = expDate;
    if (cpnDctType == null) {
      throw new NullPointerException("Null cpnDctType");
    }
    this.cpnDctType = cpnDctType;
    if (cpnName == null) {
      throw new NullPointerException("Null cpnName");
    }
    this.cpnName = cpnName;
    if (cpnId == null) {
      throw new NullPointerException("Null cpnId");
    }
    this.cpnId = cpnId;
  }

  @Override
  public String cpnMarks() {
    return cpnMarks;
  }

  @Override
  public String eftDate() {
    return eftDate;
  }

  @Override
  public String cpnAmt() {
    return cpnAmt;
  }

  @Nullable
  @Override
  public String prodBusiType() {
    return prodBusiType;
  }

  @Override
  public String expDate() {
    return expDate;
  }

  @Override
  public String cpnDctType() {
    return cpnDctType;
  }

  @Override
  public String cpnName() {
    return cpnName;
  }

  @Override
  public String cpnId() {
    return cpnId;
  }

  @Override
  public String toString() {
    return "Coupon{"
        + "cpnMarks=" + cpnMarks
        + ", eftDate=" + eftDate
        + ", cpnAmt=" + cpnAmt
        + ", prodBusiType=" + prodBusiType
        + ", expDate=" + expDate
        + ", cpnDctType=" + cpnDctType
        + ", cpnName=" + cpnName
        + ", cpnId=" + cpnId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Coupons.Coupon) {
      Coupons.Coupon that = (Coupons.Coupon) o;
      // The seven required fields use plain String.equals. prodBusiType goes through the
      // null-aware ternary, so two coupons that both lack it compare equal on that field.
      return (this.cpnMarks.equals(that.cpnMarks()))
           && (this.eftDate.equals(that.eftDate()))
           && (this.cpnAmt.equals(that.cpnAmt()))
           && ((this.prodBusiType == null) ? (that.prodBusiType() == null) : this.prodBusiType.equals(that.prodBusiType()))
           && (this.expDate.equals(that.expDate()))
           && (this.cpnDctType.equals(that.cpnDctType()))
           && (this.cpnName.equals(that.cpnName()))
           && (this.cpnId.equals(that.cpnId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eight multiply-then-XOR rounds in field order. The fourth round XORs 0 when prodBusiType is
    // null, which matches equals treating two nulls as the same.
    int h = 1;
    h *= 1000003;
    h ^= this.cpnMarks.hashCode();
    h *= 1000003;
    h ^= this.eftDate.hashCode();
    h *= 1000003;
    h ^= this.cpnAmt.hashCode();
    h *= 1000003;
    h ^= (this.prodBusiType == null) ? 0 : this.prodBusiType.hashCode();
    h *= 1000003;
    h ^= this.expDate.hashCode();
    h *= 1000003;
    h ^= this.cpnDctType.hashCode();
    h *= 1000003;
    h ^= this.cpnName.hashCode();
    h *= 1000003;
    h ^= this.cpnId.hashCode();
    return h;
  }

}
