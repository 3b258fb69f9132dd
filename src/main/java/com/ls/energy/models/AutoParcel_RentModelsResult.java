/*
 * Holds one immutable RentModelsResult value: an int ret, eleven strings, a list of image entries,
 * a list with an open element type and a list of Mode values. The constructor rejects null for
 * every reference field, so the accessors never return null and equals and hashCode can call
 * methods on the fields without checks. equals accepts any RentModelsResult, not only this class,
 * and reads the other side through its accessors. hashCode mixes the same fields in the same
 * order, so equal values hash alike. The constructor assigns the lists as passed, so this object
 * holds the caller's own list instances.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_RentModelsResult extends RentModelsResult {

  /**
   * The only primitive field, so it is stored without a null check and compared with == rather
   * than equals.
   */
  private final int ret;
  private final String carLength;
  private final String batType;
  private final String msg;
  private final String carVol;
  private final String modelId;
  private final String batCapacity;
  private final String modelName;
  private final String maxSpeed;
  private final String loadNum;
  private final String carWeight;
  private final String mileage;
  private final List<ModelImgsBean> modelImgs;
  /**
   * The element type is left open, so equality of this list depends on whatever equals its
   * elements have.
   */
  private final List<?> skuAtt;
  private final List<RentModelsResult.Mode> modes;

  /**
   * Checks each reference argument in declaration order and throws a NullPointerException naming
   * the first null one. For example, if both batType and msg are null, the message is "Null
   * batType" and msg is never reached.
   */
  AutoParcel_RentModelsResult(
      int ret,
      String carLength,
      String batType,
      String msg,
      String carVol,
      String modelId,
      String batCapacity,
      String modelName,
      String maxSpeed,
      String loadNum,
      String carWeight,
      String mileage,
      List<ModelImgsBean> modelImgs,
      List<?> skuAtt,
      List<RentModelsResult.Mode> modes) {
    this.ret = ret;
    if (carLength == null) {
      throw new NullPointerException("Null carLength");
    }
    this.carLength = carLength;
    if (batType == null) {
      throw new NullPointerException("Null batType");
    }
    this.batType = batType;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (carVol == null) {
      throw new NullPointerException("Null carVol");
    }
    this.carVol = carVol;
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (batCapacity == null) {
      throw new NullPointerException("Null batCapacity");
    }
    this.batCapacity = batCapacity;
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (maxSpeed == null) {
      throw new NullPointerException("Null maxSpeed");
    }
    this.maxSpeed = maxSpeed;
    if (loadNum == null) {
      throw new NullPointerException("Null loadNum");
    }
    this.loadNum = loadNum;
    if (carWeight == null) {
      throw new NullPointerException("Null carWeight");
    }
    this.carWeight = carWeight;
    if (mileage == null) {
      throw new NullPointerException("Null mileage");
    }
    this.mileage = mileage;
    if (modelImgs == null) {
      throw new NullPointerException("Null modelImgs");
    }
    this.modelImgs = modelImgs;
    if (skuAtt == null) {
      throw new NullPointerException("Null skuAtt");
    }
    this.skuAtt = skuAtt;
    if (modes == null) {
      throw new NullPointerException("Null modes");
    }
    this.modes = modes;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String carLength() {
    return carLength;
  }

  @Override
  public String batType() {
    return batType;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String carVol() {
    return carVol;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String batCapacity() {
    return batCapacity;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String maxSpeed() {
    return maxSpeed;
  }

  @Override
  public String loadNum() {
    return loadNum;
  }

  @Override
  public String carWeight() {
    return carWeight;
  }

  @Override
  public String mileage() {
    return mileage;
  }

  @Override
  public List<ModelImgsBean> modelImgs() {
    return modelImgs;
  }

  @Override
  public List<?> skuAtt() {
    return skuAtt;
  }

  @Override
  public List<RentModelsResult.Mode> modes() {
    return modes;
  }

  /**
   * Labels the output RentModelsResult, not this class's name, and prints each list through its
   * own toString.
   */
  @Override
  public String toString() {
    return "RentModelsResult{"
        + "ret=" + ret + ", "
        + "carLength=" + carLength + ", "
        + "batType=" + batType + ", "
        + "msg=" + msg + ", "
        + "carVol=" + carVol + ", "
        + "modelId=" + modelId + ", "
        + "batCapacity=" + batCapacity + ", "
        + "modelName=" + modelName + ", "
        + "maxSpeed=" + maxSpeed + ", "
        + "loadNum=" + loadNum + ", "
        + "carWeight=" + carWeight + ", "
        + "mileage=" + mileage + ", "
        + "modelImgs=" + modelImgs + ", "
        + "skuAtt=" + skuAtt + ", "
        + "modes=" + modes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RentModelsResult qualifies, so an instance of another subclass with the same field
    // values is equal to this one.
    if (o instanceof RentModelsResult) {
      RentModelsResult that = (RentModelsResult) o;
      // Stops at the first mismatch. A null from the other object's accessor makes that equals
      // return false, and this side's fields cannot be null.
      return (this.ret == that.ret())
           && (this.carLength.equals(that.carLength()))
           && (this.batType.equals(that.batType()))
           && (this.msg.equals(that.msg()))
           && (this.carVol.equals(that.carVol()))
           && (this.modelId.equals(that.modelId()))
           && (this.batCapacity.equals(that.batCapacity()))
           && (this.modelName.equals(that.modelName()))
           && (this.maxSpeed.equals(that.maxSpeed()))
           && (this.loadNum.equals(that.loadNum()))
           && (this.carWeight.equals(that.carWeight()))
           && (this.mileage.equals(that.mileage()))
           && (this.modelImgs.equals(that.modelImgs()))
           && (this.skuAtt.equals(that.skuAtt()))
           && (this.modes.equals(that.modes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // wrapping on int overflow. For example, with ret = 2 the first step gives 1 * 1000003 =
    // 1000003, and 1000003 ^ 2 = 1000001, because 1000003's low bits are 000011.
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= carLength.hashCode();
    h *= 1000003;
    h ^= batType.hashCode();
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= carVol.hashCode();
    h *= 1000003;
    h ^= modelId.hashCode();
    h *= 1000003;
    h ^= batCapacity.hashCode();
    h *= 1000003;
    h ^= modelName.hashCode();
    h *= 1000003;
    h ^= maxSpeed.hashCode();
    h *= 1000003;
    h ^= loadNum.hashCode();
    h *= 1000003;
    h ^= carWeight.hashCode();
    h *= 1000003;
    h ^= mileage.hashCode();
    h *= 1000003;
    h ^= modelImgs.hashCode();
    h *= 1000003;
    h ^= skuAtt.hashCode();
    h *= 1000003;
    h ^= modes.hashCode();
    return h;
  }

}
