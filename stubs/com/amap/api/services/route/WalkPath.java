// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// WalkPath, a walk route as steps.
// Routes are worked out by the app's AMapManager (a straight line), not by this SDK.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkPath extends Path {
  private List<WalkStep> steps = new ArrayList<>();

  public List<WalkStep> getSteps() {
    return steps;
  }

  public void setSteps(List<WalkStep> steps) {
    this.steps = steps;
  }
}
