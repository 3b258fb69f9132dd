// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// IPoint, a point in the map engine's own coordinates (only named by MarkerWrapper).
package com.autonavi.amap.mapcore;

import android.graphics.Point;

public class IPoint extends Point {
}
