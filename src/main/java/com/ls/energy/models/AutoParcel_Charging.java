/*
 * Immutable holder for a charging response: an int ret, required chargeStatus and msg strings, and
 * an optional list of ChargeOrderListBean. It offers accessors plus equals, hashCode and toString
 * over those four fields.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Charging extends Charging {

    private final int ret;

    private final String chargeStatus;

    private final String msg;

    private final List<Charging.ChargeOrderListBean> chargeOrderList;

    /**
     * Only chargeOrderList may be null. chargeStatus is checked before msg, so when both are null
     * the exception names chargeStatus.
     */
    AutoParcel_Charging(
            int ret,
            String chargeStatus,
            String msg,
            List<Charging.ChargeOrderListBean> chargeOrderList) {
        this.ret = ret;
        if (chargeStatus == null) {
            throw new NullPointerException("Null chargeStatus");
        }
        this.chargeStatus = chargeStatus;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.chargeOrderList = chargeOrderList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String chargeStatus() {
        return chargeStatus;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Nullable
    @Override
    public List<Charging.ChargeOrderListBean> chargeOrderList() {
        return chargeOrderList;
    }

    @Override
    public String toString() {
        return "Charging{"
                + "ret=" + ret + ", "
                + "chargeStatus=" + chargeStatus + ", "
                + "msg=" + msg + ", "
                + "chargeOrderList=" + chargeOrderList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any Charging through its accessors; a null chargeOrderList equals only
        // another null one.
        if (o instanceof Charging) {
            Charging that = (Charging) o;
            return (this.ret == that.ret())
                    && (this.chargeStatus.equals(that.chargeStatus()))
                    && (this.msg.equals(that.msg()))
                    && ((this.chargeOrderList == null) ? (that.chargeOrderList() == null) : this.chargeOrderList.equals(that.chargeOrderList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.chargeStatus.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        // A null list contributes 0, keeping hashCode consistent with equals.
        h ^= (this.chargeOrderList == null) ? 0 : this.chargeOrderList.hashCode();
        return h;
    }

}
