/*
 * Coupon result for an order: a status code, a message, a text about issued coupons, a
 * continueCheck flag, and two nullable coupon lists that list() merges. Coupon is both a Gson
 * model and an AutoParcel value class built through its generated Builder. create() returns a
 * placeholder coupon with empty strings and a zero amount.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.libs.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class OrderCoupons {

    public abstract int ret();

    public abstract String msg();

    public abstract String cpnSendText();

    //    是否允许在产生优惠券之后再次尝试产生优惠券
    public abstract boolean continueCheck();

    @Nullable
    public abstract List<Coupon> coupons();

    @Nullable
    public abstract List<Coupon> couponList();

    /**
     * Returns a new ArrayList, never null, with the couponList entries first and then the coupons
     * entries. A list that ListUtils.isEmpty reports as empty adds nothing. Entries present in
     * both lists are kept twice; for example, a couponList of 2 and coupons of 1 yields 3 items.
     */
    public List<Coupon> list() {
        List<Coupon> coupons = new ArrayList<>();
        if (!ListUtils.isEmpty(couponList())) {
            coupons.addAll(couponList());
        }
        if (!ListUtils.isEmpty(coupons())) {
            coupons.addAll(coupons());
        }
        return coupons;
    }

    @AutoGson
    @AutoParcel
    public static abstract class Coupon {

        /**
         * Every property is given a value before build(), because an AutoParcel builder rejects
         * unset non-nullable properties. cpnAmt is set to "0" rather than an empty string.
         */
        public static Coupon create() {
            return builder()
                    .eftDate("")
                    .cpnMarks("")
                    .cpnSpAmt("")
                    .spAmt("")
                    .expDate("")
//                    优惠券金额（单位：分）
                    .cpnAmt("0")
//                    0-未使用，1-已使用
                    .isUseFlag("")
//                    优惠券名称
                    .cpnName("")
//                    1-蓝海坚果券，2-LBDS 优惠券
                    .prodBusiType("")
//                    优惠券序号
                    .cpnId("")
                    .build();
        }

        public static Builder builder() {
            // AutoParcel_OrderCoupons_Coupon.Builder is generated by the AutoParcel processor from
            // this class and its Builder.
            return new AutoParcel_OrderCoupons_Coupon.Builder();
        }

        public abstract String eftDate();

        //        无使用门槛
        public abstract String cpnMarks();

        public abstract String cpnSpAmt();

        public abstract String spAmt();

        public abstract String expDate();

        //        优惠券金额（单位：分）
        public abstract String cpnAmt();

        //        0-未使用，1-已使用
        public abstract String isUseFlag();

        //        优惠券名称
        public abstract String cpnName();

        //        1-蓝海坚果券，2-LBDS 优惠券
        @Nullable
        public abstract String prodBusiType();


        //        优惠券序号
        public abstract String cpnId();

        @AutoParcel.Builder
        public static abstract class Builder {

            public abstract Builder eftDate(String eftDate);

            //        无使用门槛
            public abstract Builder cpnMarks(String cpnMarks);

            public abstract Builder cpnSpAmt(String cpnSpAmt);

            public abstract Builder spAmt(String spAmt);

            public abstract Builder expDate(String expDate);

            //        优惠券金额（单位：分）
            public abstract Builder cpnAmt(String cpnAmt);

            //        0-未使用，1-已使用
            public abstract Builder isUseFlag(String isUseFlag);

            //        优惠券名称
            public abstract Builder cpnName(String cpnName);

            //        1-蓝海坚果券，2-LBDS 优惠券
            public abstract Builder prodBusiType(String prodBusiType);


            //        优惠券序号
            public abstract Builder cpnId(String cpnId);

            public abstract Coupon build();

        }

    }

}
