/*
 * Holds an immutable detail record made of an int code, seven required strings and a required
 * two-level list of TransactionsDetail.Row values. The constructor rejects null for each reference
 * argument, naming the first null one it finds, so every accessor except the primitive ret returns
 * non-null. equals and hashCode compare and hash all nine fields in one fixed order. The nested
 * rows list compares by content, through List.equals at both levels.
 */
package com.ls.energy.models;

import java.util.List;

/**
 * Final subclass that stores the nine values TransactionsDetail exposes.
 */
final class AutoParcel_TransactionsDetail extends TransactionsDetail {

  private final int ret;
  private final String msg;
  private final String amt;
  private final String remark;
  private final String appType;
  private final String appNo;
  private final String orderResult;
  private final String isLongOrder;
  /**
   * The outer list holds inner lists of rows, and both levels are kept exactly as the caller
   * supplied them.
   */
  private final List<List<TransactionsDetail.Row>> rows;

  /**
   * Stores the references as given, so changes to the passed rows lists are visible later; empty
   * strings and empty lists pass the checks.
   */
  AutoParcel_TransactionsDetail(int ret, String msg, String amt, String remark, String appType, String appNo, String orderResult, String isLongOrder, List<List<TransactionsDetail.Row>> rows) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (amt == null) {
      throw new NullPointerException("Null amt");
    }
    this.amt = amt;
    if (remark == null) {
      throw new NullPointerException("Null remark");
    }
    this.remark = remark;
    if (appType == null) {
      throw new NullPointerException("Null appType");
    }
    this.appType = appType;
    if (appNo == null) {
      throw new NullPointerException("Null appNo");
    }
    this.appNo = appNo;
    if (orderResult == null) {
      throw new NullPointerException("Null orderResult");
    }
    this.orderResult = orderResult;
    if (isLongOrder == null) {
      throw new NullPointerException("Null isLongOrder");
    }
    this.isLongOrder = isLongOrder;
    if (rows == null) {
      throw new NullPointerException("Null rows");
    }
    this.rows = rows;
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
  public String amt() {
    return amt;
  }

  @Override
  public String remark() {
    return remark;
  }

  @Override
  public String appType() {
    return appType;
  }

  @Override
  public String appNo() {
    return appNo;
  }

  @Override
  public String orderResult() {
    return orderResult;
  }

  @Override
  public String isLongOrder() {
    return isLongOrder;
  }

  @Override
  public List<List<TransactionsDetail.Row>> rows() {
    return rows;
  }

  /**
   * Prints TransactionsDetail{ret=..., ..., rows=[...]}, where rows uses the lists' own toString,
   * which gives nested brackets.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(TransactionsDetail.class.getSimpleName());
    stringBuilder.append("{");
    stringBuilder.append("ret");
    stringBuilder.append("=");
    stringBuilder.append(this.ret);
    stringBuilder.append(", ");

    stringBuilder.append("msg");
    stringBuilder.append("=");
    stringBuilder.append(this.msg);
    stringBuilder.append(", ");

    stringBuilder.append("amt");
    stringBuilder.append("=");
    stringBuilder.append(this.amt);
    stringBuilder.append(", ");

    stringBuilder.append("remark");
    stringBuilder.append("=");
    stringBuilder.append(this.remark);
    stringBuilder.append(", ");

    stringBuilder.append("appType");
    stringBuilder.append("=");
    stringBuilder.append(this.appType);
    stringBuilder.append(", ");

    stringBuilder.append("appNo");
    stringBuilder.append("=");
    stringBuilder.append(this.appNo);
    stringBuilder.append(", ");

    stringBuilder.append("orderResult");
    stringBuilder.append("=");
    stringBuilder.append(this.orderResult);
    stringBuilder.append(", ");

    stringBuilder.append("isLongOrder");
    stringBuilder.append("=");
    stringBuilder.append(this.isLongOrder);
    stringBuilder.append(", ");

    stringBuilder.append("rows");
    stringBuilder.append("=");
    stringBuilder.append(this.rows);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Accepts any TransactionsDetail. No field here can be null, so every reference field uses plain
   * equals, and rows matches only when both outer lists hold equal inner lists in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionsDetail) {
      TransactionsDetail that = (TransactionsDetail) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.amt.equals(that.amt()))
           && (this.remark.equals(that.remark()))
           && (this.appType.equals(that.appType()))
           && (this.appNo.equals(that.appNo()))
           && (this.orderResult.equals(that.orderResult()))
           && (this.isLongOrder.equals(that.isLongOrder()))
           && (this.rows.equals(that.rows()));
    }
    return false;
  }

  /**
   * With ret = 0, the first round leaves h at 1000003; each later field's hash is folded in by the
   * same multiply-then-XOR step, and rows.hashCode depends on every inner row.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.amt.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    h *= 1000003;
    h ^= this.appType.hashCode();
    h *= 1000003;
    h ^= this.appNo.hashCode();
    h *= 1000003;
    h ^= this.orderResult.hashCode();
    h *= 1000003;
    h ^= this.isLongOrder.hashCode();
    h *= 1000003;
    h ^= this.rows.hashCode();
    return h;
  }

}
