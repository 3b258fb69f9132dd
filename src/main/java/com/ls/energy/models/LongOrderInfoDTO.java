/*
 * Models a detailed order response: ret, msg and a Data object that collects the order's ids,
 * customer details, reserved and actual pick-up and return information, condition readings, photo
 * lists, contracts and many amounts. Amounts and readings use BigDecimal, ids use Long and codes
 * such as orderStatus use Integer. These are all reference types, so any of them can hold null,
 * and unboxing a null throws NullPointerException. Contract sits beside Data in the outer class,
 * and Data refers to it through contractList.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.math.BigDecimal;
import java.util.List;

@AutoGson
public abstract class LongOrderInfoDTO {

    public abstract Data data();

    public abstract String msg();

    public abstract int ret();

    @AutoGson
    public static abstract class Data {

        /**
         * A Long wrapper, so compare ids with equals. Using == on two Long objects compares
         * identity and only matches reliably for small cached values.
         */
        public abstract Long orderId();

        public abstract String licenseNo();

        public abstract String loadNum();

        public abstract String propertyName();

        public abstract String orderNo();

        public abstract String name();

        public abstract String orderStatusStr();

        public abstract String modelPicUrl();

        public abstract String applyTime();

        public abstract String affiliateName();

        public abstract String custName();

        public abstract Long propertyId();

        public abstract String mobile();

        public abstract Long affiliateId();

        public abstract String cancelTime();

        public abstract String cancelUser();

        public abstract String readyUser();

        public abstract Integer earnestType();

        /**
         * BigDecimal keeps amounts exact. Compare them with compareTo, because equals also
         * compares scale and treats 1.0 and 1.00 as different.
         */
        public abstract BigDecimal discountBal();

        public abstract String actualQcRtName();

        public abstract String mileage();

        public abstract BigDecimal waitPayBal();

        public abstract BigDecimal settleBal();

        public abstract Long reservedModelId();

        public abstract String cancelDesc();

        public abstract Long actualQcRtId();

        public abstract BigDecimal readyKm();

        public abstract BigDecimal omLoe();

        public abstract String checkCarRemark();

        public abstract BigDecimal overdueBal();

        public abstract BigDecimal lomLoe();

        public abstract Integer reservedDay();

        public abstract String fuelType();

        public abstract BigDecimal shouldPay();

        public abstract BigDecimal rentBal();

        public abstract String serviceDesc();

        public abstract BigDecimal realRentBal();

        public abstract Integer orderType();

        public abstract String actualQcTime();

        public abstract BigDecimal earnestRemainBal();

        public abstract String affiliateCode();

        public abstract BigDecimal serviceBal();

        public abstract String bjmpDesc();

        public abstract List<String> checkCarPic();

        public abstract String actualHcTime();

        public abstract String reservedHcTime();

        public abstract BigDecimal ehicleKm();

        public abstract String actualModelName();

        public abstract BigDecimal prepayBal();

        /**
         * Elements are the Contract type declared after Data, each giving a download URL and a
         * show URL.
         */
        public abstract List<Contract> contractList();

        public abstract String reservedQcRtName();

        public abstract String reservedModelName();

        public abstract String appointHcTime();

        public abstract Long actualModelId();

        public abstract BigDecimal earnestBal();

        public abstract BigDecimal readyBal();

        public abstract BigDecimal actualPay();

        public abstract BigDecimal realOverdueBal();

        public abstract BigDecimal bjmpBal();

        public abstract String reservedQcTime();

        public abstract String readyRemark();

        /**
         * An Integer code that sits next to the String orderStatusStr accessor. Comparing it with
         * == against another Integer checks identity, so use equals or unbox it first.
         */
        public abstract Integer orderStatus();

        public abstract Long reservedQcRtId();

        public abstract String actualHcRtName();

        public abstract BigDecimal readySoc();

        public abstract String readyTime();

        public abstract String readyDesc();

        public abstract BigDecimal vehicleKm();

        public abstract List<String> backCarPic();

        public abstract Long actualHcRtId();

        public abstract String idCard();
    }

    @AutoGson
    public static abstract class Contract {

        public abstract String contractDownloadUrl();

        public abstract String contractShowUrl();
    }
}
