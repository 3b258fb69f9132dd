/*
 * Holds one immutable OrderCoupons value: an int ret code, a msg, a continueCheck flag, a
 * cpnSendText string and two optional lists of Coupon. The constructor rejects a null msg or
 * cpnSendText with a NullPointerException that names the field, but it accepts null for either
 * list. The accessors return the stored references unchanged. equals, hashCode and toString read
 * the same six fields in the same order, so two instances built from equal arguments compare equal
 * and hash alike.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_OrderCoupons extends OrderCoupons {

    private final int ret;

    private final String msg;

    private final boolean continueCheck;

    private final String cpnSendText;

    private final List<OrderCoupons.Coupon> couponList;

    private final List<OrderCoupons.Coupon> coupons;

    /**
     * Package-private, so only code in com.ls.energy.models can call it. The lists are kept by
     * reference, so later changes to a passed list show through couponList(), coupons(), equals
     * and hashCode.
     */
    AutoParcel_OrderCoupons(
            int ret,
            String msg,
            boolean continueCheck,
            String cpnSendText,
            List<OrderCoupons.Coupon> couponList,
            List<OrderCoupons.Coupon> coupons) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.continueCheck = continueCheck;
        if (cpnSendText == null) {
            throw new NullPointerException("Null cpnSendText");
        }
        this.cpnSendText = cpnSendText;
        this.couponList = couponList;
        this.coupons = coupons;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public boolean continueCheck() {
        return continueCheck;
    }

    @Override
    public String cpnSendText() {
        return cpnSendText;
    }

    @Nullable
    @Override
    public List<OrderCoupons.Coupon> couponList() {
        return couponList;
    }

    @Nullable
    @Override
    public List<OrderCoupons.Coupon> coupons() {
        return coupons;
    }

    @Override
    public String toString() {
        return "OrderCoupons{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "continueCheck=" + continueCheck + ", "
                + "cpnSendText=" + cpnSendText + ", "
                + "couponList=" + couponList + ", "
                + "coupons=" + coupons
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OrderCoupons, not only this class, and reads the other side through its
        // accessors; a null list on this side matches only a null list on the other.
        if (o instanceof OrderCoupons) {
            OrderCoupons that = (OrderCoupons) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.continueCheck == that.continueCheck())
                    && (this.cpnSendText.equals(that.cpnSendText()))
                    && ((this.couponList == null) ? (that.couponList() == null) : this.couponList.equals(that.couponList()))
                    && ((this.coupons == null) ? (that.coupons() == null) : this.coupons.equals(that.coupons()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, in the same order as equals. A
        // true continueCheck adds 1231, a false one adds 1237 and a null list adds 0, and int
        // overflow wraps without error.
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= msg.hashCode();
        h *= 1000003;
        h ^= continueCheck ? 1231 : 1237;
        h *= 1000003;
        h ^= cpnSendText.hashCode();
        h *= 1000003;
        h ^= (couponList == null) ? 0 : couponList.hashCode();
        h *= 1000003;
        h ^= (coupons == null) ? 0 : coupons.hashCode();
        return h;
    }

}
