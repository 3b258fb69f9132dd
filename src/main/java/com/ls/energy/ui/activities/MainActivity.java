/*
 * The main screen. It hosts the top bar (HomeFragment), the station map, the floating buttons
 * (BannerFragment), the bottom tip (TipFragment), the station-cars panel (StationFragment), the
 * long-term rental page (LongRentalFragment) and the side menu (MenuFragment in a DrawerLayout).
 * The fragments drive it through ControlEvent on the EventBus: 3 shows the cars of a station and
 * offers the route to it in the tip, 4 hides that panel, 5 opens the side menu, 6 switches to
 * long-term rental, 7 back to hourly rental, 8 shows the login dialog. A CheckCarRequest also
 * switches to long-term rental, where LongRentalFragment opens the orders tab.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.ls.android.ui.data.RotueData;
import com.ls.android.ui.event.CheckCarRequest;
import com.ls.android.ui.event.ControlEvent;
import com.ls.android.ui.event.ProgressEvent;
import com.ls.android.ui.home.BannerFragment;
import com.ls.android.ui.home.HomeFragment;
import com.ls.android.ui.home.MenuFragment;
import com.ls.android.ui.home.StationFragment;
import com.ls.android.ui.home.TipFragment;
import com.ls.android.ui.map.StationMapFragment;
import com.ls.energy.R;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.ui.fragments.LongRentalFragment;
import com.ls.energy.ui.views.LoginDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityViewModel> {

  @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
  @BindView(R.id.main_hour_layout) View hourLayout;
  @BindView(R.id.main_station_container) View stationContainer;
  @BindView(R.id.main_long_container) View longContainer;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);

    if (savedInstanceState == null) {
      getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.main_map_container, StationMapFragment.newInstance())
        .add(R.id.main_banner_container, BannerFragment.newInstance())
        .add(R.id.main_tip_container, TipFragment.newInstance())
        .add(R.id.main_home_container, HomeFragment.newInstance())
        .add(R.id.main_long_container, LongRentalFragment.newInstance())
        .add(R.id.main_menu_container, MenuFragment.newInstance())
        .commit();
    }

    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else if (stationContainer.getVisibility() == View.VISIBLE) {
      hideStation();
    } else {
      super.onBackPressed();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onControlEvent(final ControlEvent event) {
    switch (event.code) {
      case 3:
        showStation((CarStationsResult.Station) event.data);
        break;
      case 4:
        hideStation();
        break;
      case 5:
        drawerLayout.openDrawer(GravityCompat.START);
        break;
      case 6:
        showLongRental(true);
        break;
      case 7:
        showLongRental(false);
        break;
      case 8:
        showLogin();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReturnCarCheckEvent(final CheckCarRequest event) {
    showLongRental(true);
  }

  /**
   * Shows the cars of the station in the panel and the route from the user's last location to it
   * in the bottom tip.
   */
  private void showStation(final CarStationsResult.Station station) {
    replaceFragment(R.id.main_station_container, StationFragment.newInstance(station));
    stationContainer.setVisibility(View.VISIBLE);

    final AMapLocation location = component().aMapManager().getLastLocation();
    if (station != null && location != null) {
      EventBus.getDefault().post(new ProgressEvent(0, false,
        new RotueData(new LatLng(location.getLatitude(), location.getLongitude()), station.latLng(), station.getStationName())));
    }
  }

  private void hideStation() {
    stationContainer.setVisibility(View.GONE);
    final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_station_container);
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
  }

  /**
   * Switches between the long-term rental page and the hourly map with its panels.
   */
  private void showLongRental(final boolean show) {
    if (show) {
      hideStation();
    }
    longContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    hourLayout.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  private void showLogin() {
    if (getSupportFragmentManager().findFragmentByTag("loginFragment") == null) {
      LoginDialogView.newInstance().show(getSupportFragmentManager(), "loginFragment");
    }
  }
}
