/*
 * Holds one charge-list entry of an order detail as 27 immutable values and returns them through
 * the accessors that OrderDetail.OrderChargeListBean declares. The package-private constructor
 * stores every argument in a final field without checks, so any field may be null, and each
 * accessor is marked @Nullable to match. toString, equals and hashCode all visit the same fields
 * in declaration order. equals reads the other object through its accessors, so it can match any
 * OrderDetail.OrderChargeListBean, not only this class.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

/**
 * Final and package-private, so instances are made only by code in com.ls.energy.models calling
 * the constructor below; the parent type declares every accessor this class overrides.
 */
final class AutoParcel_OrderDetail_OrderChargeListBean extends OrderDetail.OrderChargeListBean {
    /**
     * Each field is final and set once in the constructor. Declaration order is the order used by
     * toString, equals and hashCode, so a new field must be added to all three at the same
     * position.
     */
    private final String operImgUrl;
    private final String bgnTime;
    private final String stationNo;
    private final String equipName;
    private final String stationId;
    private final String endTime;
    private final String chargePq;
    private final String pileNo;
    private final String equipId;
    private final String rtrcModeName;
    private final String chargeStatus;
    private final String vin;
    private final String stationName;
    private final String lat;
    private final String chargeStatusName;
    private final String lon;
    private final String gunNo;
    /**
     * These five are typed Object rather than String, so equals and hashCode defer to whatever
     * runtime object was passed in, and toString prints that object's own text.
     */
    private final Object planChargePq;
    private final Object qrCode;
    private final Object modelId;
    private final Object planChargeTimes;
    private final Object modelName;
    private final String stationAddr;
    private final String subType;
    private final String chargeTimes;
    private final String planChargeAmt;
    private final String tariffType;

    /**
     * Takes the values in exactly the field order. With 27 positional arguments, most of them
     * Strings, swapping two String arguments still compiles but stores each value under the
     * other's name. No argument is checked, so null is accepted in every position.
     */
    AutoParcel_OrderDetail_OrderChargeListBean(
            String operImgUrl,
            String bgnTime,
            String stationNo,
            String equipName,
            String stationId,
            String endTime,
            String chargePq,
            String pileNo,
            String equipId,
            String rtrcModeName,
            String chargeStatus,
            String vin,
            String stationName,
            String lat,
            String chargeStatusName,
            String lon,
            String gunNo,
            Object planChargePq,
            Object qrCode,
            Object modelId,
            Object planChargeTimes,
            Object modelName,
            String stationAddr,
            String subType,
            String chargeTimes,
            String planChargeAmt,
            String tariffType) {
        this.operImgUrl = operImgUrl;
        this.bgnTime = bgnTime;
        this.stationNo = stationNo;
        this.equipName = equipName;
        this.stationId = stationId;
        this.endTime = endTime;
        this.chargePq = chargePq;
        this.pileNo = pileNo;
        this.equipId = equipId;
        this.rtrcModeName = rtrcModeName;
        this.chargeStatus = chargeStatus;
        this.vin = vin;
        this.stationName = stationName;
        this.lat = lat;
        this.chargeStatusName = chargeStatusName;
        this.lon = lon;
        this.gunNo = gunNo;
        this.planChargePq = planChargePq;
        this.qrCode = qrCode;
        this.modelId = modelId;
        this.planChargeTimes = planChargeTimes;
        this.modelName = modelName;
        this.stationAddr = stationAddr;
        this.subType = subType;
        this.chargeTimes = chargeTimes;
        this.planChargeAmt = planChargeAmt;
        this.tariffType = tariffType;
    }

    /**
     * Every accessor returns the stored reference directly, and returns null whenever the
     * constructor was given null for that field.
     */
    @Nullable
    @Override
    public String operImgUrl() {
        return operImgUrl;
    }

    @Nullable
    @Override
    public String bgnTime() {
        return bgnTime;
    }

    @Nullable
    @Override
    public String stationNo() {
        return stationNo;
    }

    @Nullable
    @Override
    public String equipName() {
        return equipName;
    }

    @Nullable
    @Override
    public String stationId() {
        return stationId;
    }

    @Nullable
    @Override
    public String endTime() {
        return endTime;
    }

    @Nullable
    @Override
    public String chargePq() {
        // The value is kept as the text it was given; nothing here parses it, so a caller that
        // needs a number must convert it and handle null itself.
        return chargePq;
    }

    @Nullable
    @Override
    public String pileNo() {
        return pileNo;
    }

    @Nullable
    @Override
    public String equipId() {
        return equipId;
    }

    @Nullable
    @Override
    public String rtrcModeName() {
        return rtrcModeName;
    }

    @Nullable
    @Override
    public String chargeStatus() {
        return chargeStatus;
    }

    @Nullable
    @Override
    public String vin() {
        return vin;
    }

    @Nullable
    @Override
    public String stationName() {
        return stationName;
    }

    @Nullable
    @Override
    public String lat() {
        return lat;
    }

    @Nullable
    @Override
    public String chargeStatusName() {
        return chargeStatusName;
    }

    @Nullable
    @Override
    public String lon() {
        return lon;
    }

    @Nullable
    @Override
    public String gunNo() {
        return gunNo;
    }

    /**
     * Declared as Object, so a caller must test or cast the type before using the value as
     * anything more specific.
     */
    @Nullable
    @Override
    public Object planChargePq() {
        return planChargePq;
    }

    @Nullable
    @Override
    public Object qrCode() {
        return qrCode;
    }

    @Nullable
    @Override
    public Object modelId() {
        return modelId;
    }

    @Nullable
    @Override
    public Object planChargeTimes() {
        return planChargeTimes;
    }

    @Nullable
    @Override
    public Object modelName() {
        return modelName;
    }

    @Nullable
    @Override
    public String stationAddr() {
        return stationAddr;
    }

    @Nullable
    @Override
    public String subType() {
        return subType;
    }

    @Nullable
    @Override
    public String chargeTimes() {
        return chargeTimes;
    }

    @Nullable
    @Override
    public String planChargeAmt() {
        return planChargeAmt;
    }

    @Nullable
    @Override
    public String tariffType() {
        return tariffType;
    }

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation, so the output cannot
        // tell a null field from one that holds those four letters. The prefix names only the
        // nested type and is the same prefix that Order.OrderChargeListBean's value class prints.
        return "OrderChargeListBean{"
                + "operImgUrl=" + operImgUrl
                + ", bgnTime=" + bgnTime
                + ", stationNo=" + stationNo
                + ", equipName=" + equipName
                + ", stationId=" + stationId
                + ", endTime=" + endTime
                + ", chargePq=" + chargePq
                + ", pileNo=" + pileNo
                + ", equipId=" + equipId
                + ", rtrcModeName=" + rtrcModeName
                + ", chargeStatus=" + chargeStatus
                + ", vin=" + vin
                + ", stationName=" + stationName
                + ", lat=" + lat
                + ", chargeStatusName=" + chargeStatusName
                + ", lon=" + lon
                + ", gunNo=" + gunNo
                + ", planChargePq=" + planChargePq
                + ", qrCode=" + qrCode
                + ", modelId=" + modelId
                + ", planChargeTimes=" + planChargeTimes
                + ", modelName=" + modelName
                + ", stationAddr=" + stationAddr
                + ", subType=" + subType
                + ", chargeTimes=" + chargeTimes
                + ", planChargeAmt=" + planChargeAmt
                + ", tariffType=" + tariffType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early when an object is compared with itself, skipping all 27
        // field comparisons.
        if (o == this) {
            return true;
        }
        // The test is against the parent type, so another implementation whose accessors return
        // equal values counts as equal. A null argument fails instanceof and falls through to
        // false.
        if (o instanceof OrderDetail.OrderChargeListBean) {
            OrderDetail.OrderChargeListBean that = (OrderDetail.OrderChargeListBean) o;
            // A field pair matches when both sides are null or when this side's equals accepts the
            // other side's value. The && chain stops at the first mismatch, so the remaining
            // accessors on that are not called.
            return (this.operImgUrl == null ? that.operImgUrl() == null : this.operImgUrl.equals(that.operImgUrl()))
                    && (this.bgnTime == null ? that.bgnTime() == null : this.bgnTime.equals(that.bgnTime()))
                    && (this.stationNo == null ? that.stationNo() == null : this.stationNo.equals(that.stationNo()))
                    && (this.equipName == null ? that.equipName() == null : this.equipName.equals(that.equipName()))
                    && (this.stationId == null ? that.stationId() == null : this.stationId.equals(that.stationId()))
                    && (this.endTime == null ? that.endTime() == null : this.endTime.equals(that.endTime()))
                    && (this.chargePq == null ? that.chargePq() == null : this.chargePq.equals(that.chargePq()))
                    && (this.pileNo == null ? that.pileNo() == null : this.pileNo.equals(that.pileNo()))
                    && (this.equipId == null ? that.equipId() == null : this.equipId.equals(that.equipId()))
                    && (this.rtrcModeName == null ? that.rtrcModeName() == null : this.rtrcModeName.equals(that.rtrcModeName()))
                    && (this.chargeStatus == null ? that.chargeStatus() == null : this.chargeStatus.equals(that.chargeStatus()))
                    && (this.vin == null ? that.vin() == null : this.vin.equals(that.vin()))
                    && (this.stationName == null ? that.stationName() == null : this.stationName.equals(that.stationName()))
                    && (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()))
                    && (this.chargeStatusName == null ? that.chargeStatusName() == null : this.chargeStatusName.equals(that.chargeStatusName()))
                    && (this.lon == null ? that.lon() == null : this.lon.equals(that.lon()))
                    && (this.gunNo == null ? that.gunNo() == null : this.gunNo.equals(that.gunNo()))
                    && (this.planChargePq == null ? that.planChargePq() == null : this.planChargePq.equals(that.planChargePq()))
                    && (this.qrCode == null ? that.qrCode() == null : this.qrCode.equals(that.qrCode()))
                    && (this.modelId == null ? that.modelId() == null : this.modelId.equals(that.modelId()))
                    && (this.planChargeTimes == null ? that.planChargeTimes() == null : this.planChargeTimes.equals(that.planChargeTimes()))
                    && (this.modelName == null ? that.modelName() == null : this.modelName.equals(that.modelName()))
                    && (this.stationAddr == null ? that.stationAddr() == null : this.stationAddr.equals(that.stationAddr()))
                    && (this.subType == null ? that.subType() == null : this.subType.equals(that.subType()))
                    && (this.chargeTimes == null ? that.chargeTimes() == null : this.chargeTimes.equals(that.chargeTimes()))
                    && (this.planChargeAmt == null ? that.planChargeAmt() == null : this.planChargeAmt.equals(that.planChargeAmt()))
                    && (this.tariffType == null ? that.tariffType() == null : this.tariffType.equals(that.tariffType()));
        }
        // Reached for null and for any object that is not an OrderDetail.OrderChargeListBean.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each field in declaration order, it multiplies by 1000003 and then XORs
        // in the field's hash, using 0 for null. The int wraps on overflow without error. For
        // example, with the first two fields null, h is 1000003 after the first step and 1000003
        // squared wrapped to -721379959 after the second. Because each field is mixed in at a
        // different stage, the same value in two different fields gives different hashes.
        int h = 1;
        h *= 1000003;
        h ^= (operImgUrl == null) ? 0 : operImgUrl.hashCode();
        h *= 1000003;
        h ^= (bgnTime == null) ? 0 : bgnTime.hashCode();
        h *= 1000003;
        h ^= (stationNo == null) ? 0 : stationNo.hashCode();
        h *= 1000003;
        h ^= (equipName == null) ? 0 : equipName.hashCode();
        h *= 1000003;
        h ^= (stationId == null) ? 0 : stationId.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (chargePq == null) ? 0 : chargePq.hashCode();
        h *= 1000003;
        h ^= (pileNo == null) ? 0 : pileNo.hashCode();
        h *= 1000003;
        h ^= (equipId == null) ? 0 : equipId.hashCode();
        h *= 1000003;
        h ^= (rtrcModeName == null) ? 0 : rtrcModeName.hashCode();
        h *= 1000003;
        h ^= (chargeStatus == null) ? 0 : chargeStatus.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (stationName == null) ? 0 : stationName.hashCode();
        h *= 1000003;
        h ^= (lat == null) ? 0 : lat.hashCode();
        h *= 1000003;
        h ^= (chargeStatusName == null) ? 0 : chargeStatusName.hashCode();
        h *= 1000003;
        h ^= (lon == null) ? 0 : lon.hashCode();
        h *= 1000003;
        h ^= (gunNo == null) ? 0 : gunNo.hashCode();
        h *= 1000003;
        h ^= (planChargePq == null) ? 0 : planChargePq.hashCode();
        h *= 1000003;
        h ^= (qrCode == null) ? 0 : qrCode.hashCode();
        h *= 1000003;
        h ^= (modelId == null) ? 0 : modelId.hashCode();
        h *= 1000003;
        h ^= (planChargeTimes == null) ? 0 : planChargeTimes.hashCode();
        h *= 1000003;
        h ^= (modelName == null) ? 0 : modelName.hashCode();
        h *= 1000003;
        h ^= (stationAddr == null) ? 0 : stationAddr.hashCode();
        h *= 1000003;
        h ^= (subType == null) ? 0 : subType.hashCode();
        h *= 1000003;
        h ^= (chargeTimes == null) ? 0 : chargeTimes.hashCode();
        h *= 1000003;
        h ^= (planChargeAmt == null) ? 0 : planChargeAmt.hashCode();
        h *= 1000003;
        h ^= (tariffType == null) ? 0 : tariffType.hashCode();
        // Reads the same fields as equals, so two instances of this class that equals accepts
        // always get the same hash.
        return h;
    }

}
