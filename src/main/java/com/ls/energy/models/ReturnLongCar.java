/*
 * Holds one server reply made of a status code, a message and an optional list of stations, each
 * with an id, name, address, coordinates and a distance. The outer reply is abstract and read only
 * through its accessor methods. Each Station is a plain mutable bean that can be written to an
 * Android Parcel and rebuilt from one, so stations can be put into an Intent or Bundle. Station
 * coordinates are stored as two doubles and turned into an AMap LatLng on request.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * Carries the project's AutoGson qualifier. It offers only abstract accessors, so it cannot be
 * created directly and instances come from a concrete subclass.
 */
@AutoGson
public abstract class ReturnLongCar {
    public abstract int ret();

    public abstract String msg();

    /**
     * Nullable, so callers must check for null before iterating or sizing the list.
     */
    @Nullable
    public abstract List<Station> data();

    public static class Station implements Parcelable {
        private String stationId;
        private String stationName;
        private String stationAddr;
        private double lat;
        private double lon;
        private float distance;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        /**
         * Builds a new LatLng from lat and then lon on each call. When both fields were never set
         * it gives (0, 0).
         */
        public LatLng latLng() {
            return new LatLng(lat, lon);
        }

        public Station() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is the wire format: three strings, then lat and lon as doubles, then
         * distance as a float. The Parcel constructor reads in the same order. A field added,
         * removed or reordered here must change there too, or every later read lands on the wrong
         * data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stationId);
            dest.writeString(this.stationName);
            dest.writeString(this.stationAddr);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lon);
            dest.writeFloat(this.distance);
        }

        /**
         * Mirrors writeToParcel step for step. Being protected, it is reached from outside mainly
         * through CREATOR.
         */
        protected Station(Parcel in) {
            this.stationId = in.readString();
            this.stationName = in.readString();
            this.stationAddr = in.readString();
            this.lat = in.readDouble();
            this.lon = in.readDouble();
            this.distance = in.readFloat();
        }

        /**
         * Parcelable needs this public static CREATOR to rebuild a Station, or an array of them,
         * when the parcel is read back.
         */
        public static final Creator<Station> CREATOR = new Creator<Station>() {
            @Override
            public Station createFromParcel(Parcel source) {
                return new Station(source);
            }

            @Override
            public Station[] newArray(int size) {
                return new Station[size];
            }
        };
    }
}
