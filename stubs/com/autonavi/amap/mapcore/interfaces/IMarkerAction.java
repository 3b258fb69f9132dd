// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// IMarkerAction, the map engine's marker settings interface (only named by MarkerWrapper, which
// nothing uses; no implementation here).
package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.MarkerOptions;

public interface IMarkerAction {
  float getAlpha();

  void setAlpha(float alpha);

  int getDisplayLevel();

  MarkerOptions getOptions();

  boolean isClickable();

  boolean isInfoWindowAutoOverturn();

  boolean isInfoWindowEnable();

  void setInfoWindowEnable(boolean enable);

  void setMarkerOptions(MarkerOptions options);

  void setAutoOverturnInfoWindow(boolean autoOverturn);

  void setClickable(boolean clickable);

  void setDisplayLevel(int level);

  void setFixingPointEnable(boolean enable);

  void setRotateAngleNotUpdate(float angle);
}
