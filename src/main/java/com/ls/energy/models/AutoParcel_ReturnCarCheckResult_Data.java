/*
 * Holds eight string values of a return-car check result as an immutable value object under the
 * abstract ReturnCarCheckResult.Data type. The constructor rejects a null in any field, so
 * accessors, equals, hashCode and toString can use the fields without checks. Equality and hashing
 * cover all eight fields in declaration order, so two instances built from the same strings behave
 * as the same key in maps and sets.
 */
package com.ls.energy.models;

final class AutoParcel_ReturnCarCheckResult_Data extends ReturnCarCheckResult.Data {

  private final String overdueBal;

  private final String licenseNo;

  private final String loadNum;

  private final String fuelType;

  private final String mileage;

  private final String carImageUrl;

  private final String orderNo;

  private final String orderStatus;

  /**
   * Checks each argument in parameter order and throws NullPointerException naming the first null
   * one; the object under construction is abandoned at that point.
   */
  AutoParcel_ReturnCarCheckResult_Data(
      String overdueBal,
      String licenseNo,
      String loadNum,
      String fuelType,
      String mileage,
      String carImageUrl,
      String orderNo,
      String orderStatus) {
    if (overdueBal == null) {
      throw new NullPointerException("Null overdueBal");
    }
    this.overdueBal = overdueBal;
    if (licenseNo == null) {
      throw new NullPointerException("Null licenseNo");
    }
    this.licenseNo = licenseNo;
    if (loadNum == null) {
      throw new NullPointerException("Null loadNum");
    }
    this.loadNum = loadNum;
    if (fuelType == null) {
      throw new NullPointerException("Null fuelType");
    }
    this.fuelType = fuelType;
    if (mileage == null) {
      throw new NullPointerException("Null mileage");
    }
    this.mileage = mileage;
    if (carImageUrl == null) {
      throw new NullPointerException("Null carImageUrl");
    }
    this.carImageUrl = carImageUrl;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderStatus == null) {
      throw new NullPointerException("Null orderStatus");
    }
    this.orderStatus = orderStatus;
  }

  @Override
  public String overdueBal() {
    return overdueBal;
  }

  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @Override
  public String loadNum() {
    return loadNum;
  }

  @Override
  public String fuelType() {
    return fuelType;
  }

  @Override
  public String mileage() {
    return mileage;
  }

  @Override
  public String carImageUrl() {
    return carImageUrl;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderStatus() {
    return orderStatus;
  }

  @Override
  public String toString() {
    // No field can be null here, so every value prints as its own text, e.g. Data{overdueBal=...,
    // licenseNo=..., ..., orderStatus=...}.
    return "Data{"
        + "overdueBal=" + overdueBal + ", "
        + "licenseNo=" + licenseNo + ", "
        + "loadNum=" + loadNum + ", "
        + "fuelType=" + fuelType + ", "
        + "mileage=" + mileage + ", "
        + "carImageUrl=" + carImageUrl + ", "
        + "orderNo=" + orderNo + ", "
        + "orderStatus=" + orderStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ReturnCarCheckResult.Data, not only this class, and reads the other side through
    // its accessors, so another implementation holding equal strings compares equal.
    if (o instanceof ReturnCarCheckResult.Data) {
      ReturnCarCheckResult.Data that = (ReturnCarCheckResult.Data) o;
      // The && chain stops at the first field whose String.equals fails.
      return (this.overdueBal.equals(that.overdueBal()))
           && (this.licenseNo.equals(that.licenseNo()))
           && (this.loadNum.equals(that.loadNum()))
           && (this.fuelType.equals(that.fuelType()))
           && (this.mileage.equals(that.mileage()))
           && (this.carImageUrl.equals(that.carImageUrl()))
           && (this.orderNo.equals(that.orderNo()))
           && (this.orderStatus.equals(that.orderStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, with int overflow wrapping silently. For example, an overdueBal of "a"
    // (hash 97) gives 1000003 ^ 97 = 999970 after the first field. The same fields must stay in
    // both this method and equals so equal objects keep equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.overdueBal.hashCode();
    h *= 1000003;
    h ^= this.licenseNo.hashCode();
    h *= 1000003;
    h ^= this.loadNum.hashCode();
    h *= 1000003;
    h ^= this.fuelType.hashCode();
    h *= 1000003;
    h ^= this.mileage.hashCode();
    h *= 1000003;
    h ^= this.carImageUrl.hashCode();
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.orderStatus.hashCode();
    return h;
  }
}
