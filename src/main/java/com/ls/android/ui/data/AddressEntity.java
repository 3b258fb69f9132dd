/*
 * Collects an address picked from a POI: its title and text, area code, administrative names and
 * coordinates. Only setters are declared, and each stores its value as given.
 */
package com.ls.android.ui.data;

/**
 * 从 POI 选取的地址
 */
public class AddressEntity {
    private String addressTitle;
    private String address;
    private String adCode;
    private String province;
    private String city;
    private String district;
    /**
     * lat and lng read 0.0 until they are set, rather than being absent.
     */
    private double lat;
    private double lng;

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
