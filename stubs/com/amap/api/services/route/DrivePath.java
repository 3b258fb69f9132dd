// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// DrivePath, a drive route as steps.
// Routes are worked out by the app's AMapManager (a straight line), not by this SDK.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath extends Path {
  private List<DriveStep> steps = new ArrayList<>();

  public List<DriveStep> getSteps() {
    return steps;
  }

  public void setSteps(List<DriveStep> steps) {
    this.steps = steps;
  }

  /** Metres on toll roads: none on a straight line. */
  public float getTollDistance() {
    return 0;
  }
}
