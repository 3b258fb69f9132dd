/*
 * Wraps an order response in mutable beans that can travel between Android components as Parcels:
 * a success flag, a message, a ret code and a DataBean of order details. The outer writeToParcel
 * writes its own fields and then has DataBean write itself, and the Parcel constructors read them
 * back in the same sequence. The read and write methods of each class must stay in step.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CarLongOrderDetail implements Parcelable {
    private boolean success;
    private String msg;
    private int ret;
    private DataBean data;

    /**
     * The boolean travels as one byte, and any non-zero byte reads as true; data may come back
     * null, because writeParcelable accepts a null value.
     */
    protected CarLongOrderDetail(Parcel in) {
        success = in.readByte() != 0;
        msg = in.readString();
        ret = in.readInt();
        // Needs DataBean's class loader so readParcelable can find DataBean.CREATOR.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<CarLongOrderDetail> CREATOR = new Creator<CarLongOrderDetail>() {
        @Override
        public CarLongOrderDetail createFromParcel(Parcel in) {
            return new CarLongOrderDetail(in);
        }

        @Override
        public CarLongOrderDetail[] newArray(int size) {
            return new CarLongOrderDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(msg);
        dest.writeInt(ret);
        // Passes flags on so DataBean writes under the same context.
        dest.writeParcelable(data, flags);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the order detail values; its Parcel layout follows the read and write methods, not the
     * order in which the fields are declared.
     */
    public static class DataBean implements Parcelable {
        private String carImageUrl;
        private String orderNo;
        private String fuelType;
        private int loadNum;
        private double mileage;
        private String licenseNo;
        private String reservedHcTime;
        private long hcTimeNum;
        private int reservedHcRtId;
        private String reservedHcRtName;
        private String rentGuide;
        private String qcStationName;
        private String qcStationTime;
        private double lon;
        private double lat;

        /**
         * This read order is the Parcel layout. rentGuide comes after qcStationTime, not where it
         * is declared, and writeToParcel follows the same sequence. A new field must be added at
         * the same position in both methods.
         */
        protected DataBean(Parcel in) {
            carImageUrl = in.readString();
            orderNo = in.readString();
            fuelType = in.readString();
            loadNum = in.readInt();
            mileage = in.readDouble();
            licenseNo = in.readString();
            reservedHcTime = in.readString();
            hcTimeNum = in.readLong();
            reservedHcRtId = in.readInt();
            reservedHcRtName = in.readString();
            qcStationName = in.readString();
            qcStationTime = in.readString();
            rentGuide = in.readString();
            lon = in.readDouble();
            lat = in.readDouble();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getCarImageUrl() {
            return carImageUrl;
        }

        public void setCarImageUrl(String carImageUrl) {
            this.carImageUrl = carImageUrl;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getFuelType() {
            return fuelType;
        }

        public void setFuelType(String fuelType) {
            this.fuelType = fuelType;
        }

        public int getLoadNum() {
            return loadNum;
        }

        public void setLoadNum(int loadNum) {
            this.loadNum = loadNum;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getReservedHcTime() {
            return reservedHcTime;
        }

        public void setReservedHcTime(String reservedHcTime) {
            this.reservedHcTime = reservedHcTime;
        }

        public long getHcTimeNum() {
            return hcTimeNum;
        }

        public void setHcTimeNum(long hcTimeNum) {
            this.hcTimeNum = hcTimeNum;
        }

        public int getReservedHcRtId() {
            return reservedHcRtId;
        }

        /**
         * Writes reservedHcRtId, the value that getReservedHcRtId returns.
         */
        public void setActualHcRtId(int reservedHcRtId) {
            this.reservedHcRtId = reservedHcRtId;
        }

        public String getReservedHcRtName() {
            return reservedHcRtName;
        }

        public void setReservedHcRtName(String reservedHcRtName) {
            this.reservedHcRtName = reservedHcRtName;
        }

        public String getRentGuide() {
            return rentGuide;
        }

        public void setRentGuide(String rentGuide) {
            this.rentGuide = rentGuide;
        }

        public String getQcStationName() {
            return qcStationName;
        }

        public void setQcStationName(String qcStationName) {
            this.qcStationName = qcStationName;
        }

        public String getQcStationTime() {
            return qcStationTime;
        }

        public void setQcStationTime(String qcStationTime) {
            this.qcStationTime = qcStationTime;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor's read sequence field for field; a mismatch in type or position
         * would shift every later value, so each one after it would be misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(carImageUrl);
            dest.writeString(orderNo);
            dest.writeString(fuelType);
            dest.writeInt(loadNum);
            dest.writeDouble(mileage);
            dest.writeString(licenseNo);
            dest.writeString(reservedHcTime);
            dest.writeLong(hcTimeNum);
            dest.writeInt(reservedHcRtId);
            dest.writeString(reservedHcRtName);
            dest.writeString(qcStationName);
            dest.writeString(qcStationTime);
            dest.writeString(rentGuide);
            dest.writeDouble(lon);
            dest.writeDouble(lat);
        }
    }

    /**
     * Returns 0 because neither class holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
