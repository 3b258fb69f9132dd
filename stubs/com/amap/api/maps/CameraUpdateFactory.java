// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// CameraUpdateFactory. Bounds are fitted as the SDK does: the largest zoom (3 to 20) at which the
// box fits inside the view less the padding, centred in that padded area.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  public static CameraUpdate newCameraPosition(CameraPosition position) {
    return new CameraUpdate((current, projection) -> position);
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate((current, projection) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
  }

  public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight,
                                                 int paddingTop, int paddingBottom) {
    return new CameraUpdate((current, projection) -> {
      int width = projection.width();
      int height = projection.height();
      double spanX = Projection.x(bounds.northeast.longitude, 0) - Projection.x(bounds.southwest.longitude, 0);
      double spanY = Projection.y(bounds.southwest.latitude, 0) - Projection.y(bounds.northeast.latitude, 0);
      double fitX = Math.max(1, width - paddingLeft - paddingRight) / Math.max(spanX, 1e-9);
      double fitY = Math.max(1, height - paddingTop - paddingBottom) / Math.max(spanY, 1e-9);
      float zoom = (float) Math.max(Projection.MIN_ZOOM,
          Math.min(Projection.MAX_ZOOM, Math.log(Math.min(fitX, fitY)) / Math.log(2)));
      // the box centre sits at the centre of the padded area, so the camera centre is shifted back
      double centreX = (Projection.x(bounds.southwest.longitude, zoom) + Projection.x(bounds.northeast.longitude, zoom)) / 2
          - ((paddingLeft - paddingRight) / 2.0);
      double centreY = (Projection.y(bounds.southwest.latitude, zoom) + Projection.y(bounds.northeast.latitude, zoom)) / 2
          - ((paddingTop - paddingBottom) / 2.0);
      return new CameraPosition(new LatLng(Projection.latitude(centreY, zoom), Projection.longitude(centreX, zoom)),
          zoom, current.tilt, current.bearing);
    });
  }
}
