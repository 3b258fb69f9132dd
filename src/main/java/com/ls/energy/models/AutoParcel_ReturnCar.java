/*
 * Holds one immutable response with an int ret, a required message and an optional list of Station
 * values. stations is the one field allowed to be null, so equals treats null as equal only to
 * null and hashCode adds 0 for it.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ReturnCar extends ReturnCar {

  private final int ret;
  private final String msg;
  private final List<Station> stations;

  AutoParcel_ReturnCar(
      int ret,
      String msg,
      List<Station> stations) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // Not null-checked: a null stations is stored and returned from stations() as null, which
    // callers must handle.
    this.stations = stations;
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
  public List<Station> stations() {
    return stations;
  }

  @Override
  public String toString() {
    return "ReturnCar{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "stations=" + stations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReturnCar) {
      ReturnCar that = (ReturnCar) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.stations == null) ? (that.stations() == null) : this.stations.equals(that.stations()));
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
    h ^= (stations == null) ? 0 : stations.hashCode();
    return h;
  }

}
