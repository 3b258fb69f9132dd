/*
 * Models the car-station lookup response: status, message, a zoomGrade string and the list of
 * stations. Station holds one site's position, address, ids, car count and model id. It is a
 * Parcelable so it can be handed between screens, which means writeToParcel and the Parcel
 * constructor must keep exactly the same field order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class CarStationsResult {

    private int ret;
    private String msg;
    private String zoomGrade;
    private List<Station> stations;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getZoomGrade() {
        return zoomGrade;
    }

    public List<Station> getStations() {
        return stations;
    }

    public static class Station implements Parcelable {
        private double lon;
        private String stationAddr;
        private String stationId;
        private String number;
        private String hasCpnCars;
        private String stationName;
        private double lat;
        private String modelId;

        /**
         * App-side constructor. Longitude comes first and latitude seventh, the reverse of
         * LatLng's argument order.
         */
        public Station(double lon, String stationAddr, String stationId, String number, String hasCpnCars,
                       String stationName, double lat, String modelId) {
            this.lon = lon;
            this.stationAddr = stationAddr;
            this.stationId = stationId;
            this.number = number;
            this.hasCpnCars = hasCpnCars;
            this.stationName = stationName;
            this.lat = lat;
            this.modelId = modelId;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public String getHasCpnCars() {
            return hasCpnCars;
        }

        /** 站点可用车辆数，"0" 表示无车 */
        public String number() {
            return number;
        }

        /**
         * Builds a new LatLng on each call, latitude first. A station with no position given
         * yields 0.0, 0.0.
         */
        public LatLng latLng() {
            return new LatLng(lat, lon);
        }

        public String getModelId() {
            return modelId;
        }

        /**
         * modelId is the only field with a setter, so it alone can change after the station is
         * built or unparcelled.
         */
        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in declaration order, two doubles and six strings. Adding or
            // moving a field means changing this method and the constructor below together.
            dest.writeDouble(this.lon);
            dest.writeString(this.stationAddr);
            dest.writeString(this.stationId);
            dest.writeString(this.number);
            dest.writeString(this.hasCpnCars);
            dest.writeString(this.stationName);
            dest.writeDouble(this.lat);
            dest.writeString(this.modelId);
        }

        /**
         * Reads back in the exact order writeToParcel used. Any mismatch puts later values into
         * the wrong fields.
         */
        protected Station(Parcel in) {
            this.lon = in.readDouble();
            this.stationAddr = in.readString();
            this.stationId = in.readString();
            this.number = in.readString();
            this.hasCpnCars = in.readString();
            this.stationName = in.readString();
            this.lat = in.readDouble();
            this.modelId = in.readString();
        }

        /**
         * Parcel and Bundle use this to rebuild Station objects and arrays; the platform finds it
         * by the name CREATOR.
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
