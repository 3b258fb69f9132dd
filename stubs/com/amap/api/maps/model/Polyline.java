// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// Polyline, a line the map keeps until it is removed or the map is cleared.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
  /** Called back by remove(); set by AMap. */
  public interface Owner {
    void remove(Polyline polyline);
  }

  private final Owner owner;
  private final List<LatLng> points;

  public Polyline(Owner owner, PolylineOptions options) {
    this.owner = owner;
    this.points = new ArrayList<>(options.getPoints());
  }

  public void remove() {
    owner.remove(this);
  }

  public List<LatLng> getPoints() {
    return points;
  }
}
