// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// Projection between map points and view pixels: Web Mercator with 256-pixel tiles around the
// current camera. A view not laid out yet counts as the size of the screen.
package com.amap.api.maps;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
  static final float MIN_ZOOM = 3f;
  static final float MAX_ZOOM = 20f;

  private final CameraPosition camera;
  private final int width;
  private final int height;

  Projection(CameraPosition camera, View view) {
    this.camera = camera;
    DisplayMetrics metrics = view.getResources().getDisplayMetrics();
    this.width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
    this.height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
  }

  public Point toScreenLocation(LatLng latLng) {
    double px = x(latLng.longitude, camera.zoom) - x(camera.target.longitude, camera.zoom) + width / 2.0;
    double py = y(latLng.latitude, camera.zoom) - y(camera.target.latitude, camera.zoom) + height / 2.0;
    return new Point((int) Math.round(px), (int) Math.round(py));
  }

  public LatLng fromScreenLocation(Point point) {
    double x = x(camera.target.longitude, camera.zoom) + point.x - width / 2.0;
    double y = y(camera.target.latitude, camera.zoom) + point.y - height / 2.0;
    return new LatLng(latitude(y, camera.zoom), longitude(x, camera.zoom));
  }

  int width() {
    return width;
  }

  int height() {
    return height;
  }

  static double worldSize(float zoom) {
    return 256 * Math.pow(2, zoom);
  }

  static double x(double longitude, float zoom) {
    return (longitude + 180) / 360 * worldSize(zoom);
  }

  static double y(double latitude, float zoom) {
    double phi = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
    return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * worldSize(zoom);
  }

  static double longitude(double x, float zoom) {
    return x / worldSize(zoom) * 360 - 180;
  }

  static double latitude(double y, float zoom) {
    return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize(zoom)))));
  }
}
