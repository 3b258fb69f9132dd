/*
 * Holds one charge-list entry of an order as 22 immutable String values behind the accessors that
 * Order.OrderChargeListBean declares. Every field may be null except orderNo, which the
 * constructor rejects when null. equals and hashCode depend on that rule and use orderNo without a
 * null guard. toString, equals and hashCode walk the fields in declaration order, and equals reads
 * the other object through its accessors.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

/**
 * Package-private and final, so instances are made only by code in this package through the
 * constructor below.
 */
final class AutoParcel_Order_OrderChargeListBean extends Order.OrderChargeListBean {
    /**
     * The field order here differs from the OrderDetail charge-list value even where names
     * overlap, so code copying between the two must match fields by name, not by position.
     */
    private final String stationAddr;
    private final String subType;
    private final String chargeTimes;
    private final String chargePq;
    private final String bgnTime;
    private final String equipName;
    private final String orderStatusName;
    private final String gunNo;
    private final String successTime;
    private final String applyTime;
    private final String endTime;
    private final String orderStatus;
    private final String pileNo;
    /**
     * The only field guaranteed to be non-null after construction.
     */
    private final String orderNo;
    private final String orderTBal;
    private final String chargeStatus;
    private final String applyMode;
    private final String vin;
    private final String stationName;
    private final String tariffType;
    private final String chargeStatusName;
    private final String operImgUrl;

    /**
     * Stores the arguments in field order. With 22 positional Strings, swapping two of them still
     * compiles but puts each value under the wrong name.
     */
    AutoParcel_Order_OrderChargeListBean(
            String stationAddr,
            String subType,
            String chargeTimes,
            String chargePq,
            String bgnTime,
            String equipName,
            String orderStatusName,
            String gunNo,
            String successTime,
            String applyTime,
            String endTime,
            String orderStatus,
            String pileNo,
            String orderNo,
            String orderTBal,
            String chargeStatus,
            String applyMode,
            String vin,
            String stationName,
            String tariffType,
            String chargeStatusName,
            String operImgUrl) {
        this.stationAddr = stationAddr;
        this.subType = subType;
        this.chargeTimes = chargeTimes;
        this.chargePq = chargePq;
        this.bgnTime = bgnTime;
        this.equipName = equipName;
        this.orderStatusName = orderStatusName;
        this.gunNo = gunNo;
        this.successTime = successTime;
        this.applyTime = applyTime;
        this.endTime = endTime;
        this.orderStatus = orderStatus;
        this.pileNo = pileNo;
        // A null orderNo throws NullPointerException with the message Null orderNo. The
        // assignments made before this check are discarded along with the object, because
        // construction never completes.
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        this.orderTBal = orderTBal;
        this.chargeStatus = chargeStatus;
        this.applyMode = applyMode;
        this.vin = vin;
        this.stationName = stationName;
        this.tariffType = tariffType;
        this.chargeStatusName = chargeStatusName;
        this.operImgUrl = operImgUrl;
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
    public String chargePq() {
        return chargePq;
    }

    @Nullable
    @Override
    public String bgnTime() {
        return bgnTime;
    }

    @Nullable
    @Override
    public String equipName() {
        return equipName;
    }

    @Nullable
    @Override
    public String orderStatusName() {
        return orderStatusName;
    }

    @Nullable
    @Override
    public String gunNo() {
        return gunNo;
    }

    @Nullable
    @Override
    public String successTime() {
        return successTime;
    }

    @Nullable
    @Override
    public String applyTime() {
        return applyTime;
    }

    @Nullable
    @Override
    public String endTime() {
        return endTime;
    }

    @Nullable
    @Override
    public String orderStatus() {
        return orderStatus;
    }

    @Nullable
    @Override
    public String pileNo() {
        return pileNo;
    }

    @Override
    public String orderNo() {
        return orderNo;
    }

    @Nullable
    @Override
    public String orderTBal() {
        // Returned as the text given; nothing in this class treats it as a number.
        return orderTBal;
    }

    @Nullable
    @Override
    public String chargeStatus() {
        return chargeStatus;
    }

    @Nullable
    @Override
    public String applyMode() {
        return applyMode;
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
    public String tariffType() {
        return tariffType;
    }

    @Nullable
    @Override
    public String chargeStatusName() {
        return chargeStatusName;
    }

    @Nullable
    @Override
    public String operImgUrl() {
        return operImgUrl;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, while orderNo always prints its real value. The
        // prefix is the same one the OrderDetail charge-list value prints, so a log line alone
        // does not show which of the two types produced it.
        return "OrderChargeListBean{"
                + "stationAddr=" + stationAddr
                + ", subType=" + subType
                + ", chargeTimes=" + chargeTimes
                + ", chargePq=" + chargePq
                + ", bgnTime=" + bgnTime
                + ", equipName=" + equipName
                + ", orderStatusName=" + orderStatusName
                + ", gunNo=" + gunNo
                + ", successTime=" + successTime
                + ", applyTime=" + applyTime
                + ", endTime=" + endTime
                + ", orderStatus=" + orderStatus
                + ", pileNo=" + pileNo
                + ", orderNo=" + orderNo
                + ", orderTBal=" + orderTBal
                + ", chargeStatus=" + chargeStatus
                + ", applyMode=" + applyMode
                + ", vin=" + vin
                + ", stationName=" + stationName
                + ", tariffType=" + tariffType
                + ", chargeStatusName=" + chargeStatusName
                + ", operImgUrl=" + operImgUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early when an object is compared with itself, skipping all 22
        // field comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any Order.OrderChargeListBean implementation. A null argument or any other type
        // ends at return false.
        if (o instanceof Order.OrderChargeListBean) {
            Order.OrderChargeListBean that = (Order.OrderChargeListBean) o;
            // Nullable fields match when both are null or when equals holds. orderNo is compared
            // directly because this side is never null; if that.orderNo() returns null, the
            // comparison is simply false.
            return (this.stationAddr == null ? that.stationAddr() == null : this.stationAddr.equals(that.stationAddr()))
                    && (this.subType == null ? that.subType() == null : this.subType.equals(that.subType()))
                    && (this.chargeTimes == null ? that.chargeTimes() == null : this.chargeTimes.equals(that.chargeTimes()))
                    && (this.chargePq == null ? that.chargePq() == null : this.chargePq.equals(that.chargePq()))
                    && (this.bgnTime == null ? that.bgnTime() == null : this.bgnTime.equals(that.bgnTime()))
                    && (this.equipName == null ? that.equipName() == null : this.equipName.equals(that.equipName()))
                    && (this.orderStatusName == null ? that.orderStatusName() == null : this.orderStatusName.equals(that.orderStatusName()))
                    && (this.gunNo == null ? that.gunNo() == null : this.gunNo.equals(that.gunNo()))
                    && (this.successTime == null ? that.successTime() == null : this.successTime.equals(that.successTime()))
                    && (this.applyTime == null ? that.applyTime() == null : this.applyTime.equals(that.applyTime()))
                    && (this.endTime == null ? that.endTime() == null : this.endTime.equals(that.endTime()))
                    && (this.orderStatus == null ? that.orderStatus() == null : this.orderStatus.equals(that.orderStatus()))
                    && (this.pileNo == null ? that.pileNo() == null : this.pileNo.equals(that.pileNo()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.orderTBal == null ? that.orderTBal() == null : this.orderTBal.equals(that.orderTBal()))
                    && (this.chargeStatus == null ? that.chargeStatus() == null : this.chargeStatus.equals(that.chargeStatus()))
                    && (this.applyMode == null ? that.applyMode() == null : this.applyMode.equals(that.applyMode()))
                    && (this.vin == null ? that.vin() == null : this.vin.equals(that.vin()))
                    && (this.stationName == null ? that.stationName() == null : this.stationName.equals(that.stationName()))
                    && (this.tariffType == null ? that.tariffType() == null : this.tariffType.equals(that.tariffType()))
                    && (this.chargeStatusName == null ? that.chargeStatusName() == null : this.chargeStatusName.equals(that.chargeStatusName()))
                    && (this.operImgUrl == null ? that.operImgUrl() == null : this.operImgUrl.equals(that.operImgUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field's hash, in field order, with 0 for
        // every null. The int wraps on overflow without error. Reordering the fields changes the
        // hash of every instance.
        int h = 1;
        h *= 1000003;
        h ^= (stationAddr == null) ? 0 : stationAddr.hashCode();
        h *= 1000003;
        h ^= (subType == null) ? 0 : subType.hashCode();
        h *= 1000003;
        h ^= (chargeTimes == null) ? 0 : chargeTimes.hashCode();
        h *= 1000003;
        h ^= (chargePq == null) ? 0 : chargePq.hashCode();
        h *= 1000003;
        h ^= (bgnTime == null) ? 0 : bgnTime.hashCode();
        h *= 1000003;
        h ^= (equipName == null) ? 0 : equipName.hashCode();
        h *= 1000003;
        h ^= (orderStatusName == null) ? 0 : orderStatusName.hashCode();
        h *= 1000003;
        h ^= (gunNo == null) ? 0 : gunNo.hashCode();
        h *= 1000003;
        h ^= (successTime == null) ? 0 : successTime.hashCode();
        h *= 1000003;
        h ^= (applyTime == null) ? 0 : applyTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (orderStatus == null) ? 0 : orderStatus.hashCode();
        h *= 1000003;
        h ^= (pileNo == null) ? 0 : pileNo.hashCode();
        h *= 1000003;
        // No null test is needed here, because the constructor already throws for a null orderNo.
        h ^= orderNo.hashCode();
        h *= 1000003;
        h ^= (orderTBal == null) ? 0 : orderTBal.hashCode();
        h *= 1000003;
        h ^= (chargeStatus == null) ? 0 : chargeStatus.hashCode();
        h *= 1000003;
        h ^= (applyMode == null) ? 0 : applyMode.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (stationName == null) ? 0 : stationName.hashCode();
        h *= 1000003;
        h ^= (tariffType == null) ? 0 : tariffType.hashCode();
        h *= 1000003;
        h ^= (chargeStatusName == null) ? 0 : chargeStatusName.hashCode();
        h *= 1000003;
        h ^= (operImgUrl == null) ? 0 : operImgUrl.hashCode();
        // Reads the same 22 fields as equals, so two instances of this class that equals accepts
        // always produce the same value.
        return h;
    }

}
