/*
 * Immutable reply holding a numeric ret code, a required message and an optional list of
 * ReturnLongCar.Station items. Only msg is checked for null. data may be null, and equals,
 * hashCode and toString each treat a null list as a value of its own.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ReturnLongCar extends ReturnLongCar {

  private final int ret;

  private final String msg;

  private final List<ReturnLongCar.Station> data;

  AutoParcel_ReturnLongCar(
      int ret,
      String msg,
      @Nullable List<ReturnLongCar.Station> data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // The list reference is stored as given, so later changes made through another reference show
    // through data().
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
  public List<ReturnLongCar.Station> data() {
    return data;
  }

  @Override
  public String toString() {
    return "ReturnLongCar{"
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
    if (o instanceof ReturnLongCar) {
      ReturnLongCar that = (ReturnLongCar) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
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
    // A null list contributes 0, matching equals, where null equals only null.
    h ^= (this.data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
