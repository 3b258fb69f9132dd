// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// AMapUtils, the distance in metres between two points.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
  public static float calculateLineDistance(LatLng from, LatLng to) {
    float[] results = new float[1];
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
    return results[0];
  }
}
