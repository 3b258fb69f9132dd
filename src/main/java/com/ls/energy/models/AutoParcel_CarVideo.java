/*
 * Holds an immutable result of an int ret, a non-null msg and a non-null list of CarVideo.Item
 * entries called dataList. The class provides value-based equals, hashCode and toString over those
 * three fields.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_CarVideo extends CarVideo {

    private final int ret;
    private final String msg;
    private final List<CarVideo.Item> dataList;

    AutoParcel_CarVideo(
            int ret,
            String msg,
            List<CarVideo.Item> dataList) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        // An empty list is allowed; only null is rejected. The list is stored as passed, so later
        // changes by the caller alter equals and hashCode.
        if (dataList == null) {
            throw new NullPointerException("Null dataList");
        }
        this.dataList = dataList;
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
    public List<CarVideo.Item> dataList() {
        return dataList;
    }

    @Override
    public String toString() {
        return "CarVideo{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "dataList=" + dataList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CarVideo) {
            CarVideo that = (CarVideo) o;
            // Items are compared by List equality, in order, through the other CarVideo's
            // accessors.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.dataList.equals(that.dataList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // ret, msg and dataList are mixed in that order, multiplying by 1000003 before each XOR;
        // for ret 1, h is 1000002 after the first step.
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.dataList.hashCode();
        return h;
    }

}
