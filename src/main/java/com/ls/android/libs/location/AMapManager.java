package com.ls.android.libs.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.ls.energy.libs.LocationCallBack;

import java.util.Arrays;
import java.util.Collections;

import rx.Observable;

/**
 * The app's one source of the user's position and of routes, shared through Environment.
 *
 * There is no location device here, so a fix is read from a setting: the system properties
 * location_lat, location_lng, location_province, location_city, location_district,
 * location_city_code and location_ad_code, which default to central Nanjing (南京市秦淮区), where the stand-in backend's stations are.
 * Routes are likewise worked out here without the AMap route service: a route is the straight line
 * from start to end, walked at 1.2 m/s or driven at 30 km/h.
 */
public class AMapManager {

  private static final double DEFAULT_LAT = 32.0430;
  private static final double DEFAULT_LNG = 118.7840;

  private static final float WALK_SPEED = 1.2f;
  private static final float DRIVE_SPEED = 30f / 3.6f;

  private final SharedPreferences preferences;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private @Nullable AMapLocation lastLocation;

  public AMapManager(final @NonNull Context context, final @NonNull SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * Takes a fix and hands it to the callback (which may be null) on the main thread, as the AMap
   * location client does; the fix is kept as the last location.
   */
  public void startLocation(final @Nullable LocationCallBack callBack) {
    final AMapLocation location = readLocation();
    lastLocation = location;
    if (callBack != null) {
      handler.post(() -> callBack.onLocation(location));
    }
  }

  /**
   * The last fix, or null before the first one.
   */
  public @Nullable AMapLocation getLastLocation() {
    return lastLocation;
  }

  /**
   * Ends locating; with no device nothing keeps running between fixes.
   */
  public void finishLocateClient() {
  }

  /**
   * The city code of the last fix, or of the configured position before the first fix.
   */
  public String getCityCode() {
    return (lastLocation != null ? lastLocation : readLocation()).getCityCode();
  }

  /**
   * Stores the city the user is in as the current city.
   */
  public void putCity(final String city) {
    preferences.edit().putString("com.longshine.curr_city", city).apply();
  }

  /**
   * Stores the district the user is in and its area code, as the city of registration.
   */
  public void putRegisterCity(final String district, final String adCode) {
    preferences.edit()
      .putString("com.longshine.register_city", district)
      .putString("com.longshine.register_city_code", adCode)
      .apply();
  }

  public Observable<DriveRouteResult> routeSearch(final LatLonPoint from, final LatLonPoint to) {
    return Observable.fromCallable(() -> {
      final float distance = distance(from, to);
      final DriveStep step = new DriveStep();
      step.setDistance(distance);
      step.setDuration(distance / DRIVE_SPEED);
      step.setPolyline(Arrays.asList(from, to));
      final DrivePath path = new DrivePath();
      path.setDistance(distance);
      path.setDuration((long) (distance / DRIVE_SPEED));
      path.setSteps(Collections.singletonList(step));
      final DriveRouteResult result = new DriveRouteResult();
      result.setStartPos(from);
      result.setTargetPos(to);
      result.setPaths(Collections.singletonList(path));
      return result;
    });
  }

  public Observable<WalkRouteResult> routeWalkSearch(final LatLonPoint from, final LatLonPoint to) {
    return Observable.fromCallable(() -> {
      final float distance = distance(from, to);
      final WalkStep step = new WalkStep();
      step.setDistance(distance);
      step.setDuration(distance / WALK_SPEED);
      step.setPolyline(Arrays.asList(from, to));
      final WalkPath path = new WalkPath();
      path.setDistance(distance);
      path.setDuration((long) (distance / WALK_SPEED));
      path.setSteps(Collections.singletonList(step));
      final WalkRouteResult result = new WalkRouteResult();
      result.setStartPos(from);
      result.setTargetPos(to);
      result.setPaths(Collections.singletonList(path));
      return result;
    });
  }

  private static float distance(final LatLonPoint from, final LatLonPoint to) {
    final float[] results = new float[1];
    Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
    return results[0];
  }

  /**
   * The configured position as a fix; the location client stand-in reports the same.
   */
  public static AMapLocation readLocation() {
    final AMapLocation location = new AMapLocation("setting");
    location.setLatitude(Double.parseDouble(System.getProperty("location_lat", String.valueOf(DEFAULT_LAT))));
    location.setLongitude(Double.parseDouble(System.getProperty("location_lng", String.valueOf(DEFAULT_LNG))));
    location.setProvince(System.getProperty("location_province", "江苏省"));
    location.setCity(System.getProperty("location_city", "南京市"));
    location.setDistrict(System.getProperty("location_district", "秦淮区"));
    location.setCityCode(System.getProperty("location_city_code", "025"));
    location.setAdCode(System.getProperty("location_ad_code", "320104"));
    location.setAddress(location.getProvince() + location.getCity() + location.getDistrict());
    location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
    return location;
  }
}
