// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// Marker, a point on the map with an icon and an attached object. The map keeps it until it is
// removed or the map is cleared; a tap on its icon goes to the map's OnMarkerClickListener.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
  /** Called back by remove(); set by AMap. */
  public interface Owner {
    void remove(Marker marker);
  }

  private final Owner owner;
  private final MarkerOptions options;
  private LatLng position;
  private Object object;
  private boolean clickable = true;
  private boolean draggable;
  private boolean removed;
  private Animation animation;

  public Marker(Owner owner, MarkerOptions options) {
    this.owner = owner;
    this.options = options;
    this.position = options.getPosition();
    this.draggable = options.isDraggable();
  }

  public void remove() {
    removed = true;
    owner.remove(this);
  }

  public boolean isRemoved() {
    return removed;
  }

  public void setPosition(LatLng position) {
    this.position = position;
  }

  public LatLng getPosition() {
    return position;
  }

  public void setObject(Object object) {
    this.object = object;
  }

  public Object getObject() {
    return object;
  }

  public void setClickable(boolean clickable) {
    this.clickable = clickable;
  }

  public boolean isClickable() {
    return clickable;
  }

  public void setDraggable(boolean draggable) {
    this.draggable = draggable;
  }

  public void setAnimation(Animation animation) {
    this.animation = animation;
  }

  public MarkerOptions getOptions() {
    return options;
  }
}
