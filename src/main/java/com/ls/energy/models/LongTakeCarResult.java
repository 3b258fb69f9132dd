/*
 * Mutable, Serializable bean for a car-pickup reply on a long-rent order. It holds a success flag,
 * a status code and a message, plus a DataBean with the order number, the car, the reserved pickup
 * and return times and day count, the deposit and full payment, and the station with its
 * coordinates. Neither class declares a serialVersionUID, so the JVM computes one from the class
 * structure. Adding or removing fields changes that id and stops older serialized copies from
 * being read.
 */
package com.ls.energy.models;

import java.io.Serializable;

public class LongTakeCarResult implements Serializable {

    /**
     * success, ret and msg are separate outcome indicators, and nothing in this class keeps them
     * consistent with one another.
     */
    private boolean success;
    private String msg;
    private int ret;
    private DataBean data;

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
     * Order and car details. brandName, modelName, sameDay and longOrderErrorMsg have getters but
     * no setters, so within this class they are only read.
     */
    public static class DataBean implements Serializable {

        private String orderNo;
        private String brandName;
        private String modelName;
        private String carImageUrl;
        private String fuelType;
        /**
         * loadNum is an int here, while Model in LongRentalStation keeps it as a String.
         */
        private int loadNum;
        /**
         * mileage is a double here, whereas Model in LongRentalStation holds it as a String.
         */
        private double mileage;
        private String licenseNo;
        /**
         * Both reserved times stay raw strings; no date parsing or format check happens in this
         * class.
         */
        private String reservedQcTime;//预约取车时间
        private String reservedHcTime;//预约还车时间
        private int reservedDay;
        private double earnestBal;//押金
        private double prepayBal;//全款
        private String stationName;
        private double lat;//纬度
        private double lon;//经度
        /**
         * The status code is an int here, while the other order models in this package keep their
         * status codes as Strings.
         */
        private int orderStatus;
        /**
         * Defaults to false when no value is set.
         */
        private boolean sameDay;
        /**
         * Stays null unless filled from outside, and getLongOrderErrorMsg returns it unchanged.
         */
        private String longOrderErrorMsg;


        public String getLongOrderErrorMsg() {
            return longOrderErrorMsg;
        }

        public boolean isSameDay() {
            return sameDay;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getModelName() {
            return modelName;
        }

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

        public String getReservedQcTime() {
            return reservedQcTime;
        }

        public void setReservedQcTime(String reservedQcTime) {
            this.reservedQcTime = reservedQcTime;
        }

        public String getReservedHcTime() {
            return reservedHcTime;
        }

        public void setReservedHcTime(String reservedHcTime) {
            this.reservedHcTime = reservedHcTime;
        }

        public int getReservedDay() {
            return reservedDay;
        }

        public void setReservedDay(int reservedDay) {
            this.reservedDay = reservedDay;
        }

        public double getEarnestBal() {
            return earnestBal;
        }

        public void setEarnestBal(double earnestBal) {
            this.earnestBal = earnestBal;
        }

        public double getPrepayBal() {
            return prepayBal;
        }

        public void setPrepayBal(double prepayBal) {
            this.prepayBal = prepayBal;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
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

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
