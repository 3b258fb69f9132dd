// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// AMap, the map of a TextureMapView. It keeps the markers, lines and camera instead of drawing them.
// As in the SDK, camera moves report onCameraChange and onCameraChangeFinish on the main thread
// after the call (moveCamera applies at once, animateCamera when the move runs), and a tap on the
// view goes to the topmost clickable marker under it (OnMarkerClickListener; when that returns
// false the map centres on the marker) or else to OnMapClickListener with the tapped point.
// Markers may be added from any thread.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Owner, Polyline.Owner {
  public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition position);

    void onCameraChangeFinish(CameraPosition position);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  /** How far outside a marker's icon (or around a marker without one) a tap still hits it, in pixels. */
  private static final int TAP_SLOP = 10;

  private final TextureMapView view;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  /** The SDK's start: Tian'anmen, Beijing, zoom 10. */
  private volatile CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
  private MyLocationStyle myLocationStyle;
  private boolean myLocationEnabled;
  private OnCameraChangeListener cameraChangeListener;
  private OnMapClickListener mapClickListener;
  private OnMarkerClickListener markerClickListener;

  AMap(TextureMapView view) {
    this.view = view;
  }

  public final Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(this, options);
    synchronized (markers) {
      markers.add(marker);
    }
    return marker;
  }

  public final Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(this, options);
    synchronized (polylines) {
      polylines.add(polyline);
    }
    return polyline;
  }

  @Override
  public void remove(Marker marker) {
    synchronized (markers) {
      markers.remove(marker);
    }
  }

  @Override
  public void remove(Polyline polyline) {
    synchronized (polylines) {
      polylines.remove(polyline);
    }
  }

  /** Removes all markers and lines; the my-location dot is not a marker here, so the flag changes nothing. */
  public final void clear(boolean isKeepMyLocationOverlay) {
    synchronized (markers) {
      markers.clear();
    }
    synchronized (polylines) {
      polylines.clear();
    }
  }

  /** The markers whose position is inside the view. */
  public List<Marker> getMapScreenMarkers() {
    Projection projection = getProjection();
    List<Marker> list = new ArrayList<>();
    synchronized (markers) {
      for (Marker marker : markers) {
        Point p = projection.toScreenLocation(marker.getPosition());
        if (p.x >= 0 && p.y >= 0 && p.x <= projection.width() && p.y <= projection.height()) list.add(marker);
      }
    }
    return list;
  }

  public final CameraPosition getCameraPosition() {
    return camera;
  }

  public final Projection getProjection() {
    return new Projection(camera, view);
  }

  public final void moveCamera(CameraUpdate update) {
    applyCamera(update.move.apply(camera, getProjection()));
  }

  public final void animateCamera(CameraUpdate update) {
    handler.post(() -> applyCamera(update.move.apply(camera, getProjection())));
  }

  private void applyCamera(CameraPosition position) {
    float zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, position.zoom));
    camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    final CameraPosition moved = camera;
    handler.post(() -> {
      if (cameraChangeListener != null) {
        cameraChangeListener.onCameraChange(moved);
        cameraChangeListener.onCameraChangeFinish(moved);
      }
    });
  }

  /** A drag of the view by (dx, dy) pixels moves the centre the other way; called while dragging. */
  void dragBy(float dx, float dy) {
    Projection projection = getProjection();
    LatLng target = projection.fromScreenLocation(
        new Point(Math.round(projection.width() / 2f - dx), Math.round(projection.height() / 2f - dy)));
    camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
    if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
  }

  /** The end of a drag. */
  void dragEnded() {
    if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
  }

  /** A tap at (x, y) in the view. */
  void tap(int x, int y) {
    Projection projection = getProjection();
    Marker hit = null;
    synchronized (markers) {
      for (int i = markers.size() - 1; i >= 0; i--) {
        Marker marker = markers.get(i);
        if (!marker.isClickable() || !iconArea(marker, projection).contains(x, y)) continue;
        if (hit == null || marker.getOptions().getZIndex() > hit.getOptions().getZIndex()) hit = marker;
      }
    }
    if (hit != null) {
      if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
        animateCamera(CameraUpdateFactory.newLatLngZoom(hit.getPosition(), camera.zoom));
      }
    } else if (mapClickListener != null) {
      mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
    }
  }

  private static Rect iconArea(Marker marker, Projection projection) {
    Point p = projection.toScreenLocation(marker.getPosition());
    BitmapDescriptor icon = marker.getOptions().getIcon();
    if (icon == null) return new Rect(p.x - TAP_SLOP, p.y - TAP_SLOP, p.x + TAP_SLOP, p.y + TAP_SLOP);
    int left = Math.round(p.x - marker.getOptions().getAnchorU() * icon.getWidth());
    int top = Math.round(p.y - marker.getOptions().getAnchorV() * icon.getHeight());
    return new Rect(left - TAP_SLOP, top - TAP_SLOP, left + icon.getWidth() + TAP_SLOP, top + icon.getHeight() + TAP_SLOP);
  }

  public final UiSettings getUiSettings() {
    return uiSettings;
  }

  public final void setMyLocationStyle(MyLocationStyle style) {
    this.myLocationStyle = style;
  }

  public final void setMyLocationEnabled(boolean enabled) {
    this.myLocationEnabled = enabled;
  }

  public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
    this.cameraChangeListener = listener;
  }

  public final void setOnMapClickListener(OnMapClickListener listener) {
    this.mapClickListener = listener;
  }

  public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
    this.markerClickListener = listener;
  }
}
