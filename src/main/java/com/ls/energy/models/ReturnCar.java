/*
 * Models a response made of a ret code, a msg text and an optional list of stations. Each Station
 * is a Parcelable value built through an AutoParcel builder. Callers can set a distance on each
 * Station and then sort the list, because compareTo orders stations by that distance, nearest
 * first.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class ReturnCar {

    public abstract int ret();

    public abstract String msg();

    /**
     * May be null, so check it before iterating or sorting.
     */
    @Nullable
    public abstract List<Station> stations();

    @AutoGson
    public static abstract class Station implements Parcelable,Comparable<Station>{
        public abstract String busiStationType();

        public abstract double lon();

        public abstract String stationAddr();

        public abstract String stationName();

        /**
         * AMap's LatLng takes latitude first, so lat() comes before lon() here.
         */
        public LatLng latLng() {
            return new LatLng(lat(), lon());
        }

        public abstract String stationOffStatus();

        public abstract String stationId();

        public abstract String parkNum();

        public abstract double lat();

        /**
         * Plain field outside the generated properties: the builder never sets it, so it stays 0
         * until setDistance is called.
         */
        private float distance;

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        /**
         * Orders ascending by distance through Float.compare, so 1.5 against 3.0 gives a negative
         * result, and two stations at the same distance compare as 0.
         */
        @Override
        public int compareTo(@NonNull Station another) {
            return Float.compare(this.distance, another.distance);
        }


        /**
         * Fills busiStationType, stationOffStatus, stationId and parkNum with empty strings, so
         * every builder property has a value before build().
         */
        public static Station create(double lon, String stationAddr, String stationName, double lat) {
            return builder().lon(lon).stationAddr(stationAddr).stationName(stationName).stationOffStatus("").busiStationType("").stationId("").parkNum("").lat(lat).build();
        }


        public static Builder builder() {
            return new AutoParcel_ReturnCar_Station.Builder();
        }

        @AutoParcel.Builder
        public static abstract class Builder {
            public abstract Builder busiStationType(String busiStationType);

            public abstract Builder lon(double lon);

            public abstract Builder stationAddr(String stationAddr);

            public abstract Builder stationName(String stationName);

            public abstract Builder stationOffStatus(String stationOffStatus);

            public abstract Builder stationId(String stationId);

            public abstract Builder parkNum(String parkNum);

            public abstract Builder lat(double lat);

            public abstract Station build();
        }
    }
}
