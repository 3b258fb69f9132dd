/*
 * Immutable group of charge stations made of a group name, a group code and a list of station
 * entries, with value equality and Android Parcel support. The constructor refuses nulls for all
 * three fields, so the other methods use them without checks. writeToParcel writes name, code and
 * list in that order, and CREATOR restores them by reading back in the same order through the
 * private Parcel constructor, which reapplies the null checks.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ChargeStationResult_ChcGroupListBean extends ChargeStationResult.ChcGroupListBean {

    private final String groupName;
    private final String groupCode;
    private final List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcList;

    AutoParcel_ChargeStationResult_ChcGroupListBean(
            String groupName,
            String groupCode,
            List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcList) {
        // Checks run in field order, so with several nulls the message names the first one,
        // groupName before groupCode before chcList.
        if (groupName == null) {
            throw new NullPointerException("Null groupName");
        }
        this.groupName = groupName;
        if (groupCode == null) {
            throw new NullPointerException("Null groupCode");
        }
        this.groupCode = groupCode;
        if (chcList == null) {
            throw new NullPointerException("Null chcList");
        }
        this.chcList = chcList;
    }

    @Override
    public String groupName() {
        return groupName;
    }

    @Override
    public String groupCode() {
        return groupCode;
    }

    @Override
    public List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcList() {
        return chcList;
    }

    @Override
    public String toString() {
        return "ChcGroupListBean{"
                + "groupName=" + groupName
                + ", groupCode=" + groupCode
                + ", chcList=" + chcList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ChcGroupListBean and compares through its accessors; the station lists must
        // hold equal items in the same order to match.
        if (o instanceof ChargeStationResult.ChcGroupListBean) {
            ChargeStationResult.ChcGroupListBean that = (ChargeStationResult.ChcGroupListBean) o;
            return this.groupName.equals(that.groupName())
                    && this.groupCode.equals(that.groupCode())
                    && this.chcList.equals(that.chcList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds name, code and list into h, each step multiplying by 1000003 and XORing the next
        // hash; because the list hash depends on its items, changing the list after creation
        // changes this value.
        int h = 1;
        h *= 1000003;
        h ^= this.groupName.hashCode();
        h *= 1000003;
        h ^= this.groupCode.hashCode();
        h *= 1000003;
        h ^= this.chcList.hashCode();
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These three writes fix the parcel layout; the Parcel constructor below must read in the
        // same order.
        dest.writeValue(this.groupName);
        dest.writeValue(this.groupCode);
        dest.writeValue(this.chcList);
    }

    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean[size];
        }
    };

    /**
     * The list cast is unchecked, so items of the wrong type are caught only when later read as
     * ChcListBean.
     */
    private AutoParcel_ChargeStationResult_ChcGroupListBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List<ChargeStationResult.ChcGroupListBean.ChcListBean>) in.readValue(CL));
    }

    /**
     * Used as the loader for readValue, so the list's items can be resolved by this class's own
     * loader.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean.class.getClassLoader();

}
