// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// PoiItem, a place found by a POI search (see PoiSearch); the fields the app reads are those of the
// SDK's constructor and address parts.
package com.amap.api.services.core;

public class PoiItem {
  private final String poiId;
  private final LatLonPoint point;
  private final String title;
  private final String snippet;
  private String provinceName = "";
  private String cityName = "";
  private String adName = "";
  private String adCode = "";

  public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
    this.poiId = poiId;
    this.point = point;
    this.title = title;
    this.snippet = snippet;
  }

  public LatLonPoint getLatLonPoint() {
    return point;
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }

  public void setProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public void setAdName(String adName) {
    this.adName = adName;
  }

  public void setAdCode(String adCode) {
    this.adCode = adCode;
  }

  public String getProvinceName() {
    return provinceName;
  }

  public String getCityName() {
    return cityName;
  }

  public String getAdName() {
    return adName;
  }

  public String getAdCode() {
    return adCode;
  }
}
