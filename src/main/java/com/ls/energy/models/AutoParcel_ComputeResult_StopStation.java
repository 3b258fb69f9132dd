/*
 * Holds five required String values for a ComputeResult.StopStation, checks them once in the
 * constructor and exposes them through plain accessors. Equality, hashing and the toString text
 * each walk the fields in the same declared order, so changing the field set means changing all
 * three together.
 */
package com.ls.energy.models;

final class AutoParcel_ComputeResult_StopStation extends ComputeResult.StopStation {

  private final String stationName;
  private final String stationAddr;
  private final String parkNum;
  private final String busiStationType;
  private final String stationOffStatus;

  /**
   * A null for any of the five arguments throws NullPointerException with the field name. Checks
   * run top to bottom, so stationName is reported first when it and parkNum are both null.
   */
  AutoParcel_ComputeResult_StopStation(
      String stationName,
      String stationAddr,
      String parkNum,
      String busiStationType,
      String stationOffStatus) {
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (stationAddr == null) {
      throw new NullPointerException("Null stationAddr");
    }
    this.stationAddr = stationAddr;
    if (parkNum == null) {
      throw new NullPointerException("Null parkNum");
    }
    this.parkNum = parkNum;
    if (busiStationType == null) {
      throw new NullPointerException("Null busiStationType");
    }
    this.busiStationType = busiStationType;
    if (stationOffStatus == null) {
      throw new NullPointerException("Null stationOffStatus");
    }
    this.stationOffStatus = stationOffStatus;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String stationAddr() {
    return stationAddr;
  }

  @Override
  public String parkNum() {
    return parkNum;
  }

  @Override
  public String busiStationType() {
    return busiStationType;
  }

  @Override
  public String stationOffStatus() {
    return stationOffStatus;
  }

  @Override
  public String toString() {
    return "StopStation{"
        + "stationName=" + stationName
        + ", stationAddr=" + stationAddr
        + ", parkNum=" + parkNum
        + ", busiStationType=" + busiStationType
        + ", stationOffStatus=" + stationOffStatus
        + "}";
  }

  /**
   * Matches any ComputeResult.StopStation implementation through its accessors and compares every
   * field with String.equals, so another class that returns the same five strings counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ComputeResult.StopStation) {
      ComputeResult.StopStation that = (ComputeResult.StopStation) o;
      return (this.stationName.equals(that.stationName()))
           && (this.stationAddr.equals(that.stationAddr()))
           && (this.parkNum.equals(that.parkNum()))
           && (this.busiStationType.equals(that.busiStationType()))
           && (this.stationOffStatus.equals(that.stationOffStatus()));
    }
    return false;
  }

  /**
   * The same multiply-by-1000003-then-XOR chain as the other models; it relies on every field
   * being non-null, which the constructor ensures.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.stationAddr.hashCode();
    h *= 1000003;
    h ^= this.parkNum.hashCode();
    h *= 1000003;
    h ^= this.busiStationType.hashCode();
    h *= 1000003;
    h ^= this.stationOffStatus.hashCode();
    return h;
  }

}
