/*
 * A TextureMapView that is also an AMap location listener. The first fix adds a fixed,
 * non-clickable marker, later fixes move that marker, and every fix animates the camera to the new
 * point.
 */
package com.ls.energy.libs.gaode;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ls.energy.R;

/**
 * The map of the return-car screens. Its host passes on the activity lifecycle (onCreate, onResume,
 * onPause, onDestroy) and each new fix of the user's location, which it marks and centres on.
 */
public class HostMapWidget extends TextureMapView implements AMapLocationListener {

  /**
   * Zoom level that each fix moves the camera to.
   */
  private static final float LOCATION_ZOOM = 15f;

  /**
   * Null until the first fix arrives, which is how onLocationChanged tells adding from moving.
   */
  private Marker locationMarker;

  public HostMapWidget(Context context) {
    super(context);
  }

  public HostMapWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HostMapWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
    if (locationMarker == null) {
      // The anchor (0.5, 0.67) puts the point of the position horizontally centred and two thirds
      // of the way down the icon.
      locationMarker = getMap().addMarker(new MarkerOptions()
        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_location))
        .position(latLng)
        .anchor(0.5f, 0.67f)
        .draggable(false));
      // Taps on the marker are not handled as clicks.
      locationMarker.setClickable(false);
    } else {
      locationMarker.setPosition(latLng);
    }
    // Runs on every fix, so the camera follows the user and resets any pan or zoom the user made.
    getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, LOCATION_ZOOM));
  }
}
