/*
 * Holds one page of station listings: a count, a message and a list of HomeItem records, each a
 * flat set of string properties for one station with its location, opening time, fees, pile
 * counts, equipment details and images. Every field is a plain mutable property whose getter and
 * setter store and return the value as given, with no validation, copying or defaults, so unset
 * fields read as null and 0.
 */
package com.ls.android.ui.home;

import java.util.List;

public class HomeListResponse {

    /**
     * Count travels alongside the list; nothing here ties it to the size of items, so the two can
     * disagree.
     */
    private int count;

    private String message;

    /**
     * Null until setItems is called; the getter returns the very list instance that was stored, so
     * changes made through it are seen by every holder of this response.
     */
    private List<HomeItem> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<HomeItem> getItems() {
        return items;
    }

    public void setItems(List<HomeItem> items) {
        this.items = items;
    }

    /**
     * Static nested record for one station; it keeps no reference to an enclosing response, so
     * items can be created and passed around on their own.
     */
    public static class HomeItem {
        private String stationCode;

        private String stationName;

        private String address;

        private String province;

        private String city;

        private String district;

        /**
         * Coordinates are kept as strings, as are the fee, pile, power and voltage values below,
         * so callers must parse them and handle null or non-numeric text themselves.
         */
        private String latitude;

        private String longitude;

        private String phone;

        private String openTime;

        private String chargeFee;

        private String serviceFee;

        private String parkingFee;

        /**
         * Total and free pile counts are independent strings; nothing here keeps freePiles at or
         * below totalPiles.
         */
        private String totalPiles;

        private String freePiles;

        private String brand;

        private String model;

        private String power;

        private String voltage;

        private String stateText;

        private String remark;

        /**
         * Wildcard element type: elements come back with no declared type, so readers must cast
         * each one, and nothing but null can be added through the returned reference.
         */
        private List<?> images;

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getChargeFee() {
            return chargeFee;
        }

        public void setChargeFee(String chargeFee) {
            this.chargeFee = chargeFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getParkingFee() {
            return parkingFee;
        }

        public void setParkingFee(String parkingFee) {
            this.parkingFee = parkingFee;
        }

        public String getTotalPiles() {
            return totalPiles;
        }

        public void setTotalPiles(String totalPiles) {
            this.totalPiles = totalPiles;
        }

        public String getFreePiles() {
            return freePiles;
        }

        public void setFreePiles(String freePiles) {
            this.freePiles = freePiles;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getStateText() {
            return stateText;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<?> getImages() {
            return images;
        }

        /**
         * Stores the given reference, null included, without copying it.
         */
        public void setImages(List<?> images) {
            this.images = images;
        }
    }

}
