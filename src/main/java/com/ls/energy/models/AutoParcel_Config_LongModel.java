/*
 * Holds a Config.LongModel as three required Strings plus a required boxed Integer modeId, all
 * checked for null when built. Equality and hashing use all four values, and modeId is compared by
 * value through Integer.equals.
 */
package com.ls.energy.models;

final class AutoParcel_Config_LongModel extends Config.LongModel {

  private final String rentOptionValue;
  private final String modeName;
  /**
   * A boxed Integer, unlike the int modeId in Config.Model. Because the constructor rejects null,
   * modeId() never returns null.
   */
  private final Integer modeId;
  private final String rentOptionUnit;

  AutoParcel_Config_LongModel(
      String rentOptionValue,
      String modeName,
      Integer modeId,
      String rentOptionUnit) {
    if (rentOptionValue == null) {
      throw new NullPointerException("Null rentOptionValue");
    }
    this.rentOptionValue = rentOptionValue;
    if (modeName == null) {
      throw new NullPointerException("Null modeName");
    }
    this.modeName = modeName;
    if (modeId == null) {
      throw new NullPointerException("Null modeId");
    }
    this.modeId = modeId;
    if (rentOptionUnit == null) {
      throw new NullPointerException("Null rentOptionUnit");
    }
    this.rentOptionUnit = rentOptionUnit;
  }

  @Override
  public String rentOptionValue() {
    return rentOptionValue;
  }

  @Override
  public String modeName() {
    return modeName;
  }

  @Override
  public Integer modeId() {
    return modeId;
  }

  @Override
  public String rentOptionUnit() {
    return rentOptionUnit;
  }

  @Override
  public String toString() {
    return "LongModel{"
        + "rentOptionValue=" + rentOptionValue
        + ", modeName=" + modeName
        + ", modeId=" + modeId
        + ", rentOptionUnit=" + rentOptionUnit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Config.LongModel) {
      Config.LongModel that = (Config.LongModel) o;
      // Integer.equals compares numeric values, so two distinct Integer objects both holding 300
      // match here, where == on the boxes could fail.
      return (this.rentOptionValue.equals(that.rentOptionValue()))
           && (this.modeName.equals(that.modeName()))
           && (this.modeId.equals(that.modeId()))
           && (this.rentOptionUnit.equals(that.rentOptionUnit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode is the int value itself, so a modeId of 7 is XORed in as 7, the same as the
    // primitive field in Config.Model.
    int h = 1;
    h *= 1000003;
    h ^= this.rentOptionValue.hashCode();
    h *= 1000003;
    h ^= this.modeName.hashCode();
    h *= 1000003;
    h ^= this.modeId.hashCode();
    h *= 1000003;
    h ^= this.rentOptionUnit.hashCode();
    return h;
  }

}
