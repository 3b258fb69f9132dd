/*
 * Describes a coupon response: return code, message, an optional status and two optional coupon
 * lists. Coupon entries carry amount, dates, discount type and marks. CpnListBean entries carry
 * activity id, amount and maximum, new flag, time limit and type. create() copies the instance
 * with a different status.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Coupons {
    /** ret */
    public abstract int ret();

    /** msg */
    public abstract String msg();

    public abstract @Nullable
    String status();

    /** coupons */
    public abstract @Nullable List<Coupon> coupons();

    public abstract @Nullable
    List<CpnListBean> cpnList();

    /**
     * Returns a new Coupons that matches this one except for status, and leaves the receiver
     * unchanged. The generated constructor takes values in accessor declaration order, so the
     * arguments must follow ret, msg, status, coupons, cpnList. Example: on an instance whose
     * status is "01", create("02") returns a second object whose status is "02" and whose other
     * fields are the same.
     */
    public Coupons create(String status) {
        return new AutoParcel_Coupons(
                ret(),
                msg(),
                status,
                coupons(),
                cpnList());
    }

    @AutoGson
    public abstract static class Coupon {
        /** cpnAmt */
        public abstract String cpnAmt();

        /** cpnName */
        public abstract String cpnName();

        /** eftDate */
        public abstract String eftDate();

        /** cpnDctType */
        public abstract String cpnDctType();

        /** expDate */
        public abstract String expDate();

        /** cpnId */
        public abstract String cpnId();

        /** prodBusiType */
        public abstract @Nullable
        String prodBusiType();

        /** cpnMarks */
        public abstract String cpnMarks();
    }

    /**
     * List entry with cpnAmt and cpnAmtMax as strings and isNew as a primitive boolean; no field
     * is marked nullable.
     */
    @AutoGson
    public abstract static class CpnListBean {
        public abstract String actId();

        public abstract String cpnId();

        public abstract String cpnName();

        public abstract String cpnAmt();

        public abstract String cpnAmtMax();

        public abstract boolean isNew();

        public abstract String timeLimit();

        public abstract String prodBusiType();

        public abstract String cpnMarks();

        public abstract String cpnType();
    }
}
