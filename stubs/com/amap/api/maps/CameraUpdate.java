// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// CameraUpdate, a camera move that AMap works out against its current camera and view size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
  interface Move {
    CameraPosition apply(CameraPosition current, Projection projection);
  }

  final Move move;

  CameraUpdate(Move move) {
    this.move = move;
  }
}
