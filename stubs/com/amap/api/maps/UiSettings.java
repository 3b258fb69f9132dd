// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// UiSettings, the map's controls and gestures switches (kept; there are no controls to draw).
package com.amap.api.maps;

public final class UiSettings {
  private boolean zoomControlsEnabled = true;
  private boolean zoomInByScreenCenter;
  private boolean gestureScaleByMapCenter;
  private boolean rotateGesturesEnabled = true;
  private boolean tiltGesturesEnabled = true;

  public void setZoomControlsEnabled(boolean enabled) {
    this.zoomControlsEnabled = enabled;
  }

  public void setZoomInByScreenCenter(boolean enabled) {
    this.zoomInByScreenCenter = enabled;
  }

  public void setGestureScaleByMapCenter(boolean enabled) {
    this.gestureScaleByMapCenter = enabled;
  }

  public void setRotateGesturesEnabled(boolean enabled) {
    this.rotateGesturesEnabled = enabled;
  }

  public void setTiltGesturesEnabled(boolean enabled) {
    this.tiltGesturesEnabled = enabled;
  }
}
