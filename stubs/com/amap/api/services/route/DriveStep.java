// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// DriveStep, one leg of a drive route: its length, time and points.
// Routes are worked out by the app's AMapManager (a straight line), not by this SDK.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveStep {
  private float distance;
  private float duration;
  private List<LatLonPoint> polyline = new ArrayList<>();

  public float getDistance() {
    return distance;
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  public float getDuration() {
    return duration;
  }

  public void setDuration(float duration) {
    this.duration = duration;
  }

  public List<LatLonPoint> getPolyline() {
    return polyline;
  }

  public void setPolyline(List<LatLonPoint> polyline) {
    this.polyline = polyline;
  }
}
