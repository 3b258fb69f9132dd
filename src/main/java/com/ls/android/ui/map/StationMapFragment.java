/*
 * Shows stations on an AMap map, redrawing markers whenever the view model emits a station result
 * for the current center, zoom and car model. Camera moves feed center and zoom back to the view
 * model only when the zoom grade changes or the center leaves a fixed latitude and longitude
 * window, so small pans reuse the last result. The grade reported in the result decides the marker
 * style and what a tap does: step one grade deeper or open a station. EventBus events drive
 * recentering, walk and drive routes, the empty-station filter, model selection and search picks,
 * while location fixes seed the first center.
 */
package com.ls.android.ui.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.ls.android.contract.MapContract;
import com.ls.android.libs.gaode.RouteOverLayUtil;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.ui.event.FailureEvent;
import com.ls.android.ui.event.ControlEvent;
import com.ls.android.ui.event.MapActionEvent;
import com.ls.android.ui.event.ProgressEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.gaode.WalkRouteOverlay;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.models.CarStationsResult;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.subjects.PublishSubject;

@RequiresFragmentViewModel(MapContract.MapViewModel.class)
public class StationMapFragment extends BaseFragment<MapContract.MapViewModel>
    implements AMap.OnCameraChangeListener,
    AMap.OnMapClickListener, AMap.OnMarkerClickListener {

  /**
   * Initial zoom sent to the view model, and the smallest zoom moveCameraTo will use when
   * recentering.
   */
  private static final int DEFAULT_ZOOM = 15;

  private static final String GRADE_CITY = "01";

  private static final String GRADE_DISTRICT = "02";

  private static final String GRADE_STREET = "03";

  /**
   * Grade of the last non-empty station result; it picks the marker style in loadMarkers and the
   * tap behavior in onMarkerClick, and starts at street level until a result arrives.
   */
  private String currentGrade = GRADE_STREET;

  /**
   * Half-widths, in degrees, of the window a camera center may drift from cameraCenter at the same
   * grade before a new request is made.
   */
  private static final double LAT_THRESHOLD = .122;

  private static final double LNG_THRESHOLD = .06;

  /**
   * When false, street-level stations whose number is "0" are skipped while drawing; event code 7
   * toggles it.
   */
  private boolean showAllStations = true;

  private String selectedModel = "";

  /**
   * Each emission rebuilds the markers from stations through switchMap; the emitted flag itself is
   * not read by loadMarkers.
   */
  private PublishSubject<Boolean> refreshSubject = PublishSubject.create();

  private AMapLocation lastLocation;

  /**
   * Center last sent to the view model and the reference point of the drift window; pans that stay
   * inside the window do not move it.
   */
  private LatLng cameraCenter;

  @BindView(R.id.map_view) TextureMapView mMapView;

  private AMap aMap;

  private RouteOverLayUtil driveRouteOverlay;

  WalkRouteOverlay walkRouteOverlay;

  private Activity activity;

  @Inject CurrentUserType currentUser;

  @Inject AMapManager locationManager;

  /**
   * True until the first non-empty result or a refreshing resume clears it; while true, location
   * fixes move the camera, camera moves send no request, and an empty result shows the toast once.
   */
  private boolean cityNoticePending = true;

  /**
   * Set false at the end of onCreateView so the resume directly after view creation does not
   * request again; every later resume refreshes and restarts location.
   */
  private boolean refreshOnResume = true;

  /**
   * Set when a city or district marker tap starts a zoom; further taps are ignored until a
   * non-empty result resets it.
   */
  private boolean zoomingToStation = false;

  List<CarStationsResult.Station> stations;

  Marker locationMarker;

  /**
   * Position of a station picked from search; drawn as a non-clickable pin on the next marker
   * rebuild, then cleared.
   */
  private LatLng pendingCenter;

  private int selectedType = 0;

  @NonNull
  public static StationMapFragment newInstance() {
    StationMapFragment fragment = new StationMapFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Fills the injected currentUser and locationManager before onCreateView reads
    // locationManager.
    component().inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_station_map, container, false);
    ButterKnife.bind(this, view);

    activity = getActivity();

    // The map must exist before the stations subscription below, because showStations draws on
    // aMap.
    setupMap(savedInstanceState);
    EventBus.getDefault().register(this);

    viewModel.outputs.stations().compose(bindToLifecycle()).compose(Transformers.observeForUI())
        .subscribe(this::showStations);

    viewModel.errors.errorMessage().compose(bindToLifecycle()).compose(Transformers.observeForUI())
        .subscribe(t ->
        Toasty.error(activity, t).show()
        );

    // Seeds type, zoom "15" and an empty model id so the view model has every input before the
    // first refresh.
    viewModel.inputs.type(selectedType);
    viewModel.inputs.zoom(String.valueOf(DEFAULT_ZOOM));
    viewModel.inputs.modelId(selectedModel);

    // Marker drawing happens inside loadMarkers on the thread that calls onNext, which is the main
    // thread for both callers: showStations after observeForUI and the MAIN-mode event handler;
    // the emitted string is ignored.
    refreshSubject.switchMap(flag -> loadMarkers())
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(t -> {});

    refreshOnResume = false;
    // Only when a cached fix exists does the first request go out here.
    if (locationManager.getLastLocation() != null) {
      handleLocation(locationManager.getLastLocation());
      viewModel.inputs.refresh();
    }

    return view;
  }

  private void showStations(CarStationsResult result) {
    // Old markers are cleared before the result is inspected, so an empty result leaves the map
    // without station markers.
    aMap.clear(true);

    stations = result.getStations();
    // On an empty list the toast appears only while cityNoticePending is set, and the method
    // returns without updating currentGrade or resetting zoomingToStation.
    if (ListUtils.isEmpty(stations)) {
      if (cityNoticePending) {
        cityNoticePending = false;
        Toast.makeText(getActivity(), "当前城市未开通", Toast.LENGTH_SHORT).show();
      }

      return;
    }

    currentGrade = result.getZoomGrade();
    // currentGrade must be updated before this emission because loadMarkers reads it.
    refreshSubject.onNext(showAllStations);

    cityNoticePending = false;
    zoomingToStation = false;
  }

  private Observable<String> loadMarkers() {
    // Runs synchronously when subscribed, reading stations, currentGrade, showAllStations and
    // pendingCenter as they are at that moment.
    return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
          MarkerOptions markerOptions;

          for (CarStationsResult.Station station : stations) {

            // on street level, stations without cars are hidden unless all are shown
            if (currentGrade.equals(GRADE_STREET) && !showAllStations && "0".equals(station.number())) {
              continue;
            }

            if (currentGrade.equals(GRADE_STREET)) {
              // Street grade uses the car-count pin; city and district grades use a name label.
              markerOptions = createCarMarker(station.latLng(), station.getHasCpnCars(), station.number());
            } else {
              markerOptions = createTextMarker(station.latLng(), station.getStationName());
            }

            Marker marker = aMap.addMarker(markerOptions);
            marker.setClickable(true);
            // Attaching the station lets onMarkerClick recover it; markers without an object, such
            // as the search pin, read back as null there.
            marker.setObject(station);
          }

          if (pendingCenter != null) {
            markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_search_location))
                .position(pendingCenter)
                .draggable(false);
            // Anchoring at 0.6 of the height puts the position slightly below the icon's middle.
            markerOptions.anchor(0.5f, 0.6f);
            Marker marker = aMap.addMarker(markerOptions);
            marker.setClickable(false);
            marker.setDraggable(false);
            pendingCenter = null;
          }

          subscriber.onNext("");
        })
        .subscribeOn(rx.schedulers.Schedulers.immediate());
  }

  /**
   * Zero duration makes the scale change from 1.6 back to 1 apply at once; growLocationMarker does
   * the reverse.
   */
  private void shrinkLocationMarker() {
    if (locationMarker != null) {
      Animation animation =
          new ScaleAnimation(1.6f, 1f, 1.6f, 1f);
      animation.setDuration(0);
      locationMarker.setAnimation(animation);
    }
  }

  private void growLocationMarker() {
    if (locationMarker != null) {
      Animation animation =
          new ScaleAnimation(1f, 1.6f, 1f, 1.6f);
      animation.setDuration(0);
      locationMarker.setAnimation(animation);
    }
  }

  /**
   * Picks the layout by cpnStatus: "1" uses the red layout unchanged; anything else, null
   * included, uses the normal layout, grey text and icon_position_hui when number is "0",
   * otherwise primary text and icon_position_lv. Example: status "0", number "3" gives the normal
   * layout in primary colour showing 3.
   */
  private MarkerOptions createCarMarker(LatLng latLng, String cpnStatus, String number) {
    View markerView;
    TextView carNo;

    if (!"1".equals(cpnStatus)) {
      // Inflated without a parent because the view is only rendered into the marker bitmap by
      // fromView.
      markerView = LayoutInflater.from(activity).inflate(R.layout.view_main_normal_car, null, false);
      carNo = markerView.findViewById(R.id.car_number);
      FrameLayout carBg = markerView.findViewById(R.id.car_bg);

      if ("0".equals(number)) {
        carNo.setTextColor(ContextCompat.getColor(activity, R.color.qmui_config_color_gray_6));
        carBg.setBackgroundResource(R.mipmap.icon_position_hui);
      } else {
        carNo.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        carBg.setBackgroundResource(R.mipmap.icon_position_lv);
      }
    } else {
      markerView = LayoutInflater.from(activity).inflate(R.layout.view_main_red_car, null, false);
      carNo = markerView.findViewById(R.id.car_number);
    }

    carNo.setText(number);

    MarkerOptions markerOptions = new MarkerOptions()
        .icon(BitmapDescriptorFactory.fromView(markerView))
        .position(latLng)
        .draggable(false);
    // Bottom-center anchor puts the pin's tip on the station's coordinates.
    markerOptions.anchor(0.5f, 1.0f);
    return markerOptions;
  }

  private MarkerOptions createTextMarker(LatLng latLng, String text) {
    TextView textView = new TextView(activity);
    textView.setText(text);
    textView.setGravity(Gravity.CENTER);
    textView.setTextSize(15);
    // Adds 8 dp of bottom padding so the text sits higher inside the arc background.
    textView.setPadding(0, 0, 0, com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(8));
    textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
    textView.setBackgroundResource(R.mipmap.icon_position_arc);

    MarkerOptions markerOptions = new MarkerOptions()
        .icon(BitmapDescriptorFactory.fromView(textView))
        .position(latLng)
        .draggable(false);
    markerOptions.anchor(0.5f, 1.0f);
    return markerOptions;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The map view's lifecycle must be forwarded by hand; onPause, onDestroyView and
    // onSaveInstanceState below do the same.
    mMapView.onResume();
    if (refreshOnResume) {
      viewModel.inputs.refresh();
      // Restarts location and clears cityNoticePending, so from now on camera moves can send
      // requests.
      locationManager.startLocation(null);
      cityNoticePending = false;
    }
    refreshOnResume = true;
  }

  @Override
  public void onPause() {
    super.onPause();
    mMapView.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Matches the register call in onCreateView, so events stop reaching a fragment whose map view
    // has been destroyed.
    EventBus.getDefault().unregister(this);
    mMapView.onDestroy();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Called only when the fragment itself is destroyed, not on each view teardown.
    locationManager.finishLocateClient();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    mMapView.onSaveInstanceState(outState);
  }

  private void setupMap(Bundle savedInstanceState) {
    // The map view's onCreate must run before getMap is used.
    mMapView.onCreate(savedInstanceState);
    aMap = mMapView.getMap();

    UiSettings settings = aMap.getUiSettings();
    settings.setZoomControlsEnabled(false);
    settings.setZoomInByScreenCenter(true);
    settings.setGestureScaleByMapCenter(true);
    settings.setZoomControlsEnabled(false);
    settings.setRotateGesturesEnabled(false);
    settings.setTiltGesturesEnabled(false);

    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.strokeColor(Color.TRANSPARENT);
    myLocationStyle.radiusFillColor(Color.TRANSPARENT);
    myLocationStyle.anchor(0.5f, 0.67f);
    myLocationStyle.interval(2000);
    myLocationStyle.myLocationType(5);
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_location));

    aMap.setMyLocationStyle(myLocationStyle);
    // Turns on the built-in location display with the style above; transparent stroke and fill
    // hide the accuracy circle, and the interval is 2000 milliseconds.
    aMap.setMyLocationEnabled(true);

    aMap.setOnMarkerClickListener(this);
    aMap.setOnMapClickListener(this);
    aMap.setOnCameraChangeListener(this);
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returning true consumes every tap, so the map's default marker handling never runs.
    if (zoomingToStation) {
      return true;
    }
    // At street grade, when currentUser has no user, the tap becomes ControlEvent 8 instead of
    // opening the station.
    if (currentGrade.equals(GRADE_STREET) && currentUser.getUser() == null) {
      EventBus.getDefault().post(new ControlEvent(8));
      return true;
    }

    CarStationsResult.Station station = (CarStationsResult.Station) marker.getObject();
    switch (currentGrade) {
      case GRADE_CITY:
        if (station != null) {
          zoomingToStation = true;
          // Zoom 9.1 falls in zoomToGrade's district band (above 7, below 11) and 13.1 below falls
          // in the street band, so each tap steps one grade deeper.
          animateCameraTo(9.1f, station.latLng());
        }
        break;

      case GRADE_DISTRICT:
        if (station != null) {
          zoomingToStation = true;
          animateCameraTo(13.1f, station.latLng());
        }
        break;

      case GRADE_STREET:
        if (station != null) {
          // Stamps the current model filter on the station before handing it on in ControlEvent 3.
          station.setModelId(selectedModel);
          EventBus.getDefault().post(new ControlEvent(3, station));
        }
        break;
    }

    return true;
  }

  @Override
  public void onCameraChange(CameraPosition position) {

  }

  @Override
  public void onMapClick(LatLng latLng) {
    EventBus.getDefault().post(new ControlEvent(4));
    EventBus.getDefault().post(new ProgressEvent(0, true));

    if (driveRouteOverlay != null) {
      driveRouteOverlay.removeFromMap();
    }
    if (walkRouteOverlay != null) {
      walkRouteOverlay.removeFromMap();
    }
  }

  @Override
  public void onCameraChangeFinish(CameraPosition position) {
    // The first camera callback only seeds the reference center.
    if (cameraCenter == null) {
      cameraCenter = position.target;
    }

    if (cityNoticePending) {
      return;
    }

    // Example: reference 30.000, 120.000 and target 30.100, 120.050 at the same grade give diffs
    // 0.100 and 0.050, inside 0.122 and 0.06, so nothing is sent; a target at 30.200 leaves the
    // window, becomes the new reference and triggers a refresh. A grade change refreshes
    // regardless of distance.
    double latDiff = Math.abs(cameraCenter.latitude - position.target.latitude);
    double lngDiff = Math.abs(cameraCenter.longitude - position.target.longitude);

    // in the same grid
    if (zoomToGrade(position.zoom).equals(currentGrade)
        && latDiff <= LAT_THRESHOLD && lngDiff <= LNG_THRESHOLD) {
      return;
    } else {
      cameraCenter = position.target;
    }

    // Center and zoom are set before refresh so the request uses the new camera.
    viewModel.inputs.center(cameraCenter);
    viewModel.inputs.zoom(String.valueOf(position.zoom));
    viewModel.inputs.refresh();
  }

  private void handleLocation(AMapLocation location) {
    lastLocation = location;

    // Every fix updates the request center, but the camera only follows while cityNoticePending is
    // set.
    cameraCenter = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
    viewModel.inputs.center(cameraCenter);

    if (cityNoticePending) {
      moveCameraTo(cameraCenter);
    }

    // Reports the fix's district to other screens in a FailureEvent with code 0.
    EventBus.getDefault().post(new FailureEvent(0, lastLocation.getDistrict()));
    PreferenceUtil.saveCanEmptyStr(activity, "com.longshine.city_code", lastLocation.getCityCode());
  }

  private void moveCameraTo(LatLng latLng) {
    // Keeps a deeper zoom and otherwise uses DEFAULT_ZOOM: at zoom 17 the camera pans at 17, at
    // zoom 12 it animates to 15.
    if (aMap.getCameraPosition().zoom > DEFAULT_ZOOM) {
      CameraUpdate cameraUpdate = buildCameraUpdate(aMap.getCameraPosition().zoom, latLng);
      aMap.animateCamera(cameraUpdate);
    } else {
      CameraUpdate cameraUpdate = buildCameraUpdate(DEFAULT_ZOOM, latLng);
      aMap.animateCamera(cameraUpdate);
    }
  }

  private void animateCameraTo(float zoom, LatLng latLng) {
    CameraUpdate cameraUpdate = buildCameraUpdate(zoom, latLng);
    aMap.animateCamera(cameraUpdate);
  }

  private CameraUpdate buildCameraUpdate(float zoom, LatLng latLng) {
    // Bearing and tilt are always reset to 0, matching the disabled rotate and tilt gestures.
    return CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
  }

  private void moveCameraToLastLocation() {
    // Prefers the fix this fragment handled and falls back to the manager's cached one; does
    // nothing when neither exists.
    AMapLocation location = lastLocation != null ? lastLocation : locationManager.getLastLocation();
    if (location != null) {
      moveCameraTo(new LatLng(location.getLatitude(), location.getLongitude()));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMapEvent(MapActionEvent event) {
    switch (event.code) {
      // back to the own location
      case 3:
        moveCameraToLastLocation();
        break;

      // move the camera to a given position
      case 4:
        viewModel.inputs.type(selectedType);
        // Zoom 13 lies in the street band of zoomToGrade.
        animateCameraTo(13, (LatLng) event.data);
        break;

      // walking route
      case 5:
        moveCameraToLastLocation();
        locationManager
            .routeWalkSearch((LatLonPoint) event.data,
                (LatLonPoint) event.extra)
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(result -> {
              // Only the first returned path is drawn.
              WalkPath walkPath = result.getPaths().get(0);
              // Both overlays are removed so only one route is on the map at a time.
              if (walkRouteOverlay != null) {
                walkRouteOverlay.removeFromMap();
              }
              if (driveRouteOverlay != null) {
                driveRouteOverlay.removeFromMap();
              }

              final LatLonPoint start = result.getStartPos();
              final LatLonPoint end = result.getTargetPos();
              walkRouteOverlay = new WalkRouteOverlay(
                  activity, aMap, walkPath, start, end);
              walkRouteOverlay.addToMap();
              walkRouteOverlay.zoomToSpan();

              float distance = walkPath.getDistance();
              double duration = 0;
              double totalDistance=0;

              // Sums step distances in metres and durations in seconds, then formats kilometres
              // and minutes: steps of 1200 m/900 s and 1300 m/900 s give 2.5 and 30.0.
              List<WalkStep> steps = walkPath.getSteps();
              for (WalkStep step : steps) {
                duration+=step.getDuration();
                totalDistance += step.getDistance();
              }

              String tip = this.getString(R.string.driverTip, totalDistance/1000,duration/60);

              EventBus.getDefault().post(new ProgressEvent(1,tip));
            });
        break;

      // driving route
      case 6:
        moveCameraToLastLocation();
        locationManager
            .routeSearch((LatLonPoint) event.data,
                (LatLonPoint) event.extra)
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(result -> {
              DrivePath drivePath = result.getPaths().get(0);
              if (driveRouteOverlay != null) {
                driveRouteOverlay.removeFromMap();
              }
              if (walkRouteOverlay != null) {
                walkRouteOverlay.removeFromMap();
              }

              final LatLonPoint start = result.getStartPos();
              final LatLonPoint end = result.getTargetPos();
              LatLng startLatLng = new LatLng(start.getLatitude(), start.getLongitude());
              LatLng endLatLng = new LatLng(end.getLatitude(), end.getLongitude());

              driveRouteOverlay = new RouteOverLayUtil(
                  aMap, drivePath,
                  startLatLng, endLatLng,
                  null, activity);
              driveRouteOverlay.addToMap();
              driveRouteOverlay.zoomToSpan();

              float distance = drivePath.getTollDistance();
              double duration = 0;
              double totalDistance=0;

              // Same per-step summing and tip formatting as the walking case.
              List<DriveStep> steps = drivePath.getSteps();
              for (DriveStep step : steps) {
                duration+=step.getDuration();
                totalDistance += step.getDistance();
              }

              String tip = this.getString(R.string.driverTip, totalDistance/1000,duration/60);

              EventBus.getDefault().post(new ProgressEvent(1,tip));
            });
        break;

      // toggle between all stations and only those with cars
      case 7:
        showAllStations = !showAllStations;

        // The map is cleared before the emptiness check, so with no stations it stays without
        // station markers.
        aMap.clear(true);
        if (ListUtils.isEmpty(stations)) {
          return;
        }
        refreshSubject.onNext(showAllStations);
        break;

      // a car model was selected
      case 8:
        EventBus.getDefault().post(new ControlEvent(4));
        selectedModel = (String) event.data;
        viewModel.inputs.modelId(selectedModel);
        // if currentGrade is STREET, a new request is needed
        if (currentGrade.equals(GRADE_STREET)) {
          viewModel.inputs.refresh();
        }
        break;

      // a station was picked from a search
      case 9:
        EventBus.getDefault().post(new ControlEvent(4));
        CarStationsResult.Station station = (CarStationsResult.Station) event.data;
        if (station != null) {
          // The search pin waits for the next marker rebuild, for example after a new result when
          // this camera move leaves the drift window or changes grade.
          pendingCenter = station.latLng();
          moveCameraTo(station.latLng());
        }
        break;
    }
  }

  /**
   * Maps zoom to a grade: 11 and above is street, 7 and below is city, anything between is
   * district; 11.0 gives street, 10.9 district, 7.0 city.
   */
  private String zoomToGrade(float zoom) {
    if (zoom >= 11) {
      return GRADE_STREET;
    } else if (zoom <= 7) {
      return GRADE_CITY;
    }

    return GRADE_DISTRICT;
  }
}
