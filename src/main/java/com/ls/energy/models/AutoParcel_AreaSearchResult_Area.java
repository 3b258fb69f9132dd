/*
 * Concrete immutable Area with required county and countyName strings and double lon and lat.
 * equals and hashCode both treat the doubles by their bit patterns.
 */
package com.ls.energy.models;

final class AutoParcel_AreaSearchResult_Area extends AreaSearchResult.Area {

  private final String county;
  private final String countyName;
  private final double lon;
  private final double lat;

  AutoParcel_AreaSearchResult_Area(
      String county,
      String countyName,
      double lon,
      double lat) {
    if (county == null) {
      throw new NullPointerException("Null county");
    }
    this.county = county;
    if (countyName == null) {
      throw new NullPointerException("Null countyName");
    }
    this.countyName = countyName;
    this.lon = lon;
    this.lat = lat;
  }

  @Override
  public String county() {
    return county;
  }

  @Override
  public String countyName() {
    return countyName;
  }

  @Override
  public double lon() {
    return lon;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public String toString() {
    return "Area{"
        + "county=" + county + ", "
        + "countyName=" + countyName + ", "
        + "lon=" + lon + ", "
        + "lat=" + lat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AreaSearchResult.Area) {
      AreaSearchResult.Area that = (AreaSearchResult.Area) o;
      // Doubles are compared through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0
      // differ. This keeps equals consistent with the bit-based hashCode.
      return (this.county.equals(that.county()))
           && (this.countyName.equals(that.countyName()))
           && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
           && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.county.hashCode();
    h *= 1000003;
    h ^= this.countyName.hashCode();
    h *= 1000003;
    // A double is folded by XORing the high 32 bits of its long bits into the low ones, and the
    // compound ^= narrows the result to the low 32 bits. For 1.0 the bits 0x3FF0000000000000 give
    // 0x3FF00000.
    h ^= (Double.doubleToLongBits(this.lon) >>> 32) ^ Double.doubleToLongBits(this.lon);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat);
    return h;
  }

}
