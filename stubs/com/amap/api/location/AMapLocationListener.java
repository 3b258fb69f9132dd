// Stand-in for AMap location SDK 4.7.2 (com.amap.api:location, whose location service can't run
// here): AMapLocationListener, where AMapLocationClient reports each fix.
package com.amap.api.location;

public interface AMapLocationListener {
  void onLocationChanged(AMapLocation location);
}
