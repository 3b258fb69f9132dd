/*
 * Holds a result with ret, msg, storeFlag and a list of PrefListBean entries. The package-private
 * constructor rejects a null msg, storeFlag or prefList, so the accessors, equals and hashCode use
 * them without null checks. Equality matches any Collect with the same four values, and the hash
 * mixes them in the same order.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_Collect extends Collect {
  private final int ret;
  private final String msg;
  private final String storeFlag;
  private final List<PrefListBean> prefList;

  AutoParcel_Collect(
      int ret,
      String msg,
      String storeFlag,
      List<PrefListBean> prefList) {
    // ret is an int and takes no check. The list is kept by reference, so its contents at call
    // time decide equals and hashCode.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (storeFlag == null) {
      throw new NullPointerException("Null storeFlag");
    }
    this.storeFlag = storeFlag;
    if (prefList == null) {
      throw new NullPointerException("Null prefList");
    }
    this.prefList = prefList;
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
  public String storeFlag() {
    return storeFlag;
  }

  @Override
  public List<PrefListBean> prefList() {
    return prefList;
  }

  @Override
  public String toString() {
    return "Collect{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "storeFlag=" + storeFlag + ", "
        + "prefList=" + prefList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Collect) {
      Collect that = (Collect) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.storeFlag.equals(that.storeFlag()))
           && (this.prefList.equals(that.prefList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: with ret 1, this step turns 1000003 into 1000003 ^ 1 = 1000002.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.storeFlag.hashCode();
    h *= 1000003;
    h ^= this.prefList.hashCode();
    return h;
  }

}
