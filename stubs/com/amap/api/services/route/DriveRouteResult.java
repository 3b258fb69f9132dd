// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// DriveRouteResult, the drive routes found between two points.
// Routes are worked out by the app's AMapManager (a straight line), not by this SDK.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult extends RouteResult {
  private List<DrivePath> paths = new ArrayList<>();

  public List<DrivePath> getPaths() {
    return paths;
  }

  public void setPaths(List<DrivePath> paths) {
    this.paths = paths;
  }
}
