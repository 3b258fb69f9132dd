/*
 * Holds four required strings as an immutable value that can only be created through the nested
 * Builder. The Builder's setters store values and mark bits in a BitSet. build stops unless all
 * four bits are set, then hands the values to the private constructor, which rejects nulls.
 * Equality and hashing cover all four strings in field order.
 */
package com.ls.energy.services;

import java.util.BitSet;

final class AutoParcel_ChargingParams extends ChargingParams {
  private final String orderNo;
  private final String controlType;
  private final String positionLon;
  private final String positionLat;

  /**
   * Private, so build in the Builder is the only caller, and nulls are caught here rather than in
   * the setters.
   */
  private AutoParcel_ChargingParams(
      String orderNo,
      String controlType,
      String positionLon,
      String positionLat) {
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (controlType == null) {
      throw new NullPointerException("Null controlType");
    }
    this.controlType = controlType;
    if (positionLon == null) {
      throw new NullPointerException("Null positionLon");
    }
    this.positionLon = positionLon;
    if (positionLat == null) {
      throw new NullPointerException("Null positionLat");
    }
    this.positionLat = positionLat;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String controlType() {
    return controlType;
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
  public String toString() {
    return "ChargingParams{"
        + "orderNo=" + orderNo + ", "
        + "controlType=" + controlType + ", "
        + "positionLon=" + positionLon + ", "
        + "positionLat=" + positionLat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargingParams) {
      ChargingParams that = (ChargingParams) o;
      return (this.orderNo.equals(that.orderNo()))
           && (this.controlType.equals(that.controlType()))
           && (this.positionLon.equals(that.positionLon()))
           && (this.positionLat.equals(that.positionLat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.controlType.hashCode();
    h *= 1000003;
    h ^= this.positionLon.hashCode();
    h *= 1000003;
    h ^= this.positionLat.hashCode();
    return h;
  }

  static final class Builder extends ChargingParams.Builder {
    private String orderNo;
    private String controlType;
    private String positionLon;
    private String positionLat;
    /**
     * Bits 0 to 3 stand for orderNo, controlType, positionLon and positionLat, matching the index
     * order of propertyNames in build.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Goes through the setters so every bit ends up set, which lets build pass its check without
     * further calls.
     */
    Builder(ChargingParams source) {
      this.orderNo(source.orderNo());
      this.controlType(source.controlType());
      this.positionLon(source.positionLon());
      this.positionLat(source.positionLat());
    }

    @Override
    public ChargingParams.Builder orderNo(String orderNo) {
      // A null argument is still recorded as set, so build's count check passes and the
      // constructor then throws a NullPointerException for it.
      this.orderNo = orderNo;
      set$.set(0);
      return this;
    }

    @Override
    public ChargingParams.Builder controlType(String controlType) {
      this.controlType = controlType;
      set$.set(1);
      return this;
    }

    @Override
    public ChargingParams.Builder positionLon(String positionLon) {
      this.positionLon = positionLon;
      set$.set(2);
      return this;
    }

    @Override
    public ChargingParams.Builder positionLat(String positionLat) {
      this.positionLat = positionLat;
      set$.set(3);
      return this;
    }

    @Override
    public ChargingParams build() {
      // Cardinality counts set bits, so calling one setter twice still counts once. For example,
      // after setting only orderNo and positionLat, bits 1 and 2 are clear and the message reads
      // "Missing required properties: controlType positionLon".
      if (set$.cardinality() < 4) {
        String[] propertyNames = {
          "orderNo",
          "controlType",
          "positionLon",
          "positionLat",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 4; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_ChargingParams(
          this.orderNo,
          this.controlType,
          this.positionLon,
          this.positionLat);
    }
  }

}
