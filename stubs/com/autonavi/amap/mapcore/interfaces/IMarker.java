// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// IMarker, the map engine's marker interface (only named by MarkerWrapper, which nothing uses; no
// implementation here). The members the SDK declares in its parent interfaces are listed here.
package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;

public interface IMarker {
  void setPeriod(int period);

  int getPeriod();

  void setIcons(ArrayList<BitmapDescriptor> icons);

  ArrayList<BitmapDescriptor> getIcons();

  void remove();

  void destroy(boolean destroy);

  String getId();

  void setPerspective(boolean perspective);

  boolean isPerspective();

  void setPosition(LatLng position);

  LatLng getPosition();

  void setTitle(String title);

  String getTitle();

  void setSnippet(String snippet);

  String getSnippet();

  void setIcon(BitmapDescriptor icon);

  void setAnchor(float u, float v);

  void setDraggable(boolean draggable);

  boolean isDraggable();

  void showInfoWindow();

  void hideInfoWindow();

  boolean isInfoWindowShown();

  void setVisible(boolean visible);

  boolean isVisible();

  boolean equalsRemote(IMarker other);

  int hashCodeRemote();

  void setObject(Object object);

  Object getObject();

  void setRotateAngle(float angle);

  float getRotateAngle();

  void set2Top();

  void setGeoPoint(IPoint point);

  IPoint getGeoPoint();

  void setFlat(boolean flat);

  boolean isFlat();

  void setPositionByPixels(int x, int y);

  void setZIndex(float zIndex);

  float getZIndex();

  void setAnimation(Animation animation);

  boolean startAnimation();

  void setAnimationListener(Animation.AnimationListener listener);

  IMarkerAction getIMarkerAction();

  boolean isRemoved();

  void setBelowMaskLayer(boolean below);

  float getAnchorU();

  float getAnchorV();
}
