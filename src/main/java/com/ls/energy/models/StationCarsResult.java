/*
 * Holds a reply listing the cars at a station: a status code, a message and the car list. The
 * reply and each Car offer only getters, so within this file a Car gets its values only by having
 * its fields written directly or by being rebuilt from a Parcel. Car is Parcelable, so one car can
 * be handed between screens. Its writeToParcel and Parcel constructor must keep exactly the same
 * field order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StationCarsResult {

    private int ret;
    private String msg;
    /**
     * Never assigned in this class, so it stays null unless filled from outside. Check it before
     * iterating.
     */
    private List<Car> cars;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<Car> getCars() {
        return cars;
    }

    /**
     * Nearly every value, including soc, mileage, loadNum, cpnAmt and both coordinates, is a
     * string and must be converted before any arithmetic. Only distance is numeric.
     */
    public static class Car implements Parcelable {
        private String equipId;
        private String licenseNo;
        private String modelName;
        private String modelHeadImgUrl;
        private String soc;//电量百分比
        private String mileage;//续航里程
        private String loadNum;
        private String cpnAmt;
        /**
         * A number, unlike lat and lon, so it goes through writeDouble and readDouble while its
         * neighbours use the string calls.
         */
        private double distance;
        private String lat;
        private String lon;
        private String stopStationName;
        private String carGuideUrl;
        private String pricingNameHtml;

        public String getEquipId() {
            return equipId;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelHeadImgUrl() {
            return modelHeadImgUrl;
        }

        public String getSoc() {
            return soc;
        }

        public String getMileage() {
            return mileage;
        }

        public String getLoadNum() {
            return loadNum;
        }

        public String getCpnAmt() {
            return cpnAmt;
        }

        public double getDistance() {
            return distance;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getStopStationName() {
            return stopStationName;
        }

        public String getCarGuideUrl() {
            return carGuideUrl;
        }

        public String getPricingNameHtml() {
            return pricingNameHtml;
        }

        /**
         * The no-argument constructor leaves every field null except distance, which starts at 0.
         */
        public Car() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Wire order: eight strings, then distance as a double, then five strings. Inserting a
         * field or swapping two lines here without the same change in the Parcel constructor
         * shifts every later read onto the wrong data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.equipId);
            dest.writeString(this.licenseNo);
            dest.writeString(this.modelName);
            dest.writeString(this.modelHeadImgUrl);
            dest.writeString(this.soc);
            dest.writeString(this.mileage);
            dest.writeString(this.loadNum);
            dest.writeString(this.cpnAmt);
            dest.writeDouble(this.distance);
            dest.writeString(this.lat);
            dest.writeString(this.lon);
            dest.writeString(this.stopStationName);
            dest.writeString(this.carGuideUrl);
            dest.writeString(this.pricingNameHtml);
        }

        /**
         * Reads back in exactly the writeToParcel order. lat and lon come back as strings, just as
         * they were written.
         */
        protected Car(Parcel in) {
            this.equipId = in.readString();
            this.licenseNo = in.readString();
            this.modelName = in.readString();
            this.modelHeadImgUrl = in.readString();
            this.soc = in.readString();
            this.mileage = in.readString();
            this.loadNum = in.readString();
            this.cpnAmt = in.readString();
            this.distance = in.readDouble();
            this.lat = in.readString();
            this.lon = in.readString();
            this.stopStationName = in.readString();
            this.carGuideUrl = in.readString();
            this.pricingNameHtml = in.readString();
        }

        /**
         * Parcelable requires this field to rebuild a Car or an array of them. newArray only
         * allocates, so every slot starts null.
         */
        public static final Creator<Car> CREATOR = new Creator<Car>() {
            @Override
            public Car createFromParcel(Parcel source) {
                return new Car(source);
            }

            @Override
            public Car[] newArray(int size) {
                return new Car[size];
            }
        };
    }
}
