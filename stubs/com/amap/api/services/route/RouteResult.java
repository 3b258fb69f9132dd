// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// RouteResult, the two ends of a route search.
// Routes are worked out by the app's AMapManager (a straight line), not by this SDK.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RouteResult {
  private LatLonPoint startPos;
  private LatLonPoint targetPos;

  public LatLonPoint getStartPos() {
    return startPos;
  }

  public void setStartPos(LatLonPoint startPos) {
    this.startPos = startPos;
  }

  public LatLonPoint getTargetPos() {
    return targetPos;
  }

  public void setTargetPos(LatLonPoint targetPos) {
    this.targetPos = targetPos;
  }
}
