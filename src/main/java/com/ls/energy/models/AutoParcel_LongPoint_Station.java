/*
 * Describes one LongPoint.Station with five required strings: distance, stationName, lon, lat and
 * stationId. The constructor refuses nulls, and the accessors, toString, equals and hashCode then
 * use the stored strings directly.
 */
package com.ls.energy.models;

final class AutoParcel_LongPoint_Station extends LongPoint.Station {
  private final String distance;

  private final String stationName;

  /**
   * lon and lat are kept as strings here, unlike the double fields of LongOrderDetail.Data, so
   * equality is textual: "30.5" and "30.50" are different values.
   */
  private final String lon;

  private final String lat;

  private final String stationId;

  AutoParcel_LongPoint_Station(
      String distance,
      String stationName,
      String lon,
      String lat,
      String stationId) {
    // Checks run in parameter order, so the message names the first null among distance,
    // stationName, lon, lat and stationId.
    if (distance == null) {
      throw new NullPointerException("Null distance");
    }
    this.distance = distance;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (lon == null) {
      throw new NullPointerException("Null lon");
    }
    this.lon = lon;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (stationId == null) {
      throw new NullPointerException("Null stationId");
    }
    this.stationId = stationId;
  }

  @Override
  public String distance() {
    return distance;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String lon() {
    return lon;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String stationId() {
    return stationId;
  }

  @Override
  public String toString() {
    return "Station{"
        + "distance=" + distance
        + ", stationName=" + stationName
        + ", lon=" + lon
        + ", lat=" + lat
        + ", stationId=" + stationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongPoint.Station) {
      LongPoint.Station that = (LongPoint.Station) o;
      // Compares against any LongPoint.Station through its accessors; distance is part of
      // equality, so the same station with a different distance string is not equal.
      return (this.distance.equals(that.distance()))
           && (this.stationName.equals(that.stationName()))
           && (this.lon.equals(that.lon()))
           && (this.lat.equals(that.lat()))
           && (this.stationId.equals(that.stationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR steps as the other models, over the five strings
    // in declaration order, so equal stations always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.distance.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.lon.hashCode();
    h *= 1000003;
    h ^= this.lat.hashCode();
    h *= 1000003;
    h ^= this.stationId.hashCode();
    return h;
  }

}
