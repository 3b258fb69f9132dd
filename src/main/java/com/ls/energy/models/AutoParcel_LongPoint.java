/*
 * Wraps a ret code, a required msg and a required list of LongPoint.Station values, exposing them
 * through accessors and using all three in toString, equals and hashCode.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_LongPoint extends LongPoint {
  private final int ret;

  private final String msg;

  private final List<LongPoint.Station> stationList;

  AutoParcel_LongPoint(
      int ret,
      String msg,
      List<LongPoint.Station> stationList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (stationList == null) {
      throw new NullPointerException("Null stationList");
    }
    // The list reference is kept as given and returned by stationList(), so later changes made
    // through either reference also change what equals, hashCode and toString see.
    this.stationList = stationList;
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
  public List<LongPoint.Station> stationList() {
    return stationList;
  }

  @Override
  public String toString() {
    return "LongPoint{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", stationList=" + stationList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongPoint) {
      LongPoint that = (LongPoint) o;
      // List equality is element by element in order, so the same stations in a different order
      // make two values unequal, and an empty list equals only another empty list.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.stationList.equals(that.stationList()));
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
    h ^= this.stationList.hashCode();
    return h;
  }

}
