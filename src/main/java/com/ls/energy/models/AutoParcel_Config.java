/*
 * Holds a Config value made of an int ret, a required msg, a required longModeList, and two lists
 * that may be null and are marked @Nullable on their accessors. The lists are kept as the
 * references passed in, so later changes the caller makes to them show through the accessors,
 * equals and hashCode.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Config extends Config {

  private final int ret;
  private final String msg;
  private final List<Config.Code> list;
  private final List<Config.Model> modeList;
  private final List<Config.LongModel> longModeList;

  /**
   * ret is a primitive and needs no check. list and modeList are stored even when null, while a
   * null msg or longModeList throws NullPointerException.
   */
  AutoParcel_Config(
      int ret,
      String msg,
      List<Config.Code> list,
      List<Config.Model> modeList,
      List<Config.LongModel> longModeList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.list = list;
    this.modeList = modeList;
    if (longModeList == null) {
      throw new NullPointerException("Null longModeList");
    }
    this.longModeList = longModeList;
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
  public List<Config.Code> list() {
    return list;
  }

  @Nullable
  @Override
  public List<Config.Model> modeList() {
    return modeList;
  }

  @Override
  public List<Config.LongModel> longModeList() {
    return longModeList;
  }

  @Override
  public String toString() {
    return "Config{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", list=" + list
        + ", modeList=" + modeList
        + ", longModeList=" + longModeList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Config) {
      Config that = (Config) o;
      // The nullable lists use a null-aware test: null equals only null; otherwise List.equals
      // compares the elements in order.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()))
           && ((this.modeList == null) ? (that.modeList() == null) : this.modeList.equals(that.modeList()))
           && (this.longModeList.equals(that.longModeList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // ret is XORed in directly as an int, and each null list contributes 0, which matches how
    // equals treats two nulls as equal.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (this.list == null) ? 0 : this.list.hashCode();
    h *= 1000003;
    h ^= (this.modeList == null) ? 0 : this.modeList.hashCode();
    h *= 1000003;
    h ^= this.longModeList.hashCode();
    return h;
  }

}
