/*
 * Immutable recharge-items reply holding a flag, a message, an int return code and a list of
 * items. msg and queryList must be non-null; the flag and the code are primitives. The list is
 * stored and returned as given, so equality and hashing follow the list's own equals and hashCode
 * over its Item elements.
 */
package com.ls.energy.ui.data;

import java.util.List;

final class AutoParcel_RechargeItems extends RechargeItems {
  private final boolean c4fOrNot;
  private final String msg;
  private final int ret;
  private final List<RechargeItems.Item> queryList;

  AutoParcel_RechargeItems(
      boolean c4fOrNot,
      String msg,
      int ret,
      List<RechargeItems.Item> queryList) {
    this.c4fOrNot = c4fOrNot;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.ret = ret;
    // An empty list is accepted; only null is rejected.
    if (queryList == null) {
      throw new NullPointerException("Null queryList");
    }
    this.queryList = queryList;
  }

  @Override
  public boolean c4fOrNot() {
    return c4fOrNot;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public List<RechargeItems.Item> queryList() {
    return queryList;
  }

  @Override
  public String toString() {
    return "RechargeItems{"
        + "c4fOrNot=" + c4fOrNot + ", "
        + "msg=" + msg + ", "
        + "ret=" + ret + ", "
        + "queryList=" + queryList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RechargeItems) {
      RechargeItems that = (RechargeItems) o;
      return (this.c4fOrNot == that.c4fOrNot())
          && (this.msg.equals(that.msg()))
          && (this.ret == that.ret())
          && (this.queryList.equals(that.queryList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= c4fOrNot ? 1231 : 1237;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    // ret is an int, so its value is XOR-ed in directly as its own hash.
    h ^= ret;
    h *= 1000003;
    h ^= queryList.hashCode();
    return h;
  }
}
