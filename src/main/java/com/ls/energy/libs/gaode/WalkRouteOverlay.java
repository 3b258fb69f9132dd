/*
 * Converts the LatLonPoint coordinates of AMap route search into map LatLng values. addToMap adds
 * two markers and a polyline and keeps their handles so that removeFromMap can take them off
 * again. The zoom methods frame the start and end points, the second with room for a panel over
 * the lower screen.
 */
package com.ls.energy.libs.gaode;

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
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.ls.energy.R;

/**
 * Draws a walking route on a map: a marker at each end and the path as a dotted line.
 */
public class WalkRouteOverlay {

  private final Context context;
  private final AMap aMap;
  private final WalkPath walkPath;
  private final LatLng startPoint;
  private final LatLng endPoint;

  /**
   * Null until addToMap runs; removeFromMap checks each one, so it is harmless before the route is
   * drawn.
   */
  private Marker startMarker;
  private Marker endMarker;
  private Polyline polyline;

  public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
    this.context = context;
    this.aMap = aMap;
    this.walkPath = walkPath;
    this.startPoint = new LatLng(start.getLatitude(), start.getLongitude());
    this.endPoint = new LatLng(end.getLatitude(), end.getLongitude());
  }

  public void addToMap() {
    startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
      .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
    endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
      .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    PolylineOptions options = new PolylineOptions()
      .width(18f)
      .color(ContextCompat.getColor(context, R.color.colorPrimary))
      .setDottedLine(true);
    // Vertices run start, then each step's points in order, then end; two steps of three points
    // each give eight vertices.
    options.add(startPoint);
    for (WalkStep step : walkPath.getSteps()) {
      for (LatLonPoint point : step.getPolyline()) {
        options.add(new LatLng(point.getLatitude(), point.getLongitude()));
      }
    }
    options.add(endPoint);
    polyline = aMap.addPolyline(options);
  }

  public void removeFromMap() {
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
    // Pads the frame by 50 dp on each side.
    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds(), dp(50)));
  }

  /**
   * Shows the whole route above the car panel that covers the lower part of the take-car screen.
   */
  public void zoomToOrderTakeSpan() {
    // Pads 50 dp at the sides, 100 dp at the top and 300 dp at the bottom.
    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds(), dp(50), dp(50), dp(100), dp(300)));
  }

  private LatLngBounds bounds() {
    // The bounds span only the two endpoints, not the route points between them.
    return new LatLngBounds.Builder().include(startPoint).include(endPoint).build();
  }

  private int dp(int value) {
    // Converts dp to pixels by screen density, truncating; at density 3.0, 50 dp gives 150 px.
    return (int) (value * context.getResources().getDisplayMetrics().density);
  }
}
