// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// Path, the length and time of a route.
// Routes are worked out by the app's AMapManager (a straight line), not by this SDK.
package com.amap.api.services.route;

public class Path {
  private float distance;
  private long duration;

  public float getDistance() {
    return distance;
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }
}
