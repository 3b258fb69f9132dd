// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// MyLocationStyle, how the map draws the user's position; only kept, nothing is drawn here.
package com.amap.api.maps.model;

public class MyLocationStyle {
  private BitmapDescriptor icon;
  private float anchorU = 0.5f;
  private float anchorV = 0.5f;
  private int radiusFillColor;
  private int strokeColor;
  private int type = 4;
  private long interval = 2000;

  public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MyLocationStyle anchor(float u, float v) {
    this.anchorU = u;
    this.anchorV = v;
    return this;
  }

  public MyLocationStyle radiusFillColor(int color) {
    this.radiusFillColor = color;
    return this;
  }

  public MyLocationStyle strokeColor(int color) {
    this.strokeColor = color;
    return this;
  }

  public MyLocationStyle myLocationType(int type) {
    this.type = type;
    return this;
  }

  public MyLocationStyle interval(long interval) {
    this.interval = interval;
    return this;
  }
}
