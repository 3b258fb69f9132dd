// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// WalkRouteResult, the walk routes found between two points.
// Routes are worked out by the app's AMapManager (a straight line), not by this SDK.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteResult extends RouteResult {
  private List<WalkPath> paths = new ArrayList<>();

  public List<WalkPath> getPaths() {
    return paths;
  }

  public void setPaths(List<WalkPath> paths) {
    this.paths = paths;
  }
}
