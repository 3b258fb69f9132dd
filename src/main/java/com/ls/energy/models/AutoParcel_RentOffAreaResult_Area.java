/*
 * Holds one immutable named point with longitude and latitude kept as strings exactly as given.
 * All three fields are null-checked, and equals and hashCode compare them as text.
 */
package com.ls.energy.models;

final class AutoParcel_RentOffAreaResult_Area extends RentOffAreaResult.Area {

  private final String areaName;
  private final String lon;
  private final String lat;

  AutoParcel_RentOffAreaResult_Area(
      String areaName,
      String lon,
      String lat) {
    if (areaName == null) {
      throw new NullPointerException("Null areaName");
    }
    this.areaName = areaName;
    if (lon == null) {
      throw new NullPointerException("Null lon");
    }
    this.lon = lon;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
  }

  @Override
  public String areaName() {
    return areaName;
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
  public String toString() {
    return "Area{"
        + "areaName=" + areaName + ", "
        + "lon=" + lon + ", "
        + "lat=" + lat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentOffAreaResult.Area) {
      RentOffAreaResult.Area that = (RentOffAreaResult.Area) o;
      // Coordinates compare as text, so "120.5" and "120.50" make two Areas unequal even though
      // the numbers match.
      return (this.areaName.equals(that.areaName()))
           && (this.lon.equals(that.lon()))
           && (this.lat.equals(that.lat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, in the same order, so equal Areas hash alike.
    int h = 1;
    h *= 1000003;
    h ^= areaName.hashCode();
    h *= 1000003;
    h ^= lon.hashCode();
    h *= 1000003;
    h ^= lat.hashCode();
    return h;
  }

}
