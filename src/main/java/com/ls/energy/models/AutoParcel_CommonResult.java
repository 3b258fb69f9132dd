/*
 * Holds a generic result of ret, msg and an optional data string, created through the nested
 * Builder because the constructor is private. The Builder marks ret and msg in a BitSet as their
 * setters run. build throws IllegalStateException naming whichever of them was never set. data may
 * be left out and stays null. Builder(CommonResult) copies an existing result so a changed one can
 * be built.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_CommonResult extends CommonResult {
  private final int ret;
  private final String msg;
  private final String data;

  private AutoParcel_CommonResult(
      int ret,
      String msg,
      String data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // data is optional: no check, and null is stored as given.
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

  @Nullable
  @Override
  public String data() {
    return data;
  }

  @Override
  public String toString() {
    return "CommonResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommonResult) {
      CommonResult that = (CommonResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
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
    // A missing data value contributes 0, so results that differ only by null data and data whose
    // hash is 0 collide.
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

  static final class Builder extends CommonResult.Builder {
    /**
     * Bit 0 marks ret and bit 1 msg; data is not tracked.
     */
    private final BitSet set$ = new BitSet();
    private int ret;
    private String msg;
    private String data;
    Builder() {
    }
    Builder(CommonResult source) {
      ret(source.ret());
      msg(source.msg());
      data(source.data());
    }
    @Override
    public CommonResult.Builder ret(int ret) {
      this.ret = ret;
      set$.set(0);
      return this;
    }
    @Override
    public CommonResult.Builder msg(String msg) {
      this.msg = msg;
      set$.set(1);
      return this;
    }
    @Override
    public CommonResult.Builder data(String data) {
      this.data = data;
      return this;
    }
    @Override
    public CommonResult build() {
      // Example: a Builder with only msg set has cardinality 1 and nextClearBit(0) is 0, so the
      // message is "Missing required properties: ret". Setting ret to 0 still counts, since the
      // bit is checked, not the value.
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"ret","msg",};
        StringBuilder missing = new StringBuilder();
        for (int set = set$.nextClearBit(0); set < 2; set = set$.nextClearBit(set + 1)) {
          missing.append(' ').append(propertyNames[set]);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // A msg set to null passes the bit check and then fails in the constructor with
      // NullPointerException.
      return new AutoParcel_CommonResult(
          this.ret,
          this.msg,
          this.data);
    }
  }

}
