/*
 * Holds one immutable record of a single charge within a charge-order detail, as twenty-seven text
 * fields covering timing, station, equipment, location, plan values and tariff. The constructor is
 * the only place values are set. It rejects null for nineteen required fields and stores the eight
 * fields marked @Nullable as given. Each accessor returns its field unchanged, and equals,
 * hashCode and toString all walk the fields in the same declaration order. Adding a field
 * therefore means updating the constructor, an accessor and all three of those methods together.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

/**
 * Concrete subclass of ChargeOrderDetail.OrderChargeListBean. The class and its constructor are
 * package-private, so instances can only be created from inside com.ls.energy.models.
 */
final class AutoParcel_ChargeOrderDetail_OrderChargeListBean extends ChargeOrderDetail.OrderChargeListBean {
  private final String bgnTime;
  @Nullable
  private final String stationNo;
  private final String equipName;
  private final String stationId;
  private final String endTime;
  private final String chargePq;
  private final String pileNo;
  private final String equipId;
  private final String rtrcModeName;
  private final String chargeStatus;
  @Nullable
  private final String vin;
  private final String stationName;
  private final String lat;
  @Nullable
  private final String chargeStatusName;
  private final String lon;
  private final String gunNo;
  private final String operImgUrl;
  @Nullable
  private final String planChargePq;
  @Nullable
  private final String qrCode;
  @Nullable
  private final String modelId;
  @Nullable
  private final String planChargeTimes;
  @Nullable
  private final String modelName;
  private final String stationAddr;
  private final String subType;
  private final String chargeTimes;
  private final String planChargeAmt;
  private final String tariffType;

  /**
   * Parameters must be passed positionally in field declaration order, all twenty-seven of them.
   * Swapping two adjacent String arguments still compiles and quietly stores the values in the
   * wrong fields.
   */
  AutoParcel_ChargeOrderDetail_OrderChargeListBean(
      String bgnTime,
      @Nullable String stationNo,
      String equipName,
      String stationId,
      String endTime,
      String chargePq,
      String pileNo,
      String equipId,
      String rtrcModeName,
      String chargeStatus,
      @Nullable String vin,
      String stationName,
      String lat,
      @Nullable String chargeStatusName,
      String lon,
      String gunNo,
      String operImgUrl,
      @Nullable String planChargePq,
      @Nullable String qrCode,
      @Nullable String modelId,
      @Nullable String planChargeTimes,
      @Nullable String modelName,
      String stationAddr,
      String subType,
      String chargeTimes,
      String planChargeAmt,
      String tariffType) {
    // Each required argument is checked just before it is stored. The first null found throws
    // NullPointerException naming that field; for example, a null endTime with everything else
    // valid fails with "Null endTime", and no instance is produced.
    if (bgnTime == null) {
      throw new NullPointerException("Null bgnTime");
    }
    this.bgnTime = bgnTime;
    // Nullable fields such as stationNo are stored without a check, so a null is kept and later
    // returned by the accessor.
    this.stationNo = stationNo;
    if (equipName == null) {
      throw new NullPointerException("Null equipName");
    }
    this.equipName = equipName;
    if (stationId == null) {
      throw new NullPointerException("Null stationId");
    }
    this.stationId = stationId;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    if (chargePq == null) {
      throw new NullPointerException("Null chargePq");
    }
    this.chargePq = chargePq;
    if (pileNo == null) {
      throw new NullPointerException("Null pileNo");
    }
    this.pileNo = pileNo;
    if (equipId == null) {
      throw new NullPointerException("Null equipId");
    }
    this.equipId = equipId;
    if (rtrcModeName == null) {
      throw new NullPointerException("Null rtrcModeName");
    }
    this.rtrcModeName = rtrcModeName;
    if (chargeStatus == null) {
      throw new NullPointerException("Null chargeStatus");
    }
    this.chargeStatus = chargeStatus;
    // vin may be null here; toString then prints "vin=null", and equals treats two null vins as
    // matching.
    this.vin = vin;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    this.chargeStatusName = chargeStatusName;
    if (lon == null) {
      throw new NullPointerException("Null lon");
    }
    this.lon = lon;
    if (gunNo == null) {
      throw new NullPointerException("Null gunNo");
    }
    this.gunNo = gunNo;
    if (operImgUrl == null) {
      throw new NullPointerException("Null operImgUrl");
    }
    this.operImgUrl = operImgUrl;
    this.planChargePq = planChargePq;
    this.qrCode = qrCode;
    this.modelId = modelId;
    this.planChargeTimes = planChargeTimes;
    this.modelName = modelName;
    if (stationAddr == null) {
      throw new NullPointerException("Null stationAddr");
    }
    this.stationAddr = stationAddr;
    if (subType == null) {
      throw new NullPointerException("Null subType");
    }
    this.subType = subType;
    if (chargeTimes == null) {
      throw new NullPointerException("Null chargeTimes");
    }
    this.chargeTimes = chargeTimes;
    if (planChargeAmt == null) {
      throw new NullPointerException("Null planChargeAmt");
    }
    this.planChargeAmt = planChargeAmt;
    if (tariffType == null) {
      throw new NullPointerException("Null tariffType");
    }
    this.tariffType = tariffType;
  }

  /**
   * Accessors return the stored reference directly; because String is immutable, a caller cannot
   * change this object through it.
   */
  @Override
  public String bgnTime() {
    return bgnTime;
  }

  @Nullable
  @Override
  public String stationNo() {
    return stationNo;
  }

  @Override
  public String equipName() {
    return equipName;
  }

  @Override
  public String stationId() {
    return stationId;
  }

  @Override
  public String endTime() {
    return endTime;
  }

  @Override
  public String chargePq() {
    return chargePq;
  }

  @Override
  public String pileNo() {
    return pileNo;
  }

  @Override
  public String equipId() {
    return equipId;
  }

  @Override
  public String rtrcModeName() {
    return rtrcModeName;
  }

  @Override
  public String chargeStatus() {
    return chargeStatus;
  }

  @Nullable
  @Override
  public String vin() {
    return vin;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Nullable
  @Override
  public String chargeStatusName() {
    return chargeStatusName;
  }

  @Override
  public String lon() {
    return lon;
  }

  @Override
  public String gunNo() {
    return gunNo;
  }

  @Override
  public String operImgUrl() {
    return operImgUrl;
  }

  @Nullable
  @Override
  public String planChargePq() {
    return planChargePq;
  }

  @Nullable
  @Override
  public String qrCode() {
    return qrCode;
  }

  @Nullable
  @Override
  public String modelId() {
    return modelId;
  }

  @Nullable
  @Override
  public String planChargeTimes() {
    return planChargeTimes;
  }

  @Nullable
  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String stationAddr() {
    return stationAddr;
  }

  @Override
  public String subType() {
    return subType;
  }

  @Override
  public String chargeTimes() {
    return chargeTimes;
  }

  @Override
  public String planChargeAmt() {
    return planChargeAmt;
  }

  @Override
  public String tariffType() {
    return tariffType;
  }

  /**
   * Lists every field as name=value in declaration order inside braces. The label is the parent
   * type name, not this class name. Null fields appear as the text null through string
   * concatenation.
   */
  @Override
  public String toString() {
    return "OrderChargeListBean{"
        + "bgnTime=" + bgnTime + ", "
        + "stationNo=" + stationNo + ", "
        + "equipName=" + equipName + ", "
        + "stationId=" + stationId + ", "
        + "endTime=" + endTime + ", "
        + "chargePq=" + chargePq + ", "
        + "pileNo=" + pileNo + ", "
        + "equipId=" + equipId + ", "
        + "rtrcModeName=" + rtrcModeName + ", "
        + "chargeStatus=" + chargeStatus + ", "
        + "vin=" + vin + ", "
        + "stationName=" + stationName + ", "
        + "lat=" + lat + ", "
        + "chargeStatusName=" + chargeStatusName + ", "
        + "lon=" + lon + ", "
        + "gunNo=" + gunNo + ", "
        + "operImgUrl=" + operImgUrl + ", "
        + "planChargePq=" + planChargePq + ", "
        + "qrCode=" + qrCode + ", "
        + "modelId=" + modelId + ", "
        + "planChargeTimes=" + planChargeTimes + ", "
        + "modelName=" + modelName + ", "
        + "stationAddr=" + stationAddr + ", "
        + "subType=" + subType + ", "
        + "chargeTimes=" + chargeTimes + ", "
        + "planChargeAmt=" + planChargeAmt + ", "
        + "tariffType=" + tariffType
        + "}";
  }

  /**
   * Compares field by field with any ChargeOrderDetail.OrderChargeListBean, reading the other
   * object through its accessors, so another implementation of the same type can compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything not of this type, including null, skips the comparison and yields false.
    if (o instanceof ChargeOrderDetail.OrderChargeListBean) {
      ChargeOrderDetail.OrderChargeListBean that = (ChargeOrderDetail.OrderChargeListBean) o;
      // Required fields use String.equals directly, while each nullable field matches only if both
      // sides are null or both are equal. The comparison is textual, so a lat of "30.5" differs
      // from "30.50". The && chain stops at the first mismatch.
      return (this.bgnTime.equals(that.bgnTime()))
           && ((this.stationNo == null) ? (that.stationNo() == null) : this.stationNo.equals(that.stationNo()))
           && (this.equipName.equals(that.equipName()))
           && (this.stationId.equals(that.stationId()))
           && (this.endTime.equals(that.endTime()))
           && (this.chargePq.equals(that.chargePq()))
           && (this.pileNo.equals(that.pileNo()))
           && (this.equipId.equals(that.equipId()))
           && (this.rtrcModeName.equals(that.rtrcModeName()))
           && (this.chargeStatus.equals(that.chargeStatus()))
           && ((this.vin == null) ? (that.vin() == null) : this.vin.equals(that.vin()))
           && (this.stationName.equals(that.stationName()))
           && (this.lat.equals(that.lat()))
           && ((this.chargeStatusName == null) ? (that.chargeStatusName() == null) : this.chargeStatusName.equals(that.chargeStatusName()))
           && (this.lon.equals(that.lon()))
           && (this.gunNo.equals(that.gunNo()))
           && (this.operImgUrl.equals(that.operImgUrl()))
           && ((this.planChargePq == null) ? (that.planChargePq() == null) : this.planChargePq.equals(that.planChargePq()))
           && ((this.qrCode == null) ? (that.qrCode() == null) : this.qrCode.equals(that.qrCode()))
           && ((this.modelId == null) ? (that.modelId() == null) : this.modelId.equals(that.modelId()))
           && ((this.planChargeTimes == null) ? (that.planChargeTimes() == null) : this.planChargeTimes.equals(that.planChargeTimes()))
           && ((this.modelName == null) ? (that.modelName() == null) : this.modelName.equals(that.modelName()))
           && (this.stationAddr.equals(that.stationAddr()))
           && (this.subType.equals(that.subType()))
           && (this.chargeTimes.equals(that.chargeTimes()))
           && (this.planChargeAmt.equals(that.planChargeAmt()))
           && (this.tariffType.equals(that.tariffType()));
    }
    return false;
  }

  /**
   * Folds all fields, in declaration order, into one int: multiply the running value by 1000003,
   * then XOR in the next field's hash, with a null nullable field contributing 0. Integer overflow
   * wraps around silently along the way.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Starting from h = 1, this first step gives 1000003 before bgnTime's hash is mixed in.
    // Because a multiply comes before each XOR, field position matters, so swapping the values of
    // two fields usually changes the result.
    h *= 1000003;
    h ^= this.bgnTime.hashCode();
    h *= 1000003;
    // A null stationNo adds 0 here, the same as a non-null stationNo whose hash is 0. Two such
    // records share a hash but still differ under equals.
    h ^= (stationNo == null) ? 0 : this.stationNo.hashCode();
    h *= 1000003;
    h ^= this.equipName.hashCode();
    h *= 1000003;
    h ^= this.stationId.hashCode();
    h *= 1000003;
    h ^= this.endTime.hashCode();
    h *= 1000003;
    h ^= this.chargePq.hashCode();
    h *= 1000003;
    h ^= this.pileNo.hashCode();
    h *= 1000003;
    h ^= this.equipId.hashCode();
    h *= 1000003;
    h ^= this.rtrcModeName.hashCode();
    h *= 1000003;
    h ^= this.chargeStatus.hashCode();
    h *= 1000003;
    h ^= (vin == null) ? 0 : this.vin.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.lat.hashCode();
    h *= 1000003;
    h ^= (chargeStatusName == null) ? 0 : this.chargeStatusName.hashCode();
    h *= 1000003;
    h ^= this.lon.hashCode();
    h *= 1000003;
    h ^= this.gunNo.hashCode();
    h *= 1000003;
    h ^= this.operImgUrl.hashCode();
    h *= 1000003;
    h ^= (planChargePq == null) ? 0 : this.planChargePq.hashCode();
    h *= 1000003;
    h ^= (qrCode == null) ? 0 : this.qrCode.hashCode();
    h *= 1000003;
    h ^= (modelId == null) ? 0 : this.modelId.hashCode();
    h *= 1000003;
    h ^= (planChargeTimes == null) ? 0 : this.planChargeTimes.hashCode();
    h *= 1000003;
    h ^= (modelName == null) ? 0 : this.modelName.hashCode();
    h *= 1000003;
    h ^= this.stationAddr.hashCode();
    h *= 1000003;
    h ^= this.subType.hashCode();
    h *= 1000003;
    h ^= this.chargeTimes.hashCode();
    h *= 1000003;
    h ^= this.planChargeAmt.hashCode();
    h *= 1000003;
    h ^= this.tariffType.hashCode();
    // Two instances of this class that are equal under equals produce the same result, since both
    // methods read the same twenty-seven fields with the same null handling.
    return h;
  }

}
