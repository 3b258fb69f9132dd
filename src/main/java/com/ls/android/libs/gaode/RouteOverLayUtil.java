/*
 * Draws a driving route on an AMap map and frames it in the camera. The constructor only stores
 * its inputs. addToMap() creates a green start marker, a red end marker and, when a path is given,
 * one polyline, and keeps them so removeFromMap() can take them off again. The zoom methods frame
 * the start, end and through points rather than the drawn path, with padding given in dp.
 */
package com.ls.android.libs.gaode;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.ls.energy.R;

import java.util.List;

/**
 * Draws a driving route on a map: a marker at each end and the path as a line. Without a path (no
 * route was found) only the two ends are known, which is enough to zoom to them.
 */
public class RouteOverLayUtil {

  private final AMap aMap;
  private final DrivePath drivePath;
  private final LatLng startPoint;
  private final LatLng endPoint;
  private final List<LatLonPoint> throughPoints;
  private final Context context;

  /**
   * Read only in addToMap, so a new width must be set before that call to take effect.
   */
  private float routeWidth = 18f;

  private Marker startMarker;
  private Marker endMarker;
  private Polyline polyline;

  public RouteOverLayUtil(AMap aMap, DrivePath drivePath, LatLng startPoint, LatLng endPoint,
    List<LatLonPoint> throughPoints, Context context) {
    this.aMap = aMap;
    this.drivePath = drivePath;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.throughPoints = throughPoints;
    this.context = context;
  }

  public void setRouteWidth(float routeWidth) {
    this.routeWidth = routeWidth;
  }

  public void addToMap() {
    startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
      .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
    endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
      .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    if (drivePath == null) {
      return;
    }
    PolylineOptions options = new PolylineOptions()
      .width(routeWidth)
      .color(ContextCompat.getColor(context, R.color.colorPrimary));
    // Start and end are added around the step points, so the line reaches both markers even when
    // the steps' polylines begin or end elsewhere.
    options.add(startPoint);
    for (DriveStep step : drivePath.getSteps()) {
      for (LatLonPoint point : step.getPolyline()) {
        options.add(new LatLng(point.getLatitude(), point.getLongitude()));
      }
    }
    options.add(endPoint);
    polyline = aMap.addPolyline(options);
  }

  public void removeFromMap() {
    // Each object is checked because removeFromMap may run before addToMap, and polyline is never
    // set when there is no path.
    if (startMarker != null) {
      startMarker.remove();
    }
    if (endMarker != null) {
      endMarker.remove();
    }
    if (polyline != null) {
      polyline.remove();
    }
  }

  /**
   * Shows the whole route.
   */
  public void zoomToSpan() {
    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds(), dp(50)));
  }

  /**
   * Shows the whole route above the car panel that covers the lower part of the take-car screen.
   */
  public void zoomToOrderTakeSpan() {
    // Padding is 50 dp left, 50 dp right, 100 dp top and 300 dp bottom.
    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds(), dp(50), dp(50), dp(100), dp(300)));
  }

  private LatLngBounds bounds() {
    LatLngBounds.Builder builder = new LatLngBounds.Builder()
      .include(startPoint)
      .include(endPoint);
    // Through points only widen the frame; addToMap never draws them.
    if (throughPoints != null) {
      for (LatLonPoint point : throughPoints) {
        builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
      }
    }
    return builder.build();
  }

  /**
   * Converts dp to pixels by the screen density and truncates: 50 dp at density 1.5 is 75 px, and
   * at 2.75 it is 137 px.
   */
  private int dp(int value) {
    return (int) (value * context.getResources().getDisplayMetrics().density);
  }
}
