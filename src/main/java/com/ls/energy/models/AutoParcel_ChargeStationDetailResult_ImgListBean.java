/*
 * Wraps a single optional image address string as an immutable, Parcelable implementation of
 * ChargeStationDetailResult.ImgListBean. Unlike the other models, its only field may be null, and
 * equals, hashCode and toString each branch on that case.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_ImgListBean extends ChargeStationDetailResult.ImgListBean {

    private final String stationImgUrl;

    /**
     * There is no null check here, so an entry with no address is a valid value.
     */
    AutoParcel_ChargeStationDetailResult_ImgListBean(String stationImgUrl) {
        this.stationImgUrl = stationImgUrl;
    }

    @Nullable
    @Override
    public String stationImgUrl() {
        return stationImgUrl;
    }

    @Override
    public String toString() {
        return "ImgListBean{"
                + "stationImgUrl=" + stationImgUrl + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChargeStationDetailResult.ImgListBean) {
            ChargeStationDetailResult.ImgListBean that = (ChargeStationDetailResult.ImgListBean) o;
            // Two null addresses count as equal; a null address never equals a non-null one.
            return (this.stationImgUrl == null) ? (that.stationImgUrl() == null) : this.stationImgUrl.equals(that.stationImgUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null address contributes 0, so such an entry hashes to 1000003.
        h ^= (stationImgUrl == null) ? 0 : stationImgUrl.hashCode();
        return h;
    }

    /**
     * Reads back the single value that writeToParcel wrote; a null written there comes back as
     * null.
     */
    private AutoParcel_ChargeStationDetailResult_ImgListBean(Parcel in) {
        this(
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stationImgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private static final ClassLoader CL =
            AutoParcel_ChargeStationDetailResult_ImgListBean.class.getClassLoader();

    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ImgListBean> CREATOR =
            new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ImgListBean>() {
                @Override
                public AutoParcel_ChargeStationDetailResult_ImgListBean createFromParcel(Parcel in) {
                    return new AutoParcel_ChargeStationDetailResult_ImgListBean(in);
                }
                @Override
                public AutoParcel_ChargeStationDetailResult_ImgListBean[] newArray(int size) {
                    return new AutoParcel_ChargeStationDetailResult_ImgListBean[size];
                }
            };

}
