// Stand-in for AMap location SDK 4.7.2 (com.amap.api:location, whose location service can't run
// here): AMapLocation, a fix with its address parts and an error code (0 = success).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
  public static final int LOCATION_SUCCESS = 0;

  private String province = "";
  private String city = "";
  private String district = "";
  private String cityCode = "";
  private String adCode = "";
  private String address = "";
  private int errorCode = LOCATION_SUCCESS;
  private String errorInfo = "success";

  public AMapLocation(String provider) {
    super(provider);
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

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public String getAdCode() {
    return adCode;
  }

  public void setAdCode(String adCode) {
    this.adCode = adCode;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Stays "success" in this stub even after setErrorCode sets a failure code, while the SDK
   * describes the failure here.
   */
  public String getErrorInfo() {
    return errorInfo;
  }
}
