/*
 * Pairs an integer ret and a required msg with a required Data payload that holds the paged record
 * list. equals and hashCode include the nested Data, so comparing two results also compares every
 * record in their lists.
 */
package com.ls.energy.models;

final class AutoParcel_LongShortOrderResult extends LongShortOrderResult {
  private final int ret;
  private final String msg;
  private final Data data;

  /**
   * msg and data must be non-null, checked in that order; ret is accepted as any int.
   */
  AutoParcel_LongShortOrderResult(
      int ret,
      String msg,
      Data data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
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
  public Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "LongShortOrderResult{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LongShortOrderResult with the same ret, msg and data is equal; data equality in turn
    // compares the record lists and page numbers.
    if (o instanceof LongShortOrderResult) {
      LongShortOrderResult that = (LongShortOrderResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
