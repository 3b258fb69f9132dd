/*
 * Holds a Counties value made of a required msg and a required list of Counties.County entries,
 * both null-checked in the constructor. The list is kept as the reference passed in, and equals
 * and hashCode delegate to List, so element order matters.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_Counties extends Counties {

  private final String msg;
  private final List<Counties.County> queryCountyList;

  AutoParcel_Counties(
      String msg,
      List<Counties.County> queryCountyList) {
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (queryCountyList == null) {
      throw new NullPointerException("Null queryCountyList");
    }
    this.queryCountyList = queryCountyList;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<Counties.County> queryCountyList() {
    return queryCountyList;
  }

  @Override
  public String toString() {
    return "Counties{"
        + "msg=" + msg
        + ", queryCountyList=" + queryCountyList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Counties) {
      Counties that = (Counties) o;
      // Two lists holding the same County values in a different order are not equal, because
      // List.equals compares position by position.
      return (this.msg.equals(that.msg()))
           && (this.queryCountyList.equals(that.queryCountyList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.queryCountyList.hashCode();
    return h;
  }

}
