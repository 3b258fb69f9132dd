/*
 * Describes one charging order with customer data, balances, flags, status codes, optional
 * per-item costs (Cost) and the charging sessions of the order (OrderChargeListBean), plus ret and
 * msg. initItems() turns this data into the name/value rows kept in the public items field. It
 * draws station, pile, type, time and energy from the first session, adds a fee row whose label
 * depends on the order status, then one row per cost item. pieType() maps a subtype code to a slow
 * or fast label, and Item is the parcelable name/value pair built through its create factory.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.libs.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import auto.parcel.AutoParcel;

/**
 * Accessors are abstract and read-only. prcChargeDetList() is the only list marked nullable;
 * orderChargeList() and the string fields are not marked so.
 */
@AutoGson
public abstract class ChargeOrderDetail {
    /** ret */
    public abstract int ret();

    /** custId */
    public abstract String custId();

    /** custName */
    public abstract String custName();

    /** mobile */
    public abstract String mobile();

    /** 申请时间 */
    public abstract String applyTime();

    /** orderNo */
    public abstract String orderNo();

    /** orderId */
    public abstract String orderId();

    /** earnestBal */
    public abstract String earnestBal();

    /** prepayBal */
    public abstract String prepayBal();

    /** cancelTime */
    public abstract String cancelTime();

    /** successTime */
    public abstract String successTime();

    /** orderEarnestBal */
    public abstract String orderEarnestBal();

    /** orderTBal */
    public abstract String orderTBal();

    /** orderStatus */
    public abstract String orderStatus();

    /** prepayTBal */
    public abstract String prepayTBal();

    /** otherBal */
    public abstract String otherBal();

    /** shareType  */
    public abstract String shareType();

    /** applyMode  */
    public abstract String applyMode();

    /** changeFlag  */
    public abstract String changeFlag();

    /** invoiceFlag  */
    public abstract String invoiceFlag();

    /** payFlag  */
    public abstract String payFlag();

    /** approvalFlag  */
    public abstract String approvalFlag();

    /** publicAffFlag */
    public abstract String publicAffFlag();

    /** useReasonCode */
    public abstract String useReasonCode();

    /** orgCode */
    public abstract String orgCode();

    /** orderStatusName */
    public abstract String orderStatusName();

    /** payCustName */
    public abstract String payCustName();

    /** prcChargeDetList */
    public abstract @Nullable List<Cost> prcChargeDetList();

    /** orderChargeList */
    public abstract List<OrderChargeListBean> orderChargeList();

    /** msg */
    public abstract String msg();

    /**
     * bussiness method
     */
    public List<Item> items;
    /**
     * Builds a new list on every call, overwriting any earlier items value, and returns that same
     * list. Only element 0 of orderChargeList() is read, so the order must hold at least one
     * session, since get(0) on an empty list throws IndexOutOfBoundsException. Example: one
     * session with subType "02", orderStatus "03" and no costs yields eight rows: station, pile,
     * type 快充, time, energy, 预充费用 with orderTBal(), then two empty rows.
     */
    public List<Item> initItems() {
        items = new ArrayList<>();
        items.add(Item.create("站名", orderChargeList().get(0).stationName()));
        items.add(Item.create("桩名", orderChargeList().get(0).equipName()));
        // The type row shows the pieType() label rather than the raw subtype code, so unknown
        // codes give an empty value.
        items.add(Item.create("类型", pieType(orderChargeList().get(0).subType())));
        items.add(Item.create("充电时间", orderChargeList().get(0).chargeTimes()));
        items.add(Item.create("充电量", orderChargeList().get(0).chargePq()));
        // Status "06" or "07" labels the orderTBal() amount 充电费用 (charging fee); any other status
        // labels the same amount 预充费用 (pre-charge fee). orderStatus() must be non-null because
        // equals is called on it.
        if(!orderStatus().equals("06") && !orderStatus().equals("07")) {
            items.add(Item.create("预充费用", orderTBal()));
        } else {
            items.add(Item.create("充电费用", orderTBal()));
        }

        // The loop runs only when ListUtils.isEmpty reports costs. Each Cost then adds one row of
        // itemName and pricingAmt in list order, so three costs turn the eight-row example into
        // eleven rows.
        if(!ListUtils.isEmpty(prcChargeDetList())) {
            for (Cost resultData : prcChargeDetList()) {
                items.add(Item.create(resultData.itemName(), resultData.pricingAmt()));
            }
        }
        // Two rows with empty name and value close the list on every call, after any cost rows.
        items.add(Item.create("", ""));
        items.add(Item.create("", ""));
        return items;
    }

    /**
     * Maps a charging subtype code to a label: "01" gives 慢充 (slow charge) and "02" gives 快充 (fast
     * charge). Null, empty or any other code gives an empty string. The isEmpty check comes first
     * because a switch on a null String throws NullPointerException.
     */
    public static String pieType(String type) {
        if(TextUtils.isEmpty(type)) return "";
        switch (type) {
            case "01":
                return "慢充";
            case "02":
                return "快充";
        }
        return "";
    }

    /** OrderChargeListBean */
    @AutoGson
    public abstract static class OrderChargeListBean {
        /** equipId */
        public abstract String equipId();

        /** chargeTimes */
        public abstract String chargeTimes();

        /** bgnTime */
        public abstract String bgnTime();

        /** endTime */
        public abstract String endTime();

        /** equipName */
        public abstract String equipName();

        /** chargeStatus */
        public abstract String chargeStatus();

        /** planChargePq */
        public abstract @Nullable String planChargePq();

        /** planChargeTimes */
        public abstract @Nullable String planChargeTimes();

        /** planChargeAmt */
        public abstract String planChargeAmt();

        /** chargePq */
        public abstract String chargePq();

        /** stationId */
        public abstract String stationId();

        /** stationName */
        public abstract String stationName();

        /** stationAddr  */
        public abstract String stationAddr();

        /** lon  */
        public abstract String lon();

        /** lat */
        public abstract String lat();

        /** subType */
        public abstract String subType();

        /** chargeStatusName  */
        public abstract @Nullable String chargeStatusName();

        /** rtrcModeName  */
        public abstract String rtrcModeName();

        /** qrCode  */
        public abstract @Nullable String qrCode();

        /** gunNo  */
        public abstract String gunNo();

        /** pileNo */
        public abstract String pileNo();

        /** tariffType */
        public abstract String tariffType();

        /** vin */
        public abstract @Nullable String vin();

        /** modelId */
        public abstract @Nullable String modelId();

        /** modelName */
        public abstract @Nullable String modelName();

        /** stationNo */
        public abstract @Nullable String stationNo();

        /** operImgUrl */
        public abstract String operImgUrl();
    }

    /** Cost */
    @AutoGson
    public abstract static class Cost {
        /** pricingAmt */
        public abstract String pricingAmt();

        /** needFlag */
        public abstract @Nullable String needFlag();

        /** itemName */
        public abstract String itemName();

        /** itemCode */
        public abstract String itemCode();

        /** amount */
        public abstract String amount();

        /** price */
        public abstract @Nullable String price();

        /** itemDesc */
        public abstract String itemDesc();

        /** itemUnits */
        public abstract @Nullable String itemUnits();
    }

    /** Item */
    @AutoParcel
    public abstract static class Item {
        /** name */
        public abstract @Nullable String name();

        /** value */
        public abstract @Nullable String value();

        /**
         * Constructs the generated AutoParcel implementation directly, passing name then value.
         * Both fields are nullable, and initItems passes empty strings for its trailing rows.
         */
        public static Item create(String name, String value) {
            return new AutoParcel_ChargeOrderDetail_Item(name, value);
        }
    }
}
