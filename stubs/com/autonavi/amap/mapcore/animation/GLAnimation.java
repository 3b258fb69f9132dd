// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// GLAnimation, the settings of a marker animation (kept, not played).
package com.autonavi.amap.mapcore.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.Animation;

public class GLAnimation {
  private long duration;
  private boolean fillAfter;
  private Interpolator interpolator;
  private Animation.AnimationListener listener;

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setFillAfter(boolean fillAfter) {
    this.fillAfter = fillAfter;
  }

  public void setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  public void setAnimationListener(Animation.AnimationListener listener) {
    this.listener = listener;
  }
}
