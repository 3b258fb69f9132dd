/*
 * Wraps a ret code, a required msg and a required LongPayResult.Data in final fields, returned by
 * accessors that toString, equals and hashCode also use.
 */
package com.ls.energy.models;

final class AutoParcel_LongPayResult extends LongPayResult {
  private final int ret;

  private final String msg;

  private final LongPayResult.Data data;

  AutoParcel_LongPayResult(
      int ret,
      String msg,
      LongPayResult.Data data) {
    // msg is checked before data, so with both null the exception says Null msg; ret has no range
    // check.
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
  public LongPayResult.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "LongPayResult{"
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
    if (o instanceof LongPayResult) {
      LongPayResult that = (LongPayResult) o;
      // The nested data is compared with its own equals, so two results match only when that data
      // object's equals also reports a match.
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
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
