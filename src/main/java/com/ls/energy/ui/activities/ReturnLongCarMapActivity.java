/*
 * Shows a map of stations where a long-term rental car can be returned, lets the user search them,
 * draws a driving route to a picked station and confirms the return. onCreate subscribes to the
 * view model's outputs and then calls location(). Station lists arrive in onSuccess(List), which
 * adds one marker per station and caches the stations in filterList. Typed text is debounced and
 * matched against that cache; when nothing matches, paged POI searches run instead and return
 * through onPoiSearched. Tapping a marker or a station row calls searchRoute, which draws the
 * route and fills the bottom sheet; its next button calls setHcClick, and setHcSuccess returns the
 * chosen station as the activity result.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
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
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.models.ReturnStationResult;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.ui.views.StationView;
import com.ls.energy.viewmodels.ReturnLongCarMapViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

@RequiresActivityViewModel(ReturnLongCarMapViewModel.ViewModel.class)
public class ReturnLongCarMapActivity extends BaseActivity<ReturnLongCarMapViewModel.ViewModel>
    implements AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {
  @BindView(R.id.map_view) HostMapWidget mapView;
  @BindView(R.id.input_et) EditText inputEt;
  @BindView(R.id.delete_iv) ImageView deleteIv;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  /**
   * Created on first use by showBottomDialog and reused after that; dismissed in onDestroy.
   */
  private BottomSheetDialog mBottomSheetDialog;
  private StationView stationView;
  /**
   * Latest accepted location fix; it is the origin for routes and distances, and searchRoute does
   * nothing while it is null.
   */
  private AMapLocation mCurrLoc;
  private AMap mAMap;
  /**
   * Set when the sheet's next button is tapped, and read by setHcSuccess to return that station to
   * the caller.
   */
  private ReturnLongCar.Station selectStation;
  /**
   * Route currently drawn on the map; the old one is removed before a new one is added, and also
   * when the sheet is dismissed.
   */
  private RouteOverLayUtil routeOverLayUtil;
  @BindDimen(R.dimen.marker_car_size) int markerSize;

  @Inject AMapManager aMapManager;
  private QuickAdapter<ReturnLongCar.Station> adapter;

  /**
   * isRequest blocks a second page request while one is pending; isComplete becomes true once a
   * page brings fewer than 20 items, which stops further paging.
   */
  private boolean isRequest, isComplete;
  private String mCityCode;
  /**
   * Query of the latest POI search; onPoiSearched ignores any reply whose query does not equal it,
   * so replies to older text are dropped.
   */
  private PoiSearch.Query mQuery;
  /**
   * Stations from the latest onSuccess list, with distances filled in; typed text is matched
   * against these.
   */
  private List<ReturnLongCar.Station> filterList = new ArrayList<>();
  /**
   * Lowercased search text, used both for local matching and as the POI search keyword for every
   * page.
   */
  private String mFilter;
  /**
   * POI page number, starting at 1; reset for each new text and raised by one when the list is
   * scrolled to its end.
   */
  private int start = 1;
  /**
   * True while the list shows POI results rather than stations; it decides what a row tap does and
   * whether scrolling loads more.
   */
  private boolean isMapApi;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_returncarmap_);
    ButterKnife.bind(this);
    component().inject(this);

    // The map widget gets its lifecycle calls from here, onResume, onPause and onDestroy.
    mapView.onCreate(savedInstanceState);
    mapView.getMap().setOnMarkerClickListener(this);
    if (mAMap == null) mAMap = mapView.getMap();
    mCityCode = aMapManager.getCityCode();
    mCurrLoc = aMapManager.getLastLocation();
    // Uses the cached fix at once, before onResume asks for a fresh one.
    if (mCurrLoc != null) mapView.onLocationChanged(mCurrLoc);

    // Station lists and station service info both go to onSuccess; the overload is chosen by the
    // emitted type.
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

    viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(s -> {
      Toasty.error(this, s).show();
    });

    initRecycler();
    initSearchEt();
    // Called after the subscriptions above, so any result it prompts already has a subscriber.
    viewModel.inputs.location();
  }

  /***
   *   地址
   */
  private void initSearchEt() {
    // Waits 200 ms after typing stops, updates views on the main thread, filters on a computation
    // thread, then returns to the main thread to show results.
    RxTextView.textChanges(inputEt)
        .debounce(200, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .filter(charSequence -> {
          // Blank or whitespace-only text hides the clear button and the list and stops here, so
          // clearing the field never starts a search.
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
        .observeOn(Schedulers.computation())
        .flatMap(charSequence -> {
          // For example, "Park" becomes "park" and matches a station named "City Park".
          mFilter = charSequence.toString().toLowerCase();
          return Observable.just(filterStation());
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(stations -> {
          // Each new text restarts paging from the first page.
          start = 1;
          // With no local match, a POI keyword search in the current city takes over, and rows
          // then only move the map.
          if (ListUtils.isEmpty(stations)) {
            isMapApi = true;
            searchList(mFilter);
          } else {
            isMapApi = false;
            adapter.setNewData(stations);
          }
        });
  }

  private void initRecycler() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = searchAdapter(null);
    recyclerView.setAdapter(adapter);
    // A POI result only moves the camera and drops a pin; a station gets a driving route. Clearing
    // the text then hides the list through the filter above.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      if (isMapApi) {
        moveMap(this.adapter.getData().get(position).latLng());
      } else {
        searchRoute(this.adapter.getData().get(position));
      }
      inputEt.setText("");
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 当状态为滚动到最底部
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && isMapApi
            && !recyclerView.canScrollVertically(1)
            && !isComplete && !isRequest) {
          isRequest = true;
          start += 1;
          searchList(mFilter);
        }
      }
    });
  }

  /**
   * 可租还车所有站点
   */
  private void onSuccess(List<ReturnLongCar.Station> carStations) {
    // The loading dialog stays up until the loop below has run and signals once.
    loadDialog.show();
    // For each station, builds a small label view as the marker icon and adds a marker carrying
    // the station as its object, which onMarkerClick reads back; with a fix, it also stores the
    // straight-line distance in metres.
    Observable.create(subscriber -> {
      List<ReturnLongCar.Station> stations = new ArrayList<>();
      for (ReturnLongCar.Station station : carStations) {
        TextView textView = new TextView(ReturnLongCarMapActivity.this);
        textView.setText("还");
        textView.setGravity(Gravity.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding(0, QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(4), 0);
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        textView.setBackgroundResource(R.mipmap.icon_position_lv);

        mapView.getMap()
            .addMarker(
                new MarkerOptions().icon(BitmapDescriptorFactory.fromView(textView))
                    .position(station.latLng()))
            .setObject(station);
        if (mCurrLoc != null) {
          station.setDistance(AMapUtils.calculateLineDistance(new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
                  station.latLng()));
        }
        stations.add(station);
      }
      // The cache is replaced, not merged, so the text filter only sees the latest batch.
      filterList = stations;
      // The null item only signals that the loop finished, so the dialog can close.
      subscriber.onNext(null);
    }).subscribeOn(Schedulers.io()).subscribe(o -> {
      loadDialog.dismiss();
    });
  }

  /**
   * Ignores the result's contents; it returns selectStation in a Bundle with RESULT_OK and closes
   * the activity.
   */
  private void setHcSuccess(CommonResult result) {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putParcelable("com.longshine.station", selectStation);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * 标记点击
   */
  @Override public boolean onMarkerClick(Marker marker) {
    // Markers without a station object are ignored; returning false lets the map apply its default
    // click handling.
    if (marker.getObject() != null) searchRoute((ReturnLongCar.Station) marker.getObject());
    return false;
  }

  @Override protected void onResume() {
    super.onResume();
    mapView.onResume();
    aMapManager.startLocation(mCurrLoc -> {
      // The lambda parameter shadows the field. A fix is taken only when its error code is 0 and
      // there is no fix yet, or latitude or longitude moved by at least 0.001; a shift of 0.0005
      // in both is ignored.
      if (mCurrLoc.getErrorCode() == 0 && (this.mCurrLoc == null
          || (Math.abs(this.mCurrLoc.getLatitude() - mCurrLoc.getLatitude()) >= 0.001
          || Math.abs(this.mCurrLoc.getLongitude() - mCurrLoc.getLongitude()) >= 0.001))) {
        this.mCurrLoc = mCurrLoc;
        mapView.onLocationChanged(this.mCurrLoc);
      }
    });
  }

  @Override protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @OnClick(R.id.back_tv) public void backClick() {
    // While search results show, back clears the search and hides the keyboard instead of leaving.
    if (recyclerView.getVisibility() == View.VISIBLE) {
      inputEt.setText("");
      QMUIKeyboardHelper.hideKeyboard(inputEt);
    } else {
      back();
    }
  }

  @OnClick(R.id.delete_iv) public void deleteClick() {
    inputEt.setText("");
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
  }

  private void searchList(String tip) {
    // Keyword search with no type filter, limited to the current city code. The page size of 20
    // must match the check in onPoiSearched, and the reply arrives there later.
    mQuery = new PoiSearch.Query(tip, "", mCityCode);
    mQuery.setPageSize(20);
    mQuery.setPageNum(start);
    PoiSearch poiSearch = new PoiSearch(this, mQuery);
    poiSearch.setOnPoiSearchListener(this);
    poiSearch.searchPOIAsyn();
  }

  /**
   * 移动到
   */
  private void moveMap(LatLng latLng) {
    // Drops a non-clickable pin with no station object, so onMarkerClick never routes to it.
    MarkerOptions markerOptions = new MarkerOptions().icon(
        BitmapDescriptorFactory.fromResource(R.mipmap.icon_search_location))
        .position(latLng)
        .draggable(false);
    markerOptions.anchor(0.5f, 0.6f);
    Marker marker = (mAMap.addMarker(markerOptions));
    marker.setClickable(false);
    marker.setDraggable(false);
    CameraUpdate update = getUpdate(latLng);
    mAMap.animateCamera(update);
  }

  /**
   * Zoom 15, with no tilt and a bearing of 0.
   */
  private CameraUpdate getUpdate(LatLng latLng) {
    return CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
        15f, 0, 0));
  }

  /**
   * Fills the sheet's parking count and amount, with fixed fallback texts when either value is
   * null.
   */
  private void onSuccess(ReturnStationResult data) {
    if (data.data().parkNum() != null) {
      stationView.setNum("剩余" + data.data().parkNum() + "个");
    } else {
      stationView.setNum("0个停车位");
    }
    if (data.data().dispatchAmt() != null) {
      stationView.setChat(data.data().dispatchAmt() + "元");
    } else {
      stationView.setChat("0元");
    }
  }

  private void searchRoute(ReturnLongCar.Station station) {
    if (mCurrLoc == null) {
      return;
    }
    aMapManager.routeSearch(new LatLonPoint(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
        new LatLonPoint(station.getLat(), station.getLon())).compose(bindToLifecycle()).compose(
        Transformers.observeForUI()).subscribe(driveRouteResult -> {
      // Only the first driving path is drawn and measured.
      DrivePath drivePath = driveRouteResult.getPaths().get(0);
      if (routeOverLayUtil != null) {
        routeOverLayUtil.removeFromMap();
      }
      LatLonPoint start = driveRouteResult.getStartPos();
      LatLonPoint end = driveRouteResult.getTargetPos();
      LatLng startPoint = new LatLng(start.getLatitude(), start.getLongitude());
      LatLng endPoint = new LatLng(end.getLatitude(), end.getLongitude());

      // The route's start and end come from the reply, not from the request's points.
      routeOverLayUtil =
          new RouteOverLayUtil(mAMap, drivePath, startPoint, endPoint, null, this);
      routeOverLayUtil.setRouteWidth(10f);
      routeOverLayUtil.addToMap();
      routeOverLayUtil.zoomToSpan();

      // The sheet is shown before it is filled because the first call to showBottomDialog creates
      // stationView.
      showBottomDialog();
      // This is the driving distance of the path, not the straight line shown in the list.
      stationView.setDistance(getDistanceStr(drivePath.getDistance()));
      stationView.setV();
      stationView.setAddress(station.getStationAddr());
      stationView.setName(station.getStationName());
      // The listener is replaced for each route, so the next button always acts on the latest
      // station; selectStation is set before the request so setHcSuccess can return it.
      stationView.setNextListener(v -> {
        selectStation = station;
        viewModel.inputs.setHcClick(station.getStationId(), station.getStationName());
      });
    });
  }

  /**
   * 站点信息
   */
  private void showBottomDialog() {
    // Dialog and view are built once and reused for every station.
    if (mBottomSheetDialog == null) {
      mBottomSheetDialog = new BottomSheetDialog(this, R.style.commonDialog);
      stationView = new StationView(this);
      RelativeLayout.LayoutParams params =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      stationView.setLayoutParams(params);
      mBottomSheetDialog.setContentView(stationView);
      // Clears the sheet container's background; a failure is logged and the sheet still shows.
      try {
        ((ViewGroup) stationView.getParent()).setBackgroundResource(android.R.color.transparent);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Closing the sheet also removes the drawn route.
      mBottomSheetDialog.setOnDismissListener(dialog -> {
        if (routeOverLayUtil != null) {
          routeOverLayUtil.removeFromMap();
        }
      });
    }
    mBottomSheetDialog.show();
  }

  /**
   * Below 1000 gives metres, otherwise kilometres, both with two decimals: 850 gives "850.00m" and
   * 2345 gives "2.35km".
   */
  private String getDistanceStr(float distance) {
    if (distance < 1000)
      return String.format(Locale.CHINA, "%.2fm", distance);
    else return String.format(Locale.CHINA, "%.2fkm", distance / 1000);
  }

  @Override public void onPoiSearched(PoiResult poiResult, int i) {
    // Results are used only for code 1000 and only when the reply's query equals mQuery.
    if (i == 1000) {
      if (poiResult != null
          && poiResult.getQuery() != null
          && poiResult.getQuery().equals(mQuery)) {// 是否是同一条
        List<PoiItem> poiItems = poiResult.getPois();
        List<ReturnLongCar.Station> stations = new ArrayList<>();
        for (PoiItem item : poiItems) {
          // The address joins province, city, district and snippet with no separators.
          String address =
              item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet();
          ReturnLongCar.Station station = new ReturnLongCar.Station();
          station.setLat(item.getLatLonPoint().getLatitude());
          station.setLon(item.getLatLonPoint().getLongitude());
          station.setStationAddr(address);
          station.setStationName(item.getTitle());
          if (mCurrLoc != null) {
            station.setDistance(AMapUtils.calculateLineDistance(new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
                    station.latLng()));
          }
          stations.add(station);
        }
        // The first page replaces the list and later pages are appended.
        if (start == 1) {
          adapter.setNewData(stations);
        } else {
          adapter.addData(stations);
        }
        // A short page marks the end, while a full page allows another request; pages of 20, 20
        // and 7 stop after the third.
        isComplete = stations.size() != 20;
        isRequest = false;
        // The toast shows only when the whole list is still empty after this page.
        if (ListUtils.isEmpty(adapter.getData()))
          Toast.makeText(this, "暂无搜索结果", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override public void onPoiItemSearched(PoiItem poiItem, int i) {

  }

  /**
   * Case-insensitive substring match on name or address against mFilter; it runs off the main
   * thread, and an empty cache yields an empty list, which leads to a POI search.
   */
  private List<ReturnLongCar.Station> filterStation() {
    List<ReturnLongCar.Station> stations = new ArrayList<>();
    for (ReturnLongCar.Station station : filterList) {
      if (station.getStationName().toLowerCase().contains(mFilter) ||
          station.getStationAddr().toLowerCase().contains(mFilter)) {
        stations.add(station);
      }
    }
    return stations;
  }

  /**
   * Each row shows the name, the distance formatted by getDistanceStr, and the address.
   */
  private QuickAdapter<ReturnLongCar.Station> searchAdapter(List<ReturnLongCar.Station> data) {
    return new QuickAdapter<ReturnLongCar.Station>(R.layout.rv_item_return_search, data) {
      @Override protected void convert(QuickHolder holder, ReturnLongCar.Station station) {
        holder.setText(R.id.name, station.getStationName());
        holder.setText(R.id.distance, getDistanceStr(station.getDistance()));
        holder.setText(R.id.address, station.getStationAddr());
      }
    };
  }
}
