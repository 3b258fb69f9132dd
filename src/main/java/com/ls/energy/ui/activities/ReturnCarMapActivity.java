/*
 * Lets the user pick a station at which to return a car, on a map. Station lists from the view
 * model become map markers, and returnable stations are cached in filterList with their
 * straight-line distance from the current location. Typing in the search box filters that cache,
 * and when nothing matches it falls back to a paged AMap POI keyword search whose results fill the
 * same list. Tapping a returnable marker or a cached result plans a driving route, draws it and
 * opens a bottom sheet filled from the view model. Confirming there sends the chosen station back
 * to the caller as the activity result.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ls.android.libs.gaode.RouteOverLayUtil;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.gaode.HostMapWidget;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.models.ReturnStationResult;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.ui.views.StationView;
import com.ls.energy.viewmodels.ReturnCarMapViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RequiresActivityViewModel(ReturnCarMapViewModel.ViewModel.class)
public class ReturnCarMapActivity extends BaseActivity<ReturnCarMapViewModel.ViewModel> implements
    AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {

  /**
   * Injected in onCreate by component().inject, so it must not be read before that call; supplies
   * the city code, last location, location updates and route search.
   */
  @Inject
  AMapManager aMapManager;
  @BindView(R.id.map_view)
  HostMapWidget mapView;
  @BindView(R.id.input_et)
  EditText inputEt;
  @BindView(R.id.delete_iv)
  ImageView deleteIv;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  /**
   * Latest accepted location fix; stays null until one arrives, and while null, distances are not
   * computed and searchRoute does nothing.
   */
  private AMapLocation mCurrLoc;
  private AMap mAMap;
  private RouteOverLayUtil routeOverLayUtil;
  private BottomSheetDialog mBottomSheetDialog;
  private StationView stationView;
  @BindDimen(R.dimen.marker_car_size) int markerSize;
  /**
   * Returnable stations from the most recent station list; onSuccess replaces it as a whole, and
   * the local search reads it.
   */
  private List<ReturnCar.Station> filterList = new ArrayList<>();
  private QuickAdapter<ReturnCar.Station> adapter;
  private String mCityCode;
  /**
   * True when the result list holds POI search results rather than cached stations; it decides
   * whether a tap only moves the map or plans a route, and whether reaching the bottom loads
   * another page.
   */
  private boolean isMapApi;
  private PoiSearch.Query mQuery;
  private String mFilter;
  /**
   * 1-based POI page number: reset to 1 for each new text, raised before a next-page request and
   * lowered again if that page fails.
   */
  private int start = 1;
  /**
   * Set once a POI page returns fewer than 20 items, which stops further paging for that query.
   */
  private boolean isComplete;
  /**
   * Guards against a second page request while one is still pending; onPoiSearched clears it.
   */
  private boolean isRequest;
  /**
   * Station whose confirm button was pressed last; setHcSuccess hands it back to the caller.
   */
  private ReturnCar.Station selectStation;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_returncarmap_);
    ButterKnife.bind(this);
    // The views must be bound and aMapManager injected before the map and location calls below use
    // them.
    component().inject(this);
    // The map widget must receive onCreate before getMap is used.
    mapView.onCreate(savedInstanceState);
    mapView.getMap().setOnMarkerClickListener(this);
    if (mAMap == null) {
      mAMap = mapView.getMap();
    }
    mCityCode = aMapManager.getCityCode();
    mCurrLoc = aMapManager.getLastLocation();
    if (mCurrLoc != null) {
      mapView.onLocationChanged(mCurrLoc);
    }
    // The two onSuccess overloads are chosen by the emitted type: a station list draws markers,
    // and a station result fills the bottom sheet.
    viewModel.outputs.stations()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);
    viewModel.outputs.setHcSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::setHcSuccess);
    viewModel.outputs.carStationsServiceInfo()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);
    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> Toasty.error(this, s).show());
    initRecycler();
    initSearchEt();
    viewModel.inputs.location();
  }

  /**
   * Turns search box text into results. After a 200 ms pause in typing, blank text hides the list
   * and the delete icon and stops there. Other text is matched against the cache off the main
   * thread, and the results are shown back on the main thread.
   */
  private void initSearchEt() {
    RxTextView.textChanges(inputEt)
        .debounce(200, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .filter(charSequence -> {
          // Blank text is dropped here, so clearing the box hides the list without starting a
          // search.
          if (charSequence.toString().trim().length() > 0) {
            deleteIv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            return true;
          } else {
            deleteIv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return false;
          }
        })
        .observeOn(Schedulers.io())
        .flatMap(charSequence -> {
          // Lowercased so that filterStation can match case-insensitively against lowercased names
          // and addresses.
          mFilter = charSequence.toString().toLowerCase();
          return Observable.just(filterStation());
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(stations -> {
          // Each new text restarts paging; no local match switches to POI search page 1, otherwise
          // the cached matches replace the list.
          start = 1;
          if (ListUtils.isEmpty(stations)) {
            isMapApi = true;
            searchList(mFilter);
          } else {
            isMapApi = false;
            adapter.setNewData(stations);
          }
        });
  }

  /**
   * The list serves both modes, and a tap clears the box afterwards, which hides the list through
   * the filter in initSearchEt.
   */
  private void initRecycler() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = searchAdapter(null);
    recyclerView.setAdapter(adapter);

    // 给item 添加监听事件
    adapter.setOnItemClickListener((adapter, view, position) -> {
      if (isMapApi) {
        moveMap(this.adapter.getData().get(position).latLng());
      } else {
        searchRoute(this.adapter.getData().get(position));
      }
      inputEt.setText("");
    });

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Paging applies only to POI results once scrolling stops at the bottom; e.g. a full first
        // page of 20 leaves isComplete false, so reaching the end requests page 2.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // 判断是否滚动到底部
          if (isMapApi && !recyclerView.canScrollVertically(1)) {
            if (!isComplete && !isRequest) {
              isRequest = true;
              start++;
              searchList(mFilter);
            }
          }
        }
      }
    });
  }


  /**
   * Adds one marker per station that carries the station as its object. A status of "0" gets the
   * grey style and is left out of the cache. Every other station gets the primary-colour style, a
   * distance when a location is known, and a place in the new cache. The loading dialog is
   * dismissed once the whole list has been processed.
   */
  private void onSuccess(List<ReturnCar.Station> stations) {
    loadDialog.show();
    // The work runs on the main thread, since it builds views and adds markers.
    Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
      List<ReturnCar.Station> filterLists = new ArrayList<>();
      for (ReturnCar.Station station : stations) {
        if (station.stationOffStatus().equals("0")) {
          TextView textView = new TextView(this);
          textView.setText("还");
          textView.setGravity(Gravity.END);
          textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
          textView.setPadding(0, QMUIDisplayHelper.dpToPx(1), QMUIDisplayHelper.dpToPx(4), 0);
          textView.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_gray_6));
          textView.setBackgroundResource(R.mipmap.icon_position_hui);
          Marker marker = mapView.getMap().addMarker(new MarkerOptions()
              .icon(BitmapDescriptorFactory.fromView(textView))
              .position(station.latLng()));
          marker.setObject(station);
        } else {
          TextView textView = new TextView(this);
          textView.setText("还");
          textView.setGravity(Gravity.END);
          textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
          textView.setPadding(0, QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(4), 0);
          textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
          textView.setBackgroundResource(R.mipmap.icon_position_lv);
          Marker marker = mapView.getMap().addMarker(new MarkerOptions()
              .icon(BitmapDescriptorFactory.fromView(textView))
              .position(station.latLng()));
          marker.setObject(station);
          if (mCurrLoc != null) {
            float distance = AMapUtils.calculateLineDistance(
                new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
                station.latLng());
            station.setDistance(distance);
          }
          filterLists.add(station);
        }
      }
      // Swapped in only after the loop, so filterStation never sees a partly built list.
      filterList = filterLists;
      subscriber.onNext(null);
    }).subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> loadDialog.dismiss());
  }

  /**
   * The confirm request has succeeded: returns selectStation under a fixed extra key with
   * RESULT_OK and closes.
   */
  private void setHcSuccess(CommonResult commonResult) {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putParcelable("com.longshine.station", this.selectStation);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Markers without an attached station, such as the search pin, are ignored; every path returns
    // false, so the map's own marker handling still runs.
    if (marker.getObject() != null) {
      ReturnCar.Station station = (ReturnCar.Station) marker.getObject();
      // Status "0" marks a station where the car cannot be returned, so a toast is shown and no
      // route is planned.
      if (station.stationOffStatus().equals("0")) {
        Toast.makeText(this, "该站点不可还车", Toast.LENGTH_SHORT).show();
        return false;
      }
      searchRoute(station);
    }
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
    // Takes only fixes with error code 0 that move at least 0.001 degrees in latitude or
    // longitude; e.g. 30.1000 to 30.1005 is ignored, while 30.1000 to 30.1012 is taken.
    aMapManager.startLocation(lastLocation -> {
      if (lastLocation.getErrorCode() == 0) {
        if (mCurrLoc == null || (Math.abs(mCurrLoc.getLatitude() - lastLocation.getLatitude()) >= 0.001)
            || (Math.abs(mCurrLoc.getLongitude() - lastLocation.getLongitude()) >= 0.001)) {
          mCurrLoc = lastLocation;
          mapView.onLocationChanged(mCurrLoc);
        }
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @OnClick(R.id.back_tv)
  public void backClick() {
    // While results are visible, back clears the search and hides the keyboard instead of leaving.
    if (recyclerView.getVisibility() == View.VISIBLE) {
      inputEt.setText("");
      QMUIKeyboardHelper.hideKeyboard(inputEt);
    } else {
      this.back();
    }
  }

  @OnClick(R.id.delete_iv)
  public void deleteClick() {
    inputEt.setText("");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    if (mBottomSheetDialog != null) {
      mBottomSheetDialog.dismiss();
    }
  }

  /**
   * Page size 20 matches the last-page test in onPoiSearched; mQuery is kept so that callbacks for
   * older queries can be told apart.
   */
  private void searchList(String keyword) {
    mQuery = new PoiSearch.Query(keyword, "", mCityCode);
    mQuery.setPageSize(20);
    mQuery.setPageNum(start);
    PoiSearch poiSearch = new PoiSearch(this, mQuery);
    poiSearch.setOnPoiSearchListener(this);
    poiSearch.searchPOIAsyn();
  }

  /********************
   * 搜索
   ********************/

  private void moveMap(LatLng latLng) {
    // Drops a non-clickable pin at a POI result and animates the camera to it at zoom 15.
    final MarkerOptions markerOption = new MarkerOptions()
        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_search_location))
        .position(latLng)
        .draggable(false);
    markerOption.anchor(0.5f, 0.6f);
    Marker marker = mAMap.addMarker(markerOption);
    marker.setClickable(false);
    marker.setDraggable(false);
    CameraUpdate cameraUpdate = getUpdate(latLng);
    mAMap.animateCamera(cameraUpdate);
  }


  @NonNull
  private CameraUpdate getUpdate(LatLng latLng) {
    // Zoom 15, with no tilt and no bearing.
    CameraPosition cp = new CameraPosition(latLng, 15, 0, 0);
    return CameraUpdateFactory.newCameraPosition(cp);
  }

  /**
   * Expects stationView to exist already; searchRoute opens the sheet before requesting these
   * details, and null values fall back to zero texts.
   */
  private void onSuccess(ReturnStationResult stationResult) {
    if (stationResult.data().parkNum() != null) {
      stationView.setNum("剩余" + stationResult.data().parkNum() + "个");
    } else {
      stationView.setNum("0个停车位");
    }
    if (stationResult.data().dispatchAmt() != null) {
      stationView.setChat(stationResult.data().dispatchAmt() + "元");
    } else {
      stationView.setChat("0元");
    }
  }

  /********************
   * 规划ROUTER
   ********************/

  private void searchRoute(ReturnCar.Station station) {
    // A route needs a start point, so nothing happens until a location fix exists.
    if (mCurrLoc == null) {
      return;
    }
    aMapManager.routeSearch(new LatLonPoint(mCurrLoc.getLatitude(),
        mCurrLoc.getLongitude()), new LatLonPoint(station.lat(), station.lon()))
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(driveRouteResult -> {
          List<DrivePath> paths = driveRouteResult.getPaths();
          // Only the first planned path is drawn.
          DrivePath drivePath = paths.get(0);
          // The previous overlay is removed so that only one route is shown.
          if (routeOverLayUtil != null) {
            routeOverLayUtil.removeFromMap();
          }
          LatLonPoint start = driveRouteResult.getStartPos();
          LatLonPoint end = driveRouteResult.getTargetPos();
          LatLng mStartPoint = new LatLng(start.getLatitude(), start.getLongitude());
          LatLng mEndPoint = new LatLng(end.getLatitude(), end.getLongitude());
          routeOverLayUtil = new RouteOverLayUtil(mAMap, drivePath, mStartPoint, mEndPoint, null,
              this);
          routeOverLayUtil.setRouteWidth(10);
          routeOverLayUtil.addToMap();
          routeOverLayUtil.zoomToSpan();
          showBottomDialog();
          if ("0102".equals(station.busiStationType())) {
            stationView.setTitle("公共停车位");
          } else {
            stationView.setTitle("合约停车位");
          }
          // Sent after showBottomDialog has created stationView, so the details that come back
          // have a view to fill.
          viewModel.inputs.id(station.stationId());
          // Shows the driving distance of the path, unlike the straight-line distance in the list.
          stationView.setDistance(getDistanceStr(drivePath.getDistance()));
          stationView.setAddress(station.stationAddr());
          stationView.setName(station.stationName());
          // Rebound for each route, so confirming acts on the station shown last.
          stationView.setNextListener(v -> {
            this.selectStation = station;
            viewModel.inputs.setHcClick(station.stationId(), station.stationName());
          });
        });
  }

  /**
   * Built once and reused on later opens; dismissing it removes the drawn route.
   */
  private void showBottomDialog() {
    if (mBottomSheetDialog == null) {
      mBottomSheetDialog = new BottomSheetDialog(this, R.style.commonDialog);
      stationView = new StationView(this);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      stationView.setLayoutParams(layoutParams);
      mBottomSheetDialog.setContentView(stationView);
      try {
        ((ViewGroup) stationView.getParent()).setBackgroundResource(android.R.color.transparent);
      } catch (Exception e) {
        e.printStackTrace();
      }

      mBottomSheetDialog.setOnDismissListener(dialog -> {
        if (routeOverLayUtil != null) {
          routeOverLayUtil.removeFromMap();
        }
      });
    }
    mBottomSheetDialog.show();
  }


  /**
   * Metres below 1000, otherwise kilometres, both with two decimals; e.g. 850.5 becomes "850.50m"
   * and 1500 becomes "1.50km".
   */
  private String getDistanceStr(float distance) {
    if (distance < 1000) {
      return String.format(Locale.CHINA, "%.2fm", distance);
    } else {
      return String.format(Locale.CHINA, "%.2fkm", distance / 1000);
    }
  }

  /**
   * Keeps cached stations whose lowercased name or address contains mFilter, sorted by the
   * station's natural order.
   */
  private List<ReturnCar.Station> filterStation() {
    List<ReturnCar.Station> stationList = new ArrayList<>();
    for (ReturnCar.Station station : filterList) {
      if (station.stationName().toLowerCase().contains(mFilter) || station.stationAddr()
          .toLowerCase().contains(mFilter)) {
        stationList.add(station);
      }
    }
    Collections.sort(stationList);
    return stationList;
  }

  private QuickAdapter<ReturnCar.Station> searchAdapter(List<ReturnCar.Station> stations) {
    // Each row shows the name, formatted distance and address.
    return new QuickAdapter<ReturnCar.Station>(R.layout.rv_item_return_search, stations) {
      @Override
      protected void convert(QuickHolder holder, ReturnCar.Station model) {
        holder.setText(R.id.name, model.stationName());
        holder.setText(R.id.distance, getDistanceStr(model.getDistance()));
        holder.setText(R.id.address, model.stationAddr());
      }
    };
  }

  @Override
  public void onPoiSearched(PoiResult poiResult, int rCode) {
    // Any code other than 1000 is treated as failure and undoes the page increment, so the same
    // page is asked for on the next scroll.
    if (rCode == 1000) {
      if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
        // Responses for an older query are dropped, which keeps fast typing from mixing results.
        if (poiResult.getQuery().equals(mQuery)) {// 是否是同一条
          List<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据
          List<ReturnCar.Station> stations = new ArrayList<>();
          for (PoiItem poiItem : poiItems) {
            String address = poiItem.getProvinceName() +
                poiItem.getCityName() +
                poiItem.getAdName() +
                poiItem.getSnippet();
            // Argument order here is longitude, address, title, latitude.
            ReturnCar.Station station = ReturnCar.Station.create(
                poiItem.getLatLonPoint().getLongitude(),
                address,
                poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude());
            if (mCurrLoc != null) {
              float distance = AMapUtils.calculateLineDistance(
                  new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
                  station.latLng());
              station.setDistance(distance);
            }
            stations.add(station);
          }
          Collections.sort(stations);
          // Page 1 replaces the list, and later pages are appended.
          if (start == 1) {
            adapter.setNewData(stations);
          } else {
            adapter.addData(stations);
          }
          // A page shorter than 20 is the last one; e.g. 13 items stop paging.
          isComplete = stations.size() != 20;
          isRequest = false;
          if (ListUtils.isEmpty(adapter.getData())) {
            Toast.makeText(this, "暂无搜索结果", Toast.LENGTH_SHORT).show();
          }
        }
      }
    } else {
      isRequest = false;
      if (start > 1) {
        start--;
      }
    }
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {

  }
}
