/*
 * Holds a place value with code, pinyin forms, name and coordinates. AutoParcel generates it as a
 * Parcelable with a builder, and instances have no setters.
 */
package com.ls.energy.models;

import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoParcel
@AutoGson
public abstract class Place implements Parcelable {


    public abstract String code();

    public abstract String pinyin();

    public abstract String jianpin();

    /**
     * lon and lat are stored apart from latLng, and nothing here keeps them in sync, so whoever
     * builds a Place must set all three to matching values.
     */
    public abstract double lon();

    public abstract double lat();

    public abstract String name();

    public abstract LatLng latLng();

    /**
     * Returns a builder pre-filled with this place's values, which is how you copy a Place with a
     * few fields changed.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoParcel_Place.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {

        public abstract Builder code(String val);

        public abstract Builder pinyin(String val);

        public abstract Builder jianpin(String val);

        public abstract Builder lon(double val);

        public abstract Builder lat(double val);

        public abstract Builder name(String val);

        public abstract Builder latLng(LatLng val);

        public abstract Place build();
    }

}
