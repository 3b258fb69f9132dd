/*
 * Holds an immutable station record with coordinates, a distance, an id and two required strings,
 * and gives it value equality. Doubles are compared and hashed by their raw bit patterns, which
 * keeps equals and hashCode consistent with each other.
 */
package com.ls.energy.models;

final class AutoParcel_ShopList_Area_Station extends ShopList.Area.Station {

  private final double distance;
  private final double lon;
  private final String stationAddr;
  private final int stationId;
  private final String stationName;
  private final double lat;

  AutoParcel_ShopList_Area_Station(
      double distance,
      double lon,
      String stationAddr,
      int stationId,
      String stationName,
      double lat) {
    // Primitive fields need no check; only stationAddr and stationName are rejected when null.
    this.distance = distance;
    this.lon = lon;
    if (stationAddr == null) {
      throw new NullPointerException("Null stationAddr");
    }
    this.stationAddr = stationAddr;
    this.stationId = stationId;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    this.lat = lat;
  }

  @Override
  public double distance() {
    return distance;
  }

  @Override
  public double lon() {
    return lon;
  }

  @Override
  public String stationAddr() {
    return stationAddr;
  }

  @Override
  public int stationId() {
    return stationId;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public String toString() {
    return "Station{"
        + "distance=" + distance + ", "
        + "lon=" + lon + ", "
        + "stationAddr=" + stationAddr + ", "
        + "stationId=" + stationId + ", "
        + "stationName=" + stationName + ", "
        + "lat=" + lat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShopList.Area.Station) {
      ShopList.Area.Station that = (ShopList.Area.Station) o;
      // Comparing doubleToLongBits instead of using == makes NaN equal to NaN and keeps 0.0 and
      // -0.0 apart, the same rule Double.equals follows.
      return (Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.distance()))
          && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
          && (this.stationAddr.equals(that.stationAddr()))
          && (this.stationId == that.stationId())
          && (this.stationName.equals(that.stationName()))
          && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Folds the 64-bit pattern into 32 bits by xoring its high and low halves, as Double.hashCode
    // does. 0.0 folds to 0, while -0.0, whose only set bit is the sign bit, folds to -2147483648.
    h ^= (int) ((Double.doubleToLongBits(distance) >>> 32) ^ Double.doubleToLongBits(distance));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(lon) >>> 32) ^ Double.doubleToLongBits(lon));
    h *= 1000003;
    h ^= stationAddr.hashCode();
    h *= 1000003;
    h ^= stationId;
    h *= 1000003;
    h ^= stationName.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
    return h;
  }

}
