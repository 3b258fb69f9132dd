/*
 * Immutable value object holding a code, latitude and longitude as strings, and a page number,
 * compared field by field. There is no builder, so callers construct it directly within the
 * package, and every argument must be non-null or the constructor throws a NullPointerException
 * naming it.
 */
package com.ls.energy.services;

final class AutoParcel_TimeSharingParams extends TimeSharingParams {

  private final String code;

  private final String lat;

  private final String lng;

  private final Integer page;

  /**
   * Package-private, so any class in this package can create instances; fields are checked and
   * assigned one by one, and the first null argument stops construction.
   */
  AutoParcel_TimeSharingParams(
      String code,
      String lat,
      String lng,
      Integer page) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (lng == null) {
      throw new NullPointerException("Null lng");
    }
    this.lng = lng;
    if (page == null) {
      throw new NullPointerException("Null page");
    }
    this.page = page;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String lng() {
    return lng;
  }

  @Override
  public Integer page() {
    return page;
  }

  @Override
  public String toString() {
    return "TimeSharingParams{"
        + "code=" + code
        + ", lat=" + lat
        + ", lng=" + lng
        + ", page=" + page
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Coordinates are compared as text, so "30.5" and "30.50" count as different values even
    // though they are the same number.
    if (o instanceof TimeSharingParams) {
      TimeSharingParams that = (TimeSharingParams) o;
      return (this.code.equals(that.code()))
          && (this.lat.equals(that.lat()))
          && (this.lng.equals(that.lng()))
          && (this.page.equals(that.page()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-by-1000003 then XOR per field, in the order code, lat, lng, page, so the hash
    // matches equals.
    int h = 1;
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= this.lat.hashCode();
    h *= 1000003;
    h ^= this.lng.hashCode();
    h *= 1000003;
    h ^= this.page.hashCode();
    return h;
  }

}
