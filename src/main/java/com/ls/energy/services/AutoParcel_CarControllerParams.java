/*
 * Immutable value form of CarControllerParams, holding an order string, a status string and an
 * AMapLocation, with a nested Builder that records which of the three were set. build() rejects a
 * builder with any property unset by throwing IllegalStateException. The private constructor then
 * rejects null values with NullPointerException, so every instance holds all three non-null.
 * equals and hashCode use all three fields, so two instances match only when order, status and
 * location are all equal.
 */
package com.ls.energy.services;

import com.amap.api.location.AMapLocation;

import java.util.BitSet;

final class AutoParcel_CarControllerParams extends CarControllerParams {

  private final String order;
  private final String status;
  private final AMapLocation location;

  private AutoParcel_CarControllerParams(
      String order,
      String status,
      AMapLocation location) {
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @Override
  public String order() {
    return order;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public AMapLocation location() {
    return location;
  }

  @Override
  public String toString() {
    return "CarControllerParams{"
        + "order=" + order
        + ", status=" + status
        + ", location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CarControllerParams, not only this class, and compares through its accessors.
    if (o instanceof CarControllerParams) {
      CarControllerParams that = (CarControllerParams) o;
      return (this.order.equals(that.order()))
           && (this.status.equals(that.status()))
           && (this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in that field's
    // hash. Int overflow wraps around, which a hash value tolerates.
    int h = 1;
    h *= 1000003;
    h ^= order.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= location.hashCode();
    return h;
  }

  static final class Builder extends CarControllerParams.Builder {
    private String order;
    private String status;
    private AMapLocation location;
    /**
     * Bit 0 marks order, bit 1 status and bit 2 location. A setter called with null still sets its
     * bit, so build() passes and the constructor then throws NullPointerException.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies every property of an existing instance, so all three bits end up set and one property
     * can be changed before rebuilding.
     */
    Builder(CarControllerParams source) {
      order(source.order());
      status(source.status());
      location(source.location());
    }

    @Override
    public CarControllerParams.Builder order(String order) {
      this.order = order;
      set$.set(0);
      return this;
    }

    @Override
    public CarControllerParams.Builder status(String status) {
      this.status = status;
      set$.set(1);
      return this;
    }

    @Override
    public CarControllerParams.Builder location(AMapLocation location) {
      this.location = location;
      set$.set(2);
      return this;
    }

    @Override
    public CarControllerParams build() {
      // Fewer than three set bits means a property is missing, and the loop names each unset one.
      // For example, with only order set the message is "Missing required properties: status
      // location".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"order", "status", "location"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_CarControllerParams(
          this.order,
          this.status,
          this.location);
    }
  }

}
