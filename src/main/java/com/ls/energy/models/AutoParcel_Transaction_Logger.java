/*
 * Holds an immutable entry for one transaction, made only of strings, of which only orderType and
 * orderNo may be null. The constructor checks the other nine in parameter order and throws
 * NullPointerException naming the first null one. That guarantee lets equals and hashCode use
 * those nine directly and guard only the two nullable ones. Transaction's queryList holds these
 * entries, so their equals and hashCode decide how those lists compare.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

/**
 * Final subclass of Transaction.Logger that stores the values for its eleven accessors.
 */
final class AutoParcel_Transaction_Logger extends Transaction.Logger {

  private final String amt;
  private final String reconciliationNo;
  private final String orderTypeName;
  private final String orderType;
  private final String createTime;
  private final String remark;
  private final String appType;
  private final String orderNo;
  private final String orderAllNo;
  private final String payType;
  private final String c4fAmt;

  /**
   * Checks run in parameter order, so if both amt and remark are null the message is Null amt.
   * Values are kept as given, with no trimming or format check, so an empty string passes.
   */
  AutoParcel_Transaction_Logger(String amt, String reconciliationNo, String orderTypeName, String orderType, String createTime, String remark, String appType, String orderNo, String orderAllNo, String payType, String c4fAmt) {
    if (amt == null) {
      throw new NullPointerException("Null amt");
    }
    this.amt = amt;
    if (reconciliationNo == null) {
      throw new NullPointerException("Null reconciliationNo");
    }
    this.reconciliationNo = reconciliationNo;
    if (orderTypeName == null) {
      throw new NullPointerException("Null orderTypeName");
    }
    this.orderTypeName = orderTypeName;
    // orderType is stored without a check and may be null.
    this.orderType = orderType;
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    if (remark == null) {
      throw new NullPointerException("Null remark");
    }
    this.remark = remark;
    if (appType == null) {
      throw new NullPointerException("Null appType");
    }
    this.appType = appType;
    // orderNo, like orderType, is stored unchecked and may be null.
    this.orderNo = orderNo;
    if (orderAllNo == null) {
      throw new NullPointerException("Null orderAllNo");
    }
    this.orderAllNo = orderAllNo;
    if (payType == null) {
      throw new NullPointerException("Null payType");
    }
    this.payType = payType;
    if (c4fAmt == null) {
      throw new NullPointerException("Null c4fAmt");
    }
    this.c4fAmt = c4fAmt;
  }

  @Override
  public String amt() {
    return amt;
  }

  @Override
  public String reconciliationNo() {
    return reconciliationNo;
  }

  @Override
  public String orderTypeName() {
    return orderTypeName;
  }

  @Nullable
  @Override
  public String orderType() {
    return orderType;
  }

  @Override
  public String createTime() {
    return createTime;
  }

  @Override
  public String remark() {
    return remark;
  }

  @Override
  public String appType() {
    return appType;
  }

  @Nullable
  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderAllNo() {
    return orderAllNo;
  }

  @Override
  public String payType() {
    return payType;
  }

  @Override
  public String c4fAmt() {
    return c4fAmt;
  }

  /**
   * Prints Logger{amt=..., ..., c4fAmt=...} using the nested class's simple name, with the fields
   * in constructor order and a null orderType or orderNo shown as null.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(Transaction.Logger.class.getSimpleName());
    stringBuilder.append("{");
    stringBuilder.append("amt");
    stringBuilder.append("=");
    stringBuilder.append(this.amt);
    stringBuilder.append(", ");

    stringBuilder.append("reconciliationNo");
    stringBuilder.append("=");
    stringBuilder.append(this.reconciliationNo);
    stringBuilder.append(", ");

    stringBuilder.append("orderTypeName");
    stringBuilder.append("=");
    stringBuilder.append(this.orderTypeName);
    stringBuilder.append(", ");

    stringBuilder.append("orderType");
    stringBuilder.append("=");
    stringBuilder.append(this.orderType);
    stringBuilder.append(", ");

    stringBuilder.append("createTime");
    stringBuilder.append("=");
    stringBuilder.append(this.createTime);
    stringBuilder.append(", ");

    stringBuilder.append("remark");
    stringBuilder.append("=");
    stringBuilder.append(this.remark);
    stringBuilder.append(", ");

    stringBuilder.append("appType");
    stringBuilder.append("=");
    stringBuilder.append(this.appType);
    stringBuilder.append(", ");

    stringBuilder.append("orderNo");
    stringBuilder.append("=");
    stringBuilder.append(this.orderNo);
    stringBuilder.append(", ");

    stringBuilder.append("orderAllNo");
    stringBuilder.append("=");
    stringBuilder.append(this.orderAllNo);
    stringBuilder.append(", ");

    stringBuilder.append("payType");
    stringBuilder.append("=");
    stringBuilder.append(this.payType);
    stringBuilder.append(", ");

    stringBuilder.append("c4fAmt");
    stringBuilder.append("=");
    stringBuilder.append(this.c4fAmt);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Compares with any Transaction.Logger through its accessors. Nine fields use plain equals, and
   * only orderType and orderNo use the null-aware form, since only they can be null here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a Transaction.Logger, including null, falls through to false.
    if (o instanceof Transaction.Logger) {
      Transaction.Logger that = (Transaction.Logger) o;
      return (this.amt.equals(that.amt()))
           && (this.reconciliationNo.equals(that.reconciliationNo()))
           && (this.orderTypeName.equals(that.orderTypeName()))
           && (this.orderType == null ? that.orderType() == null : this.orderType.equals(that.orderType()))
           && (this.createTime.equals(that.createTime()))
           && (this.remark.equals(that.remark()))
           && (this.appType.equals(that.appType()))
           && (this.orderNo == null ? that.orderNo() == null : this.orderNo.equals(that.orderNo()))
           && (this.orderAllNo.equals(that.orderAllNo()))
           && (this.payType.equals(that.payType()))
           && (this.c4fAmt.equals(that.c4fAmt()));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals; orderType and orderNo add 0 when null, so the
   * hash stays consistent with equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.amt.hashCode();
    h *= 1000003;
    h ^= this.reconciliationNo.hashCode();
    h *= 1000003;
    h ^= this.orderTypeName.hashCode();
    h *= 1000003;
    h ^= (orderType == null) ? 0 : this.orderType.hashCode();
    h *= 1000003;
    h ^= this.createTime.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    h *= 1000003;
    h ^= this.appType.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.orderAllNo.hashCode();
    h *= 1000003;
    h ^= this.payType.hashCode();
    h *= 1000003;
    h ^= this.c4fAmt.hashCode();
    return h;
  }

}
