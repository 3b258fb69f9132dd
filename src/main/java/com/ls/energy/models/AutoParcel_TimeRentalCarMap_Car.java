/*
 * Holds one car entry of the map response: coordinate, status, model, pricing and equipment
 * strings, plus a double distance and an int ret. The constructor rejects null for each of the
 * thirteen string fields. This backs the @NonNull accessors and lets equals and hashCode call
 * methods on fields without guards. equals and hashCode cover all fifteen fields in the same
 * order, which keeps the two consistent.
 */
package com.ls.energy.models;

import android.support.annotation.NonNull;

final class AutoParcel_TimeRentalCarMap_Car extends TimeRentalCarMap.Car {

  private final String carLon;
  private final String carLat;
  private final int ret;
  private final String mileage;
  private final String msg;
  private final String pricingName;
  private final String modelId;
  private final String equipId;
  private final double distance;
  private final String modelName;
  private final String licenseNo;
  private final String modelHeadImgUrl;
  private final String gearBox;
  private final String loadNum;
  private final String soc;

  AutoParcel_TimeRentalCarMap_Car(
      String carLon,
      String carLat,
      int ret,
      String mileage,
      String msg,
      String pricingName,
      String modelId,
      String equipId,
      double distance,
      String modelName,
      String licenseNo,
      String modelHeadImgUrl,
      String gearBox,
      String loadNum,
      String soc) {
    // The checks run in parameter order and stop at the first null, whose name goes into the
    // exception message. ret and distance are primitives and skip the check.
    if (carLon == null) {
      throw new NullPointerException("Null carLon");
    }
    this.carLon = carLon;
    if (carLat == null) {
      throw new NullPointerException("Null carLat");
    }
    this.carLat = carLat;
    this.ret = ret;
    if (mileage == null) {
      throw new NullPointerException("Null mileage");
    }
    this.mileage = mileage;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (pricingName == null) {
      throw new NullPointerException("Null pricingName");
    }
    this.pricingName = pricingName;
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (equipId == null) {
      throw new NullPointerException("Null equipId");
    }
    this.equipId = equipId;
    this.distance = distance;
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (licenseNo == null) {
      throw new NullPointerException("Null licenseNo");
    }
    this.licenseNo = licenseNo;
    if (modelHeadImgUrl == null) {
      throw new NullPointerException("Null modelHeadImgUrl");
    }
    this.modelHeadImgUrl = modelHeadImgUrl;
    if (gearBox == null) {
      throw new NullPointerException("Null gearBox");
    }
    this.gearBox = gearBox;
    if (loadNum == null) {
      throw new NullPointerException("Null loadNum");
    }
    this.loadNum = loadNum;
    if (soc == null) {
      throw new NullPointerException("Null soc");
    }
    this.soc = soc;
  }

  @NonNull
  @Override
  public String carLon() {
    return carLon;
  }

  @NonNull
  @Override
  public String carLat() {
    return carLat;
  }

  @NonNull
  @Override
  public int ret() {
    return ret;
  }

  @NonNull
  @Override
  public String mileage() {
    return mileage;
  }

  @NonNull
  @Override
  public String msg() {
    return msg;
  }

  @NonNull
  @Override
  public String pricingName() {
    return pricingName;
  }

  @NonNull
  @Override
  public String modelId() {
    return modelId;
  }

  @NonNull
  @Override
  public String equipId() {
    return equipId;
  }

  @NonNull
  @Override
  public double distance() {
    return distance;
  }

  @NonNull
  @Override
  public String modelName() {
    return modelName;
  }

  @NonNull
  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @NonNull
  @Override
  public String modelHeadImgUrl() {
    return modelHeadImgUrl;
  }

  @NonNull
  @Override
  public String gearBox() {
    return gearBox;
  }

  @NonNull
  @Override
  public String loadNum() {
    return loadNum;
  }

  @NonNull
  @Override
  public String soc() {
    return soc;
  }

  /**
   * Prints every field in declaration order. The constructor forbids null strings, so the word
   * null never appears in place of a string field.
   */
  @Override
  public String toString() {
    return "Car{"
        + "carLon=" + carLon
        + ", carLat=" + carLat
        + ", ret=" + ret
        + ", mileage=" + mileage
        + ", msg=" + msg
        + ", pricingName=" + pricingName
        + ", modelId=" + modelId
        + ", equipId=" + equipId
        + ", distance=" + distance
        + ", modelName=" + modelName
        + ", licenseNo=" + licenseNo
        + ", modelHeadImgUrl=" + modelHeadImgUrl
        + ", gearBox=" + gearBox
        + ", loadNum=" + loadNum
        + ", soc=" + soc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TimeRentalCarMap.Car implementation and reads its fields through the accessors.
    // The && chain stops at the first field that does not match.
    if (o instanceof TimeRentalCarMap.Car) {
      TimeRentalCarMap.Car that = (TimeRentalCarMap.Car) o;
      // distance is compared by its raw bits, as Double.equals does, so NaN equals NaN while 0.0
      // and -0.0 differ. hashCode folds the same bits, which keeps the two in step.
      return (this.carLon.equals(that.carLon()))
          && (this.carLat.equals(that.carLat()))
          && (this.ret == that.ret())
          && (this.mileage.equals(that.mileage()))
          && (this.msg.equals(that.msg()))
          && (this.pricingName.equals(that.pricingName()))
          && (this.modelId.equals(that.modelId()))
          && (this.equipId.equals(that.equipId()))
          && (Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.distance()))
          && (this.modelName.equals(that.modelName()))
          && (this.licenseNo.equals(that.licenseNo()))
          && (this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
          && (this.gearBox.equals(that.gearBox()))
          && (this.loadNum.equals(that.loadNum()))
          && (this.soc.equals(that.soc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1000003. For each field in declaration order it xors in that field's hash and then
    // multiplies by 1000003; int overflow wraps.
    int h = 1000003;
    h ^= carLon.hashCode();
    h *= 1000003;
    h ^= carLat.hashCode();
    h *= 1000003;
    // ret is an int and is xored in directly as its own hash.
    h ^= ret;
    h *= 1000003;
    h ^= mileage.hashCode();
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= pricingName.hashCode();
    h *= 1000003;
    h ^= modelId.hashCode();
    h *= 1000003;
    h ^= equipId.hashCode();
    h *= 1000003;
    // Folds the 64 bits of distance into 32 by xoring the high half onto the whole; the compound
    // assignment keeps only the low 32 bits of h xored with that value. For distance 1.0 the bits
    // are 0x3FF0000000000000 and the high half is 0x3FF00000. Their xor is 0x3FF000003FF00000, so
    // h is xored with 0x3FF00000.
    h ^= (Double.doubleToLongBits(distance) >>> 32) ^ Double.doubleToLongBits(distance);
    h *= 1000003;
    h ^= modelName.hashCode();
    h *= 1000003;
    h ^= licenseNo.hashCode();
    h *= 1000003;
    h ^= modelHeadImgUrl.hashCode();
    h *= 1000003;
    h ^= gearBox.hashCode();
    h *= 1000003;
    h ^= loadNum.hashCode();
    h *= 1000003;
    h ^= soc.hashCode();
    return h;
  }

}
