/*
 * Holds an immutable result of an int ret, a non-null msg and a non-null list of CarOrders.Order
 * entries named orderStatusNumberList. The class offers value-based equals, hashCode and toString
 * over those three fields, reading the other object through its accessors.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_CarOrders extends CarOrders {

    private final int ret;
    private final String msg;
    private final List<CarOrders.Order> orderStatusNumberList;

    AutoParcel_CarOrders(
            int ret,
            String msg,
            List<CarOrders.Order> orderStatusNumberList) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        // An empty list is accepted; only null is rejected. The list is stored as passed without a
        // copy, so later edits by the caller show up in equals and hashCode.
        if (orderStatusNumberList == null) {
            throw new NullPointerException("Null orderStatusNumberList");
        }
        this.orderStatusNumberList = orderStatusNumberList;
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
    public List<CarOrders.Order> orderStatusNumberList() {
        return orderStatusNumberList;
    }

    @Override
    public String toString() {
        return "CarOrders{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "orderStatusNumberList=" + orderStatusNumberList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CarOrders) {
            CarOrders that = (CarOrders) o;
            // Orders are compared as a List, element by element in order, so the same orders in
            // another sequence do not match.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.orderStatusNumberList.equals(that.orderStatusNumberList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Mixes ret, msg and the list in that order, multiplying by 1000003 before each XOR; for
        // ret 1 the value is 1000002 before msg is added.
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.orderStatusNumberList.hashCode();
        return h;
    }

}
