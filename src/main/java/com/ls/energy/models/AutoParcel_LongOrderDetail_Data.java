/*
 * Holds a fixed set of twenty values for LongOrderDetail.Data. The constructor checks and stores
 * them, each accessor override returns its field unchanged, and toString, equals and hashCode all
 * walk the same fields in the same order. Five strings (stationName, pickCarTime, pickCarName,
 * pickCarMobile, orderId) are required and rejected when null. The other eight strings may be null
 * and are marked @Nullable on their accessors, while the seven numeric fields are primitives and
 * always have a value. Because equals and hashCode read exactly the same fields, two equal values
 * always produce the same hash.
 */
package com.ls.energy.models;

import javax.annotation.Nullable;

final class AutoParcel_LongOrderDetail_Data extends LongOrderDetail.Data {
  /**
   * May be null; equals and hashCode treat null here as its own value, which matches only another
   * null.
   */
  private final String loadNum;

  private final String fuelType;

  private final String mileage;

  private final String appHeadImage;

  private final String modelName;

  /**
   * Required: the constructor refuses null, so equals and hashCode call its methods directly
   * without a null check.
   */
  private final String stationName;

  /**
   * Stored as a primitive double, so it cannot be null; equality goes through its bit pattern
   * rather than ==.
   */
  private final double lon;

  private final double lat;

  private final String transactionChannel;

  private final double payAmt;

  private final double depositAmt;

  private final int rentDays;

  private final String pickCarTime;

  private final String pickCarName;

  private final String pickCarMobile;

  private final String orderNo;

  private final String orderId;

  private final String applyTime;

  private final double originalAmt;

  private final double currentAmt;

  /**
   * Package-private, so values can only be built from code in com.ls.energy.models. Checks run in
   * field order and stop at the first null among the required strings, so if both stationName and
   * orderId are null the message names stationName. Numbers are stored as given with no range
   * checks.
   */
  AutoParcel_LongOrderDetail_Data(
      String loadNum,
      String fuelType,
      String mileage,
      String appHeadImage,
      String modelName,
      String stationName,
      double lon,
      double lat,
      String transactionChannel,
      double payAmt,
      double depositAmt,
      int rentDays,
      String pickCarTime,
      String pickCarName,
      String pickCarMobile,
      String orderNo,
      String orderId,
      String applyTime,
      double originalAmt,
      double currentAmt) {
    this.loadNum = loadNum;
    this.fuelType = fuelType;
    this.mileage = mileage;
    this.appHeadImage = appHeadImage;
    this.modelName = modelName;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    this.lon = lon;
    this.lat = lat;
    this.transactionChannel = transactionChannel;
    this.payAmt = payAmt;
    this.depositAmt = depositAmt;
    this.rentDays = rentDays;
    if (pickCarTime == null) {
      throw new NullPointerException("Null pickCarTime");
    }
    this.pickCarTime = pickCarTime;
    if (pickCarName == null) {
      throw new NullPointerException("Null pickCarName");
    }
    this.pickCarName = pickCarName;
    if (pickCarMobile == null) {
      throw new NullPointerException("Null pickCarMobile");
    }
    this.pickCarMobile = pickCarMobile;
    this.orderNo = orderNo;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    this.applyTime = applyTime;
    this.originalAmt = originalAmt;
    this.currentAmt = currentAmt;
  }

  @Override
  @Nullable
  public String loadNum() {
    return loadNum;
  }

  @Override
  @Nullable
  public String fuelType() {
    return fuelType;
  }

  @Override
  @Nullable
  public String mileage() {
    return mileage;
  }

  @Override
  @Nullable
  public String appHeadImage() {
    return appHeadImage;
  }

  @Override
  @Nullable
  public String modelName() {
    return modelName;
  }

  @Override
  public String stationName() {
    return stationName;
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
  @Nullable
  public String transactionChannel() {
    return transactionChannel;
  }

  @Override
  public double payAmt() {
    return payAmt;
  }

  @Override
  public double depositAmt() {
    return depositAmt;
  }

  @Override
  public int rentDays() {
    return rentDays;
  }

  @Override
  public String pickCarTime() {
    return pickCarTime;
  }

  @Override
  public String pickCarName() {
    return pickCarName;
  }

  @Override
  public String pickCarMobile() {
    return pickCarMobile;
  }

  @Override
  @Nullable
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  @Nullable
  public String applyTime() {
    return applyTime;
  }

  @Override
  public double originalAmt() {
    return originalAmt;
  }

  @Override
  public double currentAmt() {
    return currentAmt;
  }

  /**
   * Null fields print as the text null through string concatenation, and doubles print with
   * Double.toString, so a lat of 30.5 shows as lat=30.5.
   */
  @Override
  public String toString() {
    return "Data{"
        + "loadNum=" + loadNum
        + ", fuelType=" + fuelType
        + ", mileage=" + mileage
        + ", appHeadImage=" + appHeadImage
        + ", modelName=" + modelName
        + ", stationName=" + stationName
        + ", lon=" + lon
        + ", lat=" + lat
        + ", transactionChannel=" + transactionChannel
        + ", payAmt=" + payAmt
        + ", depositAmt=" + depositAmt
        + ", rentDays=" + rentDays
        + ", pickCarTime=" + pickCarTime
        + ", pickCarName=" + pickCarName
        + ", pickCarMobile=" + pickCarMobile
        + ", orderNo=" + orderNo
        + ", orderId=" + orderId
        + ", applyTime=" + applyTime
        + ", originalAmt=" + originalAmt
        + ", currentAmt=" + currentAmt
        + "}";
  }

  /**
   * Accepts any LongOrderDetail.Data, not only this class, and reads the other side through its
   * accessors, so another subclass holding the same values counts as equal. A null argument gives
   * false because instanceof is false for null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongOrderDetail.Data) {
      LongOrderDetail.Data that = (LongOrderDetail.Data) o;
      // Nullable strings need the ternary so that a null field matches only a null on the other
      // side instead of throwing. Doubles are compared by doubleToLongBits, so NaN equals NaN but
      // 0.0 and -0.0 differ, which keeps equals consistent with hashCode.
      return ((this.loadNum == null) ? (that.loadNum() == null) : this.loadNum.equals(that.loadNum()))
           && ((this.fuelType == null) ? (that.fuelType() == null) : this.fuelType.equals(that.fuelType()))
           && ((this.mileage == null) ? (that.mileage() == null) : this.mileage.equals(that.mileage()))
           && ((this.appHeadImage == null) ? (that.appHeadImage() == null) : this.appHeadImage.equals(that.appHeadImage()))
           && ((this.modelName == null) ? (that.modelName() == null) : this.modelName.equals(that.modelName()))
           && (this.stationName.equals(that.stationName()))
           && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
           && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
           && ((this.transactionChannel == null) ? (that.transactionChannel() == null) : this.transactionChannel.equals(that.transactionChannel()))
           && (Double.doubleToLongBits(this.payAmt) == Double.doubleToLongBits(that.payAmt()))
           && (Double.doubleToLongBits(this.depositAmt) == Double.doubleToLongBits(that.depositAmt()))
           && (this.rentDays == that.rentDays())
           && (this.pickCarTime.equals(that.pickCarTime()))
           && (this.pickCarName.equals(that.pickCarName()))
           && (this.pickCarMobile.equals(that.pickCarMobile()))
           && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && (this.orderId.equals(that.orderId()))
           && ((this.applyTime == null) ? (that.applyTime() == null) : this.applyTime.equals(that.applyTime()))
           && (Double.doubleToLongBits(this.originalAmt) == Double.doubleToLongBits(that.originalAmt()))
           && (Double.doubleToLongBits(this.currentAmt) == Double.doubleToLongBits(that.currentAmt()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, so field order affects the result; int overflow simply wraps, and null
   * fields contribute 0.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (loadNum == null) ? 0 : this.loadNum.hashCode();
    h *= 1000003;
    h ^= (fuelType == null) ? 0 : this.fuelType.hashCode();
    h *= 1000003;
    h ^= (mileage == null) ? 0 : this.mileage.hashCode();
    h *= 1000003;
    h ^= (appHeadImage == null) ? 0 : this.appHeadImage.hashCode();
    h *= 1000003;
    h ^= (modelName == null) ? 0 : this.modelName.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    // Folds the 64 bits of the double into 32 by XORing the high half into the low half: for 1.0
    // the bits are 0x3FF0000000000000, and high half 0x3FF00000 XOR low half 0 gives 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.lon) >>> 32) ^ Double.doubleToLongBits(this.lon));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat));
    h *= 1000003;
    h ^= (transactionChannel == null) ? 0 : this.transactionChannel.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.payAmt) >>> 32) ^ Double.doubleToLongBits(this.payAmt));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.depositAmt) >>> 32) ^ Double.doubleToLongBits(this.depositAmt));
    h *= 1000003;
    // The int is mixed in directly with no conversion; rentDays 30 (binary 11110) flips bits 1
    // through 4 of h.
    h ^= this.rentDays;
    h *= 1000003;
    h ^= this.pickCarTime.hashCode();
    h *= 1000003;
    h ^= this.pickCarName.hashCode();
    h *= 1000003;
    h ^= this.pickCarMobile.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= (applyTime == null) ? 0 : this.applyTime.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.originalAmt) >>> 32) ^ Double.doubleToLongBits(this.originalAmt));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.currentAmt) >>> 32) ^ Double.doubleToLongBits(this.currentAmt));
    return h;
  }

}
