/*
 * Holds an immutable result made of an int code, a required msg and a required list of
 * Transaction.Logger entries. The constructor rejects null for both references. equals and
 * hashCode then compare msg and the list by content, and List.equals compares the entries one by
 * one in order.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_Transaction extends Transaction {

  private final int ret;
  private final String msg;
  private final List<Transaction.Logger> queryList;

  /**
   * Keeps the caller's list reference exactly as passed, so later changes to that list show
   * through queryList() and change the results of equals and hashCode; an empty list is accepted.
   */
  AutoParcel_Transaction(int ret, String msg, List<Transaction.Logger> queryList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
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
  public List<Transaction.Logger> queryList() {
    return queryList;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(Transaction.class.getSimpleName());
    stringBuilder.append("{");
    stringBuilder.append("ret");
    stringBuilder.append("=");
    stringBuilder.append(this.ret);
    stringBuilder.append(", ");

    stringBuilder.append("msg");
    stringBuilder.append("=");
    stringBuilder.append(this.msg);
    stringBuilder.append(", ");

    stringBuilder.append("queryList");
    stringBuilder.append("=");
    stringBuilder.append(this.queryList);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Transaction) {
      Transaction that = (Transaction) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.queryList.equals(that.queryList()));
    }
    return false;
  }

  /**
   * With ret = 1, the first round gives 1000003 ^ 1 = 1000002; msg and the list's hash are then
   * folded in the same way.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.queryList.hashCode();
    return h;
  }

}
