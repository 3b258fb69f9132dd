/*
 * Describes the current charging state: return code, message, an overall chargeStatus and an
 * optional list of charge orders. Each order carries status, progress, voltage, current, amounts,
 * energy, elapsed and remaining times, and start time, all as strings. chargeOrderList() is
 * nullable, so it must be checked before iterating.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Charging {
    /** ret */
    public abstract int ret();

    /** CHARGE_ORDER_LIST */
    public abstract @Nullable List<ChargeOrderListBean> chargeOrderList();

    /** chargeStatus */
    public abstract String chargeStatus();

    /** msg */
    public abstract String msg();

    /**
     * One charge order in the list. chargeVolt, maxCurrent, alreadyAmounts and planChargeAmt are
     * nullable; the other fields are not marked so.
     */
    @AutoGson
    public abstract static class ChargeOrderListBean {
        /** chargeStatus */
        public abstract String chargeStatus();

        /** chargeStatusName */
        public abstract String chargeStatusName();

        /** chargeProgress */
        public abstract String chargeProgress();

        /** orderNo */
        public abstract String orderNo();

        /** chargeVolt*/
        public abstract @Nullable String chargeVolt();

        /** maxCurrent */
        public abstract @Nullable String maxCurrent();

        /** alreadyAmounts */
        public abstract @Nullable String alreadyAmounts();

        /** alreadyElecs */
        public abstract String alreadyElecs();

        /** alreadyTimes */
        public abstract String alreadyTimes();

        /** planChargeAmt */
        public abstract @Nullable String planChargeAmt();

        /** remainTimes */
        public abstract String remainTimes();

        /** bgnTime */
        public abstract String bgnTime();
    }
}
