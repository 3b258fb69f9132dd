/*
 * Holds one immutable long-rent cost answer: the integer ret, identifier and text fields, the
 * double mileage, and two lists of Image and Prod entries. The constructor rejects null for every
 * reference argument, so the accessors, toString, equals and hashCode can dereference fields
 * without checks. Equality is by value and accepts any LongRentCostResult, and hashCode mixes the
 * same eleven fields in the same order so that equal objects of this class hash alike.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_LongRentCostResult extends LongRentCostResult {
  private final int ret;
  private final String modelId;
  private final String equipId;
  private final String estimateId;
  private final double mileage;
  private final String licenseNo;
  private final String modelName;
  private final String msg;
  private final String soc;
  /**
   * The list references are stored exactly as passed in, so a caller that later changes either
   * list also changes what equals, hashCode and toString see here.
   */
  private final List<Image> modelImgUrls;
  private final List<Prod> prods;

  /**
   * Arguments are checked in declaration order, so when several are null the message names the
   * first one, for example "Null modelId" before "Null equipId".
   */
  AutoParcel_LongRentCostResult(
      int ret,
      String modelId,
      String equipId,
      String estimateId,
      double mileage,
      String licenseNo,
      String modelName,
      String msg,
      String soc,
      List<Image> modelImgUrls,
      List<Prod> prods) {
    this.ret = ret;
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (equipId == null) {
      throw new NullPointerException("Null equipId");
    }
    this.equipId = equipId;
    if (estimateId == null) {
      throw new NullPointerException("Null estimateId");
    }
    this.estimateId = estimateId;
    // As primitives, ret and mileage cannot be null and are assigned without a check; any int or
    // double, including NaN, is accepted.
    this.mileage = mileage;
    if (licenseNo == null) {
      throw new NullPointerException("Null licenseNo");
    }
    this.licenseNo = licenseNo;
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (soc == null) {
      throw new NullPointerException("Null soc");
    }
    this.soc = soc;
    if (modelImgUrls == null) {
      throw new NullPointerException("Null modelImgUrls");
    }
    this.modelImgUrls = modelImgUrls;
    if (prods == null) {
      throw new NullPointerException("Null prods");
    }
    this.prods = prods;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String equipId() {
    return equipId;
  }

  @Override
  public String estimateId() {
    return estimateId;
  }

  @Override
  public double mileage() {
    return mileage;
  }

  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String soc() {
    return soc;
  }

  @Override
  public List<Image> modelImgUrls() {
    return modelImgUrls;
  }

  @Override
  public List<Prod> prods() {
    return prods;
  }

  @Override
  public String toString() {
    return "LongRentCostResult{"
        + "ret=" + ret
        + ", modelId=" + modelId
        + ", equipId=" + equipId
        + ", estimateId=" + estimateId
        + ", mileage=" + mileage
        + ", licenseNo=" + licenseNo
        + ", modelName=" + modelName
        + ", msg=" + msg
        + ", soc=" + soc
        + ", modelImgUrls=" + modelImgUrls
        + ", prods=" + prods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract type rather than this class, and the other side's fields
    // are read through its accessors, so any LongRentCostResult with the same values compares
    // equal.
    if (o instanceof LongRentCostResult) {
      LongRentCostResult that = (LongRentCostResult) o;
      return (this.ret == that.ret())
           && (this.modelId.equals(that.modelId()))
           && (this.equipId.equals(that.equipId()))
           && (this.estimateId.equals(that.estimateId()))
           && (Double.doubleToLongBits(this.mileage) == Double.doubleToLongBits(that.mileage()))
           && (this.licenseNo.equals(that.licenseNo()))
           && (this.modelName.equals(that.modelName()))
           && (this.msg.equals(that.msg()))
           && (this.soc.equals(that.soc()))
           && (this.modelImgUrls.equals(that.modelImgUrls()))
           && (this.prods.equals(that.prods()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and then xors in one field, so field order affects the result;
   * int overflow simply wraps. With ret 0 the first two steps leave h at 1000003.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= modelId.hashCode();
    h *= 1000003;
    h ^= equipId.hashCode();
    h *= 1000003;
    h ^= estimateId.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern into 32 bits. For mileage 1.0 the bits are 0x3FF0000000000000, the
    // high half 0x3FF00000 is xored into the low half, and the compound assignment keeps only the
    // low 32 bits, so 0x3FF00000 is mixed in.
    h ^= (Double.doubleToLongBits(mileage) >>> 32) ^ Double.doubleToLongBits(mileage);
    h *= 1000003;
    h ^= licenseNo.hashCode();
    h *= 1000003;
    h ^= modelName.hashCode();
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= soc.hashCode();
    h *= 1000003;
    h ^= modelImgUrls.hashCode();
    h *= 1000003;
    h ^= prods.hashCode();
    return h;
  }

}
