/*
 * Models one order's detail response through read-only accessors. It carries order, customer and
 * balance fields, the ret and msg status pair, and two nested lists. One list holds charging
 * records (OrderChargeListBean) and the other holds billing line items (PrcChargeDetListBean).
 * Every balance and time comes back as a String, so callers parse these values themselves.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class OrderDetail {

    /**
     * This balance, like the others in the class, is a String rather than a number, so any
     * arithmetic needs parsing first and must cope with blank or malformed text.
     */
    public abstract String earnestBal();

    public abstract String prepayTBal();

    public abstract String otherBal();

    public abstract String cancelTime();

    public abstract String prepayBal();

    public abstract String orderNo();

    public abstract String orderStatusName();

    public abstract String invoiceFlag();

    public abstract String orderEarnestBal();

    public abstract String msg();

    public abstract String changeFlag();

    /**
     * This is the only primitive on the outer type and is read together with msg; being an int, it
     * can never be null.
     */
    public abstract int ret();

    @Nullable
    public abstract List<OrderChargeListBean> orderChargeList();//车联网数据

    public abstract String approvalFlag();

    public abstract String useReasonCode();//用途

    public abstract String orderStatus();

    public abstract String payFlag();

    public abstract String applyTime();

    public abstract String payCustName();

    public abstract String applyMode();//下单类型

    public abstract String mobile();

    public abstract String custId();

    public abstract String orderTBal();

    /**
     * The billing line items may be null, like orderChargeList, so check before use.
     */
    @Nullable
    public abstract List<PrcChargeDetListBean> prcChargeDetList();//账单数据

    public abstract String orderId();

    public abstract String publicAffFlag();

    public abstract String shareType();//车辆共享类型（个人或企业）

    public abstract String custName();

    public abstract String successTime();

    @AutoGson
    public static abstract class OrderChargeListBean {
        @Nullable
        public abstract String vin();

        @Nullable
        public abstract String tariffType();

        @Nullable
        public abstract String stationAddr();

        /**
         * modelName, qrCode, modelId, planChargePq and planChargeTimes are typed Object rather
         * than String, so check the runtime type before casting any of them.
         */
        @Nullable
        public abstract Object modelName();

        @Nullable
        public abstract String chargeTimes();

        @Nullable
        public abstract Object qrCode();

        @Nullable
        public abstract String bgnTime();

        @Nullable
        public abstract Object modelId();

        @Nullable
        public abstract String endTime();

        @Nullable
        public abstract String chargePq();

        @Nullable
        public abstract String stationNo();

        @Nullable
        public abstract Object planChargePq();

        @Nullable
        public abstract Object planChargeTimes();

        @Nullable
        public abstract String pileNo();

        @Nullable
        public abstract String stationId();

        @Nullable
        public abstract String gunNo();

        @Nullable
        public abstract String planChargeAmt();

        @Nullable
        public abstract String equipName();

        @Nullable
        public abstract String chargeStatus();

        @Nullable
        public abstract String operImgUrl();

        @Nullable
        public abstract String equipId();

        @Nullable
        public abstract String chargeStatusName();

        @Nullable
        public abstract String stationName();

        @Nullable
        public abstract String rtrcModeName();

        @Nullable
        public abstract String lat();

        @Nullable
        public abstract String lon();

        @Nullable
        public abstract String subType();
    }

    /**
     * Each entry is one billing line, with price, amount and pricingAmt kept as Strings next to
     * the item code, name, description and units.
     */
    @AutoGson
    public static abstract class PrcChargeDetListBean {

        @Nullable
        public abstract String price();

        @Nullable
        public abstract String amount();

        @Nullable
        public abstract String itemName();

        @Nullable
        public abstract String pricingAmt();

        @Nullable
        public abstract String needFlag();

        @Nullable
        public abstract String itemCode();

        @Nullable
        public abstract String itemDesc();

        @Nullable
        public abstract String itemUnits();
    }

}
