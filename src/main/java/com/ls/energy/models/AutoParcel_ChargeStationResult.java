/*
 * Immutable result holding an int ret code and a list of charge-station groups, with value
 * equality and Android Parcel support. Only the list is null-checked, since ret is a primitive.
 * writeToParcel boxes ret and writes it before the list, and CREATOR reads both back in that order
 * through the private Parcel constructor.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ChargeStationResult extends ChargeStationResult {

    private final int ret;
    private final List<ChargeStationResult.ChcGroupListBean> chcGroupList;

    AutoParcel_ChargeStationResult(
            int ret,
            List<ChargeStationResult.ChcGroupListBean> chcGroupList) {
        // Any int is accepted for ret; no range is enforced here.
        this.ret = ret;
        if (chcGroupList == null) {
            throw new NullPointerException("Null chcGroupList");
        }
        this.chcGroupList = chcGroupList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public List<ChargeStationResult.ChcGroupListBean> chcGroupList() {
        return chcGroupList;
    }

    @Override
    public String toString() {
        return "ChargeStationResult{"
                + "ret=" + ret
                + ", chcGroupList=" + chcGroupList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChargeStationResult) {
            ChargeStationResult that = (ChargeStationResult) o;
            // Any ChargeStationResult matches when ret is numerically equal and the group lists
            // are equal item by item in order.
            return this.ret == that.ret()
                    && this.chcGroupList.equals(that.chcGroupList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // ret is XORed in directly instead of through a hash call; with ret 5 this gives 1000003 ^
        // 5 = 1000006 before the next multiply.
        h ^= this.ret;
        h *= 1000003;
        h ^= this.chcGroupList.hashCode();
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes ret as an Integer, which is why the Parcel constructor casts the first
        // read to Integer.
        dest.writeValue(this.ret);
        dest.writeValue(this.chcGroupList);
    }

    public static final Parcelable.Creator<AutoParcel_ChargeStationResult> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult>() {
        @Override
        public AutoParcel_ChargeStationResult createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult(in);
        }

        @Override
        public AutoParcel_ChargeStationResult[] newArray(int size) {
            return new AutoParcel_ChargeStationResult[size];
        }
    };

    private AutoParcel_ChargeStationResult(Parcel in) {
        // The Integer is unboxed for the int parameter, so a null in that slot would throw
        // NullPointerException here.
        this(
                (Integer) in.readValue(CL),
                (List<ChargeStationResult.ChcGroupListBean>) in.readValue(CL));
    }

    private static final ClassLoader CL = AutoParcel_ChargeStationResult.class.getClassLoader();

}
