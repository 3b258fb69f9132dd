// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// ScaleAnimation, a marker's grow/shrink animation (kept, not played).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.autonavi.amap.mapcore.animation.GLAnimation;

public class ScaleAnimation extends Animation {
  public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    glAnimation = new GLAnimation();
  }

  @Override
  public void setDuration(long duration) {
    glAnimation.setDuration(duration);
  }

  @Override
  public void setInterpolator(Interpolator interpolator) {
    glAnimation.setInterpolator(interpolator);
  }
}
