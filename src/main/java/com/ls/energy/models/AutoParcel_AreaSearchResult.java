/*
 * Concrete immutable AreaSearchResult with ret, a required msg and a required areas map. A null
 * msg or areas fails in the constructor, so the methods below never check for null.
 */
package com.ls.energy.models;

import java.util.LinkedHashMap;
import java.util.List;

final class AutoParcel_AreaSearchResult extends AreaSearchResult {

  private final int ret;
  private final String msg;
  private final LinkedHashMap<String, List<Area>> areas;

  AutoParcel_AreaSearchResult(
      int ret,
      String msg,
      LinkedHashMap<String, List<Area>> areas) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (areas == null) {
      throw new NullPointerException("Null areas");
    }
    // The map is stored as passed, not copied. Any later change made by the caller or through
    // areas() therefore changes what equals and hashCode see.
    this.areas = areas;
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
  public LinkedHashMap<String, List<Area>> areas() {
    return areas;
  }

  @Override
  public String toString() {
    return "AreaSearchResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "areas=" + areas
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Map equality compares keys and their lists but ignores insertion order. Two results with the
    // same entries in a different order are therefore equal.
    if (o instanceof AreaSearchResult) {
      AreaSearchResult that = (AreaSearchResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.areas.equals(that.areas()));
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
    h ^= this.areas.hashCode();
    return h;
  }

}
