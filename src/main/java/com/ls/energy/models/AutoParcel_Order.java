/*
 * Immutable value with an int ret, a required message and an optional list of OrderChargeListBean
 * entries, implementing Order's accessors. Unlike msg, the list may be null, and equals and
 * hashCode treat that case explicitly.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Order extends Order {
    private final List<OrderChargeListBean> orderChargeList;
    private final String msg;
    private final int ret;

    AutoParcel_Order(int ret,
                     String msg,
                     List<OrderChargeListBean> orderChargeList) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        // There is no null check here: orderChargeList() is marked @Nullable and can return null,
        // so callers must test it.
        this.orderChargeList = orderChargeList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Nullable
    @Override
    public List<OrderChargeListBean> orderChargeList() {
        return orderChargeList;
    }

    @Override
    public String toString() {
        return "Order{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "orderChargeList=" + orderChargeList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Order) {
            Order that = (Order) o;
            // A null list matches only another null list; otherwise the two lists must be equal
            // element by element.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && ((this.orderChargeList == null) ? (that.orderChargeList() == null) : this.orderChargeList.equals(that.orderChargeList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        // A null list contributes 0. A null list and an empty list therefore normally give
        // different hashes, since an empty List has hashCode 1.
        h ^= (orderChargeList == null) ? 0 : this.orderChargeList.hashCode();
        return h;
    }

}
