/*
 * Mutable bean for one station's long-rental offer: the station with its coordinates, the
 * customer's contact details, and the car models offered, each with its own list of price options.
 * Station, CustInfo, Model and PriceItem implement Parcelable so they can be passed in a Parcel,
 * but the outer class does not. Each writeToParcel writes its fields in a fixed order, and the
 * matching Parcel constructor reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both methods together. PriceItem also formats its amounts as
 * strings, dropping the decimal part of whole values.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LongRentalStation {

    private int ret;
    private String msg;
    /**
     * No empty-list default is applied, so getModelList returns null until setModelList is called
     * with a list.
     */
    private List<Model> modelList;
    private Station station;
    private CustInfo custInfo;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Model> getModelList() {
        return modelList;
    }

    public void setModelList(List<Model> modelList) {
        this.modelList = modelList;
    }

    public Station getStation() {
        return station;
    }

    public CustInfo getCustInfo() {
        return custInfo;
    }

    public void setCustInfo(CustInfo custInfo) {
        this.custInfo = custInfo;
    }

    public void setStation(Station station) {
        this.station = station;
    }

    /**
     * Station name, id and coordinates. In the parcel, lon is written before lat, and the reading
     * constructor must keep that order.
     */
    public static class Station implements Parcelable {
        private String stationName;
        private String stationId;
        private double lon;
        private double lat;


        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * No-arg constructor for filling a Station through its setters; the strings start null and
         * the coordinates start at 0.0.
         */
        public Station() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors or other special objects are written into the
            // parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stationName);
            dest.writeString(this.stationId);
            dest.writeDouble(this.lon);
            dest.writeDouble(this.lat);
        }

        /**
         * Reads the fields in the order writeToParcel wrote them. A mismatch would shift the
         * values silently, for example storing the latitude in lon.
         */
        protected Station(Parcel in) {
            this.stationName = in.readString();
            this.stationId = in.readString();
            this.lon = in.readDouble();
            this.lat = in.readDouble();
        }

        /**
         * Parcelable.Creator used to rebuild Station objects and arrays from a Parcel. Parcelable
         * requires a static field with the exact name CREATOR.
         */
        public static final Creator<Station> CREATOR = new Creator<Station>() {
            @Override
            public Station createFromParcel(Parcel source) {
                return new Station(source);
            }

            @Override
            public Station[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, as Creator.newArray
                // expects.
                return new Station[size];
            }
        };
    }

    /**
     * Customer contact details; mobile is parceled before custName.
     */
    public static class CustInfo implements Parcelable {
        private String mobile;
        private String custName;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mobile);
            dest.writeString(this.custName);
        }

        public CustInfo() {
        }

        /**
         * Must read mobile first and custName second, mirroring writeToParcel.
         */
        protected CustInfo(Parcel in) {
            this.mobile = in.readString();
            this.custName = in.readString();
        }

        public static final Creator<CustInfo> CREATOR = new Creator<CustInfo>() {
            @Override
            public CustInfo createFromParcel(Parcel source) {
                return new CustInfo(source);
            }

            @Override
            public CustInfo[] newArray(int size) {
                return new CustInfo[size];
            }
        };
    }

    /**
     * One car model offered at the station. Load count, mileage and upfront amount are held as
     * strings, unlike the PriceItem amounts, which are doubles. strategyItemList holds the model's
     * price options.
     */
    public static class Model implements Parcelable {
        private String loadNum;
        private String modelName;
        private String frontAmt;
        private String fuelType;
        private String modelId;
        private String fuelTypeName;
        private String mileage;
        private String appHeadImage;
        private List<PriceItem> strategyItemList;

        public String getLoadNum() {
            return loadNum;
        }

        public void setLoadNum(String loadNum) {
            this.loadNum = loadNum;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getFrontAmt() {
            return frontAmt;
        }

        public void setFrontAmt(String frontAmt) {
            this.frontAmt = frontAmt;
        }

        public String getFuelType() {
            return fuelType;
        }

        public void setFuelType(String fuelType) {
            this.fuelType = fuelType;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getFuelTypeName() {
            return fuelTypeName;
        }

        public void setFuelTypeName(String fuelTypeName) {
            this.fuelTypeName = fuelTypeName;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getAppHeadImage() {
            return appHeadImage;
        }

        public void setAppHeadImage(String appHeadImage) {
            this.appHeadImage = appHeadImage;
        }

        public List<PriceItem> getStrategyItemList() {
            return strategyItemList;
        }

        public void setStrategyItemList(List<PriceItem> strategyItemList) {
            this.strategyItemList = strategyItemList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.loadNum);
            dest.writeString(this.modelName);
            dest.writeString(this.frontAmt);
            dest.writeString(this.fuelType);
            dest.writeString(this.modelId);
            dest.writeString(this.fuelTypeName);
            dest.writeString(this.mileage);
            dest.writeString(this.appHeadImage);
            // writeTypedList writes the list size and then each PriceItem through its own
            // writeToParcel. A null list is written as a null marker instead of a size.
            dest.writeTypedList(this.strategyItemList);
        }

        public Model() {
        }

        protected Model(Parcel in) {
            this.loadNum = in.readString();
            this.modelName = in.readString();
            this.frontAmt = in.readString();
            this.fuelType = in.readString();
            this.modelId = in.readString();
            this.fuelTypeName = in.readString();
            this.mileage = in.readString();
            this.appHeadImage = in.readString();
            // createTypedArrayList rebuilds the list with PriceItem.CREATOR and returns null when
            // a null list was written, so getStrategyItemList can still return null after a round
            // trip.
            this.strategyItemList = in.createTypedArrayList(PriceItem.CREATOR);
        }

        public static final Creator<Model> CREATOR = new Creator<Model>() {
            @Override
            public Model createFromParcel(Parcel source) {
                return new Model(source);
            }

            @Override
            public Model[] newArray(int size) {
                return new Model[size];
            }
        };
    }

    /**
     * One rental price option for a model: deposit, original and current amounts for a number of
     * days, plus a selection flag that is parceled along with the rest.
     */
    public static class PriceItem implements Parcelable {
        private String strategyItemId;// 租金标识
        private String strategyId;// 租金策略标识
        private double depositAmt;// 定金
        private double originalAmt;// 原价格
        private double currentAmt;// 当前价格
        private int days;// 租期天数
        /**
         * The getter is isCheck() and the setter is setCheck(), so the accessor names differ from
         * the usual is/set pattern for this field.
         */
        private boolean isCheck;

        public String getStrategyItemId() {
            return strategyItemId;
        }

        public void setStrategyItemId(String strategyItemId) {
            this.strategyItemId = strategyItemId;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        public double getDepositAmt() {
            return depositAmt;
        }

        /**
         * Formats the deposit for display. Math.round returns a long, which is widened to double
         * for the subtraction, so the test checks for an exact whole number. For example, 200.0
         * becomes "200" and 199.5 stays "199.5". Non-whole values of ten million or more come out
         * in exponent form, as Double.toString produces them.
         */
        public String depositAmt() {
            if (Math.round(depositAmt) - depositAmt == 0) {
                return String.valueOf((int) depositAmt);
            }
            return String.valueOf(depositAmt);
        }

        public void setDepositAmt(double depositAmt) {
            this.depositAmt = depositAmt;
        }

        public double getOriginalAmt() {
            return originalAmt;
        }

        public void setOriginalAmt(double originalAmt) {
            this.originalAmt = originalAmt;
        }

        /**
         * Applies the same whole-number trimming to the original price; for example, 300.0 becomes
         * "300".
         */
        public String originalAmt() {
            if (Math.round(originalAmt) - originalAmt == 0) {
                return String.valueOf((int) originalAmt);
            }
            return String.valueOf(originalAmt);
        }

        public double getCurrentAmt() {
            return currentAmt;
        }

        public void setCurrentAmt(double currentAmt) {
            this.currentAmt = currentAmt;
        }

        /**
         * Applies the same trimming to the current price; for example, 288.8 stays "288.8" while
         * 288.0 becomes "288".
         */
        public String currentAmt() {
            if (Math.round(currentAmt) - currentAmt == 0) {
                return String.valueOf((int) currentAmt);
            }
            return String.valueOf(currentAmt);
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * No-arg constructor for filling a PriceItem through its setters; the amounts start at
         * 0.0, days at 0 and the flag at false.
         */
        public PriceItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.strategyItemId);
            dest.writeString(this.strategyId);
            dest.writeDouble(this.depositAmt);
            dest.writeDouble(this.originalAmt);
            dest.writeDouble(this.currentAmt);
            dest.writeInt(this.days);
            // The boolean is written as one byte, 1 for true and 0 for false, and the constructor
            // reads it back with != 0.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads in write order: two strings, three doubles, one int, then the flag byte.
         */
        protected PriceItem(Parcel in) {
            this.strategyItemId = in.readString();
            this.strategyId = in.readString();
            this.depositAmt = in.readDouble();
            this.originalAmt = in.readDouble();
            this.currentAmt = in.readDouble();
            this.days = in.readInt();
            this.isCheck = in.readByte() != 0;
        }

        public static final Creator<PriceItem> CREATOR = new Creator<PriceItem>() {
            @Override
            public PriceItem createFromParcel(Parcel source) {
                return new PriceItem(source);
            }

            @Override
            public PriceItem[] newArray(int size) {
                return new PriceItem[size];
            }
        };
    }
}
