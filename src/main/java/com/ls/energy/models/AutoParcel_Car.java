/*
 * Concrete immutable Car holding an int ret, a long equipId and six required strings. lon, lat,
 * mileage and soc are kept as text rather than numbers. The constructor rejects any null string,
 * so equals, hashCode and toString use every field without guards. equals accepts any Car
 * implementation through its accessors.
 */
package com.ls.energy.models;

final class AutoParcel_Car extends Car {

  private final int ret;
  private final long equipId;
  private final String lon;
  private final String mileage;
  private final String licenseNo;
  private final String nsg;
  private final String lat;
  private final String soc;

  AutoParcel_Car(
      int ret,
      long equipId,
      String lon,
      String mileage,
      String licenseNo,
      String nsg,
      String lat,
      String soc) {
    this.ret = ret;
    // Primitives need no null check. Only the six strings below are guarded, in declaration order,
    // and the first null aborts construction.
    this.equipId = equipId;
    if (lon == null) {
      throw new NullPointerException("Null lon");
    }
    this.lon = lon;
    if (mileage == null) {
      throw new NullPointerException("Null mileage");
    }
    this.mileage = mileage;
    if (licenseNo == null) {
      throw new NullPointerException("Null licenseNo");
    }
    this.licenseNo = licenseNo;
    if (nsg == null) {
      throw new NullPointerException("Null nsg");
    }
    this.nsg = nsg;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (soc == null) {
      throw new NullPointerException("Null soc");
    }
    this.soc = soc;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public long equipId() {
    return equipId;
  }

  @Override
  public String lon() {
    return lon;
  }

  @Override
  public String mileage() {
    return mileage;
  }

  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @Override
  public String nsg() {
    return nsg;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String soc() {
    return soc;
  }

  @Override
  public String toString() {
    return "Car{"
        + "ret=" + ret + ", "
        + "equipId=" + equipId + ", "
        + "lon=" + lon + ", "
        + "mileage=" + mileage + ", "
        + "licenseNo=" + licenseNo + ", "
        + "nsg=" + nsg + ", "
        + "lat=" + lat + ", "
        + "soc=" + soc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Car) {
      Car that = (Car) o;
      // lon, lat, mileage and soc are compared as strings, so "1.0" and "1.00" differ even though
      // they name the same number.
      return (this.ret == that.ret())
           && (this.equipId == that.equipId())
           && (this.lon.equals(that.lon()))
           && (this.mileage.equals(that.mileage()))
           && (this.licenseNo.equals(that.licenseNo()))
           && (this.nsg.equals(that.nsg()))
           && (this.lat.equals(that.lat()))
           && (this.soc.equals(that.soc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    // The long is folded to int by XORing its high half into its low half before narrowing. For
    // equipId 1L<<32 this gives 1 in the low 32 bits, the same as equipId 1.
    h ^= (this.equipId >>> 32) ^ this.equipId;
    h *= 1000003;
    h ^= this.lon.hashCode();
    h *= 1000003;
    h ^= this.mileage.hashCode();
    h *= 1000003;
    h ^= this.licenseNo.hashCode();
    h *= 1000003;
    h ^= this.nsg.hashCode();
    h *= 1000003;
    h ^= this.lat.hashCode();
    h *= 1000003;
    h ^= this.soc.hashCode();
    return h;
  }

}
