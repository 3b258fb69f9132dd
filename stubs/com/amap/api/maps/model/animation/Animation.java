// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// Animation, a marker animation; its settings live in glAnimation as in the SDK. Nothing is
// animated here.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.autonavi.amap.mapcore.animation.GLAnimation;

public abstract class Animation {
  public interface AnimationListener {
    void onAnimationStart();

    void onAnimationEnd();
  }

  public GLAnimation glAnimation;

  public void setAnimationListener(AnimationListener listener) {
    glAnimation.setAnimationListener(listener);
  }

  public abstract void setDuration(long duration);

  public abstract void setInterpolator(Interpolator interpolator);
}
