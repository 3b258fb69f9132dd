/*
 * Holds a Counties.County as three required Strings, areaName, areaCode and shortName, and rejects
 * nulls at construction. The accessors return the stored values. equals, hashCode and toString all
 * cover the three fields, which lets a Counties list be compared element by element.
 */
package com.ls.energy.models;

final class AutoParcel_Counties_County extends Counties.County {

  private final String areaName;
  private final String areaCode;
  private final String shortName;

  /**
   * Checks run in the order areaName, areaCode, shortName, and the NullPointerException message
   * names the first null found.
   */
  AutoParcel_Counties_County(
      String areaName,
      String areaCode,
      String shortName) {
    if (areaName == null) {
      throw new NullPointerException("Null areaName");
    }
    this.areaName = areaName;
    if (areaCode == null) {
      throw new NullPointerException("Null areaCode");
    }
    this.areaCode = areaCode;
    if (shortName == null) {
      throw new NullPointerException("Null shortName");
    }
    this.shortName = shortName;
  }

  @Override
  public String areaName() {
    return areaName;
  }

  @Override
  public String areaCode() {
    return areaCode;
  }

  @Override
  public String shortName() {
    return shortName;
  }

  @Override
  public String toString() {
    return "County{"
        + "areaName=" + areaName
        + ", areaCode=" + areaCode
        + ", shortName=" + shortName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Counties.County) {
      Counties.County that = (Counties.County) o;
      return (this.areaName.equals(that.areaName()))
           && (this.areaCode.equals(that.areaCode()))
           && (this.shortName.equals(that.shortName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1 * 1000003 ^ hash(areaName)) * 1000003 ^ hash(areaCode)) * 1000003 ^
    // hash(shortName), with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.areaName.hashCode();
    h *= 1000003;
    h ^= this.areaCode.hashCode();
    h *= 1000003;
    h ^= this.shortName.hashCode();
    return h;
  }

}
