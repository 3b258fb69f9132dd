/*
 * Holds eleven required strings as an immutable query value. The package-private constructor is
 * the only way to create one, and it rejects a null in any position, naming the first null it
 * meets. equals compares all eleven strings against any ChargeStationsParams through its
 * accessors, and hashCode mixes them in the same order.
 */
package com.ls.energy.services;

final class AutoParcel_ChargeStationsParams extends ChargeStationsParams {
  private final String city;
  private final String county;
  private final String stationName;
  private final String operId;
  /**
   * The coordinates are kept as strings, so their text form rather than their numeric value
   * decides equality: "1.0" and "1.00" are different.
   */
  private final String positionLon;
  private final String positionLat;
  private final String orderType;
  private final String freeFlag;
  private final String elecMode;
  private final String gunType;
  private final String autoModel;

  /**
   * Every parameter is a String, so the compiler cannot catch arguments passed in the wrong order.
   * Swapping positionLon and positionLat, for example, builds a valid instance with the
   * coordinates reversed and changes the equals and hashCode results.
   */
  AutoParcel_ChargeStationsParams(
      String city,
      String county,
      String stationName,
      String operId,
      String positionLon,
      String positionLat,
      String orderType,
      String freeFlag,
      String elecMode,
      String gunType,
      String autoModel) {
    // Checks run in parameter order and stop at the first failure, so when both county and gunType
    // are null the message is "Null county".
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (county == null) {
      throw new NullPointerException("Null county");
    }
    this.county = county;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (operId == null) {
      throw new NullPointerException("Null operId");
    }
    this.operId = operId;
    if (positionLon == null) {
      throw new NullPointerException("Null positionLon");
    }
    this.positionLon = positionLon;
    if (positionLat == null) {
      throw new NullPointerException("Null positionLat");
    }
    this.positionLat = positionLat;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    if (freeFlag == null) {
      throw new NullPointerException("Null freeFlag");
    }
    this.freeFlag = freeFlag;
    if (elecMode == null) {
      throw new NullPointerException("Null elecMode");
    }
    this.elecMode = elecMode;
    if (gunType == null) {
      throw new NullPointerException("Null gunType");
    }
    this.gunType = gunType;
    if (autoModel == null) {
      throw new NullPointerException("Null autoModel");
    }
    this.autoModel = autoModel;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String county() {
    return county;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String operId() {
    return operId;
  }

  @Override
  public String positionLon() {
    return positionLon;
  }

  @Override
  public String positionLat() {
    return positionLat;
  }

  @Override
  public String orderType() {
    return orderType;
  }

  @Override
  public String freeFlag() {
    return freeFlag;
  }

  @Override
  public String elecMode() {
    return elecMode;
  }

  @Override
  public String gunType() {
    return gunType;
  }

  @Override
  public String autoModel() {
    return autoModel;
  }

  @Override
  public String toString() {
    return "ChargeStationsParams{"
        + "city=" + city + ", "
        + "county=" + county + ", "
        + "stationName=" + stationName + ", "
        + "operId=" + operId + ", "
        + "positionLon=" + positionLon + ", "
        + "positionLat=" + positionLat + ", "
        + "orderType=" + orderType + ", "
        + "freeFlag=" + freeFlag + ", "
        + "elecMode=" + elecMode + ", "
        + "gunType=" + gunType + ", "
        + "autoModel=" + autoModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargeStationsParams) {
      ChargeStationsParams that = (ChargeStationsParams) o;
      // The && chain stops at the first unequal field, so once a mismatch is found the remaining
      // accessors of the other object are not called. All eleven fields must match for the result
      // to be true.
      return (this.city.equals(that.city()))
           && (this.county.equals(that.county()))
           && (this.stationName.equals(that.stationName()))
           && (this.operId.equals(that.operId()))
           && (this.positionLon.equals(that.positionLon()))
           && (this.positionLat.equals(that.positionLat()))
           && (this.orderType.equals(that.orderType()))
           && (this.freeFlag.equals(that.freeFlag()))
           && (this.elecMode.equals(that.elecMode()))
           && (this.gunType.equals(that.gunType()))
           && (this.autoModel.equals(that.autoModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running int by 1000003 and XORs in the next field's hash, with
    // overflow wrapping silently. A city hashing to 97 gives 999970 after the first step, and that
    // value is multiplied again before county is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.county.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.operId.hashCode();
    h *= 1000003;
    h ^= this.positionLon.hashCode();
    h *= 1000003;
    h ^= this.positionLat.hashCode();
    h *= 1000003;
    h ^= this.orderType.hashCode();
    h *= 1000003;
    h ^= this.freeFlag.hashCode();
    h *= 1000003;
    h ^= this.elecMode.hashCode();
    h *= 1000003;
    h ^= this.gunType.hashCode();
    h *= 1000003;
    h ^= this.autoModel.hashCode();
    return h;
  }

}
