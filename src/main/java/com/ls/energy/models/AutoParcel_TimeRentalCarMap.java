/*
 * Holds an int status, an int record count, a required message and a required list of Car entries,
 * and implements TimeRentalCarMap with value equality. Unlike the similar TimeRentalCar holder,
 * this class has no Parcel code of its own.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_TimeRentalCarMap extends TimeRentalCarMap {

  private final int ret;
  private final int totalRecords;
  private final String msg;
  private final List<Car> cars;

  AutoParcel_TimeRentalCarMap(
      int ret,
      int totalRecords,
      String msg,
      List<Car> cars) {
    // Only msg and cars are checked for null; the two ints are taken as given, including zero or
    // negative values.
    this.ret = ret;
    this.totalRecords = totalRecords;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (cars == null) {
      throw new NullPointerException("Null cars");
    }
    this.cars = cars;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public int totalRecords() {
    return totalRecords;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<Car> cars() {
    return cars;
  }

  @Override
  public String toString() {
    return "TimeRentalCarMap{"
        + "ret=" + ret
        + ", totalRecords=" + totalRecords
        + ", msg=" + msg
        + ", cars=" + cars
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TimeRentalCarMap implementation with equal ints, an equal message and an equal list (the
    // same elements in the same order) is equal.
    if (o instanceof TimeRentalCarMap) {
      TimeRentalCarMap that = (TimeRentalCarMap) o;
      return (this.ret == that.ret())
          && (this.totalRecords == that.totalRecords())
          && (this.msg.equals(that.msg()))
          && (this.cars.equals(that.cars()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same xor-then-multiply-by-1000003 scheme over the same four fields in equals'
    // order, so equal objects always get equal hashes.
    int h = 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= totalRecords;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= cars.hashCode();
    return h;
  }

}
