/*
 * Robolectric tests that drive the main screen and its side menu the way the launcher opens it,
 * checking the map markers, the dashboard, search, area picking and the login prompts. Every test
 * reaches the screen through startMain, which builds the launcher, runs the main looper, opens the
 * activity the launcher started and waits until markers and the dashboard have loaded. A test that
 * needs a user calls signIn before startMain, so the screen starts with that user already stored.
 * Clicks and taps go through click and tap, which run the main looper afterwards. The started list
 * is shared by startMain and open and is emptied of live screens by closeScreens after each test.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.ui.activities.AreaSearchActivity;
import com.ls.energy.ui.activities.LoadingActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;
import com.ls.energy.ui.activities.StationSearchActivity;
import com.ls.energy.ui.activities.WalletActivity;
import com.ls.energy.ui.views.TimeSharingViewPagerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen and the side menu: the main screen as the launcher opens it, on the stand-in backend and map. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {
  /**
   * The Robolectric application, used for permissions, preferences and string resources.
   */
  private Application app;
  /**
   * The preferences file the tests seed before a screen starts and read back after it acts.
   */
  private SharedPreferences prefs;
  /**
   * Every controller built by startMain and open, in build order, so closeScreens can end each
   * one.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @Before
  public void laterStart() {
    // Permissions are granted before any activity is built, so the launcher and map never stop on
    // a permission request.
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    prefs = app.getSharedPreferences("com.longshine.seraphim.go", Context.MODE_PRIVATE);
    // Written before the launcher is built, so the launcher takes the later-start path that
    // startMain expects.
    prefs.edit().putBoolean("com.longshine.is_first_enter", false).apply();
  }

  /** Ends the screens a test opened, so that they leave the event bus. */
  @After
  public void closeScreens() {
    // Each controller was set up, and so resumed, by open or startMain, so it is walked back
    // through pause, stop and destroy in that order.
    for (ActivityController<?> controller : started) controller.pause().stop().destroy();
  }

  @Test
  public void j3MapShowsTheStationsAroundTheReportedLocation() {
    MainActivity main = startMain();
    AMap map = map(main);

    // The camera starts on the reported location, and the marker for S01 carries the station
    // object the screen built from the backend.
    assertEquals(new LatLng(32.0430, 118.7840), map.getCameraPosition().target);
    CarStationsResult.Station s01 = station(marker(map, "S01"));
    assertEquals("新街口站", s01.getStationName());
    // The marker's car count must equal what the API reports for S01 from the same location.
    assertEquals(String.valueOf(cars("S01")), s01.number());

    // zoomed out to district level: one marker per district with a station
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, 10));
    // Both checks must hold together because markers change while the camera move is being
    // handled.
    waitFor(() -> hasMarker(map, "320104") && map.getMapScreenMarkers().size() == 4);
  }

  @Test
  public void j4DashboardShowsTheOngoingOrderAndTheUnreadDot() {
    // The user is signed in and confirmed before the order is placed, so the order belongs to the
    // user the screen will show.
    signIn("13800005004");
    verifyCurrentUser();
    String equipId = null;
    // Stations are asked in this order, and the first one with an idle car gives the equipment to
    // book.
    for (String station : new String[] {"S02", "S03", "S01"}) {
      List<StationCarsResult.Car> idle = env().apiClient().stationCars("01", "32.0430", "118.7840", station, "")
          .toBlocking().first().getCars();
      if (equipId == null && !idle.isEmpty()) equipId = idle.get(0).getEquipId();
    }
    // An open order is placed through the API before the screen starts, so the dashboard finds it
    // on load.
    String orderNo = env().apiClient().order(equipId, "", "01", "[]", "", "").toBlocking().first().orderNo();
    // The finally cancels the order even when an assertion fails, so no open order is left for a
    // later test.
    try {
      MainActivity main = startMain();
      View card = main.findViewById(R.id.fl_order);
      // With an order, the order card replaces the ad banner, and the unread dot turns on once
      // messages load.
      waitFor(() -> card.getVisibility() == View.VISIBLE);
      assertEquals(View.GONE, main.findViewById(R.id.tip_banner).getVisibility());
      waitFor(() -> main.findViewById(R.id.red_point).getVisibility() == View.VISIBLE);

      main.findViewById(R.id.rl_main).performClick();
      // Robolectric records the start instead of launching the activity, so the test reads the
      // intent back.
      Intent detail = shadowOf(main).getNextStartedActivity();
      assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
      assertEquals(orderNo, detail.getStringExtra("com.longshine.order_no"));
    } finally {
      env().apiClient().orderCarCancel(orderNo).toBlocking().first();
    }
  }

  @Test
  public void j4AdsShowWithoutAnOrderAndTheLoginAdOnlyWhenLoggedOut() {
    MainActivity main = startMain();
    // Logged out, the banner holds two ads, and no order card shows.
    waitFor(() -> adCount(main) == 2);
    assertEquals(View.GONE, main.findViewById(R.id.fl_order).getVisibility());
    main.findViewById(R.id.banner_close).performClick();
    assertEquals(View.GONE, main.findViewById(R.id.tip_banner).getVisibility());
    // Closing the banner stores a flag that keeps it hidden on later starts.
    assertTrue(prefs.getBoolean("com.longshine.banner_has_gone", false));

    // The flag is reset, so the logged-in start shows the banner again; its ad count then drops
    // from two to one.
    prefs.edit().putBoolean("com.longshine.banner_has_gone", false).apply();
    signIn("13800005014");
    MainActivity loggedIn = startMain();
    waitFor(() -> adCount(loggedIn) == 1);
  }

  @Test
  public void j5PickingACityMovesTheMap() {
    signIn("13800005005");
    MainActivity main = startMain();
    click(main.findViewById(R.id.main_title));
    // The title opens the area list for a result, so the test opens that screen itself from the
    // recorded intent.
    Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
    AreaSearchActivity areas = open(AreaSearchActivity.class, pick);
    RecyclerView list = areas.findViewById(R.id.recyclerView);
    // Both the adapter count and the laid-out rows must reach seven, because itemWithText only
    // searches rows that are laid out.
    waitFor(() -> count(list) == 7 && list.getChildCount() == 7);

    itemWithText(list, "建邺区").performClick();
    assertTrue(areas.isFinishing());
    // Robolectric does not deliver results by itself, so the area screen's result is handed back
    // to the main screen here.
    shadowOf(main).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
    AMap map = map(main);
    // The pick moves the camera to zoom 13 on the district's point, renames the title and loads
    // its stations.
    waitFor(() -> map.getCameraPosition().zoom == 13f);
    assertEquals(new LatLng(32.0035, 118.7317), map.getCameraPosition().target);
    assertEquals("建邺区", ((TextView) main.findViewById(R.id.main_title)).getText().toString());
    waitFor(() -> hasMarker(map, "S04"));
  }

  @Test
  public void j6PickingASearchedPlaceCentresTheMapAndKeepsTheHistory() {
    // This constructor takes the longitude first and the latitude later, unlike LatLng, which
    // takes the latitude first.
    CarStationsResult.Station s03 = new CarStationsResult.Station(118.7972, "南京市雨花台区玉兰路98号", "", "", "", "南京南站", 31.9686, "");
    CarStationsResult.Station s04 = new CarStationsResult.Station(118.7303, "南京市建邺区江东中路222号", "", "", "", "奥体中心站", 32.0073, "");
    // The history is stored as JSON through the app's own Gson, so the search screen lists these
    // two stations with no typing.
    prefs.edit().putString("com.longshine.station_search_history", env().gson().toJson(Arrays.asList(s03, s04))).apply();
    MainActivity main = startMain();
    click(main.findViewById(R.id.main_search));
    Intent intent = shadowOf(main).getNextStartedActivity();
    StationSearchActivity search = open(StationSearchActivity.class, intent);
    RecyclerView list = search.findViewById(R.id.recyclerView);
    waitFor(() -> list.getChildCount() == 2);

    itemWithText(list, "奥体中心站").performClick();
    assertTrue(search.isFinishing());
    AMap map = map(main);
    // Picking a history row centres the map on that station's point.
    waitFor(() -> new LatLng(32.0073, 118.7303).equals(map.getCameraPosition().target));
    String history = prefs.getString("com.longshine.station_search_history", "");
    // The picked station was stored second and must now come before the other; the message prints
    // the whole history on failure.
    assertTrue(history, history.indexOf("奥体中心站") < history.indexOf("南京南站"));
  }

  @Test
  public void j6ATypedPlaceIsFoundInTheLocatedCityAndAPickIsCentredAndKept() {
    MainActivity main = startMain();
    click(main.findViewById(R.id.main_search));
    StationSearchActivity search = open(StationSearchActivity.class, shadowOf(main).getNextStartedActivity());
    EditText input = search.findViewById(R.id.input_et);
    RecyclerView list = search.findViewById(R.id.recyclerView);
    // a place of another city is not found in this one
    input.setText("拙政园");
    TextView tip = search.findViewById(R.id.search_empty_tip);
    // The tip shows the nothing-found string and the empty view is visible.
    waitFor(() -> app.getString(R.string.nothing_found).equals(tip.getText().toString()));
    assertEquals(View.VISIBLE, search.findViewById(R.id.search_empty_view).getVisibility());

    input.setText("夫子庙");
    // A name in the located city gives one row, whose address is checked before it is picked.
    waitFor(() -> list.getChildCount() == 1);
    assertEquals("江苏省南京市秦淮区贡院街152号", ((TextView) list.getChildAt(0).findViewById(R.id.address)).getText().toString());
    itemWithText(list, "夫子庙").performClick();
    assertTrue(search.isFinishing());
    AMap map = map(main);
    waitFor(() -> new LatLng(32.0206, 118.7887).equals(map.getCameraPosition().target));
    // A typed place that is picked is added to the stored history as well.
    assertTrue(prefs.getString("com.longshine.station_search_history", "").contains("夫子庙"));
  }

  @Test
  public void j7TappingAStationShowsItsCarsAndTheRouteToIt() {
    signIn("13800005007");
    MainActivity main = startMain();
    AMap map = map(main);

    // The marker's map position is turned into screen pixels of the map view, so the tap goes
    // through the map's own touch handling.
    tap(main.findViewById(R.id.map_view), map.getProjection().toScreenLocation(marker(map, "S01").getPosition()));
    View panel = main.findViewById(R.id.main_station_container);
    // The pager is created lazily inside the panel, so the wait covers it being present and having
    // its adapter.
    waitFor(() -> panel.getVisibility() == View.VISIBLE && pager(main) != null && pager(main).getAdapter() != null);
    // One pager page per car at the station.
    assertEquals(cars("S01"), pager(main).getAdapter().getCount());
    assertEquals("新街口站", ((TextView) main.findViewById(R.id.stationName)).getText().toString());

    // the walking route: a straight 0.6 km at walking pace
    main.findViewById(R.id.walkIv).performClick();
    TextView desc = main.findViewById(R.id.desc);
    // The route text comes from the walking route search and is compared as a whole string.
    waitFor(() -> desc.getText().toString().equals("全程0.6公里，约8分钟"));

    // a tap on the map away from the markers closes the panel
    tap(main.findViewById(R.id.map_view), new Point(1, 1));
    // No wait is needed here because tap has already run the main looper.
    assertEquals(View.GONE, panel.getVisibility());
  }

  @Test
  public void mapZoomsFromCityToDistrictToStreetLevelAsTheMarkersAreTapped() {
    signIn("13800005017");
    MainActivity main = startMain();
    AMap map = map(main);
    // At zoom 6, markers are grouped by city, so the city marker can be tapped.
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, 6));
    waitFor(() -> hasMarker(map, "320100"));

    tapMarker(main, "320100");
    waitFor(() -> hasMarker(map, "320104"));
    // Tapping the city marker zooms to 9.1 and brings district markers; floats are compared within
    // 1e-3.
    assertEquals(9.1f, map.getCameraPosition().zoom, 1e-3);

    // the district markers overlap at this zoom: whichever is on top opens its streets
    tapMarker(main, "320104");
    // Tapping a district zooms to 13.1, and the markers become stations, whose ids begin with S.
    waitFor(() -> Math.abs(map.getCameraPosition().zoom - 13.1f) < 1e-3 && !map.getMapScreenMarkers().isEmpty()
        && station(map.getMapScreenMarkers().get(0)).getStationId().startsWith("S"));
  }

  @Test
  public void theFilterButtonHidesStationsWithoutCars() {
    MainActivity main = startMain();
    AMap map = map(main);
    // Zoom 15 on S04's point shows street-level station markers, and S04 reports no cars.
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.0073, 118.7303), 15));
    waitFor(() -> hasMarker(map, "S04"));
    assertEquals("0", station(marker(map, "S04")).number());

    // The filter button toggles: the first click drops stations without cars, the second brings
    // them back.
    click(main.findViewById(R.id.all));
    waitFor(() -> !hasMarker(map, "S04"));
    click(main.findViewById(R.id.all));
    waitFor(() -> hasMarker(map, "S04"));
  }

  @Test
  public void loggedOutUsersAreAskedToLogInForAccountActions() {
    MainActivity main = startMain();
    AMap map = map(main);

    // Logged out, a station tap asks for login, and the station panel stays closed after the
    // dialog is dismissed.
    tap(main.findViewById(R.id.map_view), map.getProjection().toScreenLocation(marker(map, "S01").getPosition()));
    assertLoginAskedAndClose(main);
    assertEquals(View.GONE, main.findViewById(R.id.main_station_container).getVisibility());

    // Each of these buttons asks for login, starts no activity and leaves the long-rent panel
    // hidden.
    for (int id : new int[] {R.id.main_title, R.id.main_message, R.id.main_rent_long}) {
      click(main.findViewById(id));
      assertLoginAskedAndClose(main);
      assertNull(shadowOf(main).getNextStartedActivity());
    }
    assertEquals(View.GONE, main.findViewById(R.id.main_long_container).getVisibility());
  }

  @Test
  public void sideMenuOpensOnMineWithALoginHeaderWhenLoggedOut() {
    MainActivity main = startMain();
    click(main.findViewById(R.id.main_mine));
    DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
    // drawn is called on every poll, so the drawer can slide open between checks.
    waitFor(() -> drawn(main) && drawer.isDrawerOpen(GravityCompat.START));
    RecyclerView menu = menu(main);
    // More than one row means the header and at least one menu item are laid out.
    waitFor(() -> menu.getChildCount() > 1);

    itemWithText(menu, "我的钱包").performClick();
    assertLoginAskedAndClose(main);
    View header = itemWithText(menu, "登录/注册");
    // 48 dp in pixels, for example 72 px at a density of 1.5.
    assertTrue("a header a finger can tap", header.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
    // The header is tapped in its centre with touch events, not performClick, so its touch
    // handling is used.
    tap(header, new Point(header.getWidth() / 2, header.getHeight() / 2));
    assertLoginAskedAndClose(main);
  }

  @Test
  public void sideMenuShowsTheUserAndOpensTheirScreens() {
    signIn("13800005015");
    MainActivity main = startMain();
    click(main.findViewById(R.id.main_mine));
    RecyclerView menu = menu(main);
    waitFor(() -> menu.getChildCount() > 1);

    // Logged in, the header row, at index 0, shows the stored user's name, and wallet opens its
    // screen directly.
    assertEquals(env().currentUser().getUser().name(), ((TextView) menu.getChildAt(0).findViewById(R.id.name)).getText().toString());
    itemWithText(menu, "我的钱包").performClick();
    assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void areaListHoldsOnlyAreasWithStationsFilteredByTheTypedName() {
    signIn("13800005025");
    MainActivity main = startMain();
    click(main.findViewById(R.id.main_title));
    AreaSearchActivity areas = open(AreaSearchActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
    RecyclerView list = areas.findViewById(R.id.recyclerView);
    // Only areas that have stations are listed, with the city row among them.
    waitFor(() -> list.getChildCount() == 7);
    assertNull(findItemWithText(list, "鼓楼区"));
    assertNotNull(findItemWithText(list, "南京市"));

    ((EditText) areas.findViewById(R.id.input_et)).setText("建邺");
    waitFor(() -> list.getChildCount() == 2);
    assertNotNull(findItemWithText(list, "建邺区"));
  }

  // --- helpers ---

  private static Environment env() {
    // The app component's Environment, whose apiClient the tests use to set up backend state
    // directly and whose currentUser signIn fills.
    return ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
  }

  /** Starts the launcher as on a later start and opens the main screen it starts, once its stations show. */
  private MainActivity startMain() {
    // The launcher is tracked first so it is ended with the rest after the test.
    ActivityController<LoadingActivity> launcher = Robolectric.buildActivity(LoadingActivity.class);
    started.add(launcher);
    LoadingActivity loading = launcher.setup().get();
    // The launcher decides where to go on posted work, so the looper is run before its next
    // started intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(loading).getNextStartedActivity();
    MainActivity main = open(MainActivity.class, next);
    // the stations are on the map and the dashboard has loaded (it shows either the order or the ads)
    waitFor(() -> !map(main).getMapScreenMarkers().isEmpty() && (main.findViewById(R.id.fl_order).getVisibility() == View.GONE
        || main.findViewById(R.id.tip_banner).getVisibility() == View.GONE));
    // The promotion popup is closed last, after loading, so it does not cover the views the tests
    // click.
    closeDialogs(main);
    return main;
  }

  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    started.add(controller);
    // visible attaches the window, so views are measured and laid out; row lookups and taps need
    // laid-out views.
    return controller.setup().visible().get();
  }

  /** Closes the promotion popup the main screen opens on each start. */
  private static void closeDialogs(MainActivity main) {
    // The popup is a child of a top-level fragment, so each top-level fragment's children are
    // checked.
    for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
      for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments()) {
        if (child instanceof DialogFragment) ((DialogFragment) child).dismissAllowingStateLoss();
      }
    }
    // Running the looper commits the dismiss transactions before the screen is handed back.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Draws the screen once, as the display does each frame (the drawer slides open while it is drawn). */
  private static boolean drawn(Activity activity) {
    View screen = activity.getWindow().getDecorView();
    // The bitmap matches the decor view's size, and the result is always true, so the call can sit
    // inside a wait condition.
    screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    return true;
  }

  private static void assertLoginAskedAndClose(MainActivity main) {
    // The pending dialog transaction must commit before the tag lookup can find the dialog.
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment login = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("loginFragment");
    assertNotNull("the login dialog shows", login);
    login.dismissAllowingStateLoss();
    // The looper runs again so the next step starts with no dialog on screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static AMap map(MainActivity main) {
    return ((TextureMapView) main.findViewById(R.id.map_view)).getMap();
  }

  private static int cars(String stationId) {
    // Uses the same fixed location as the order test, so the count matches what the screen was
    // given.
    return env().apiClient().stationCars("01", "32.0430", "118.7840", stationId, "").toBlocking().first().getCars().size();
  }

  private static CarStationsResult.Station station(Marker marker) {
    // Throws ClassCastException on a marker that does not carry a Station; hasMarker and marker
    // check the type first.
    return (CarStationsResult.Station) marker.getObject();
  }

  private static boolean hasMarker(AMap map, String stationId) {
    // Only markers now on screen are searched, so a marker off screen counts as missing.
    for (Marker marker : map.getMapScreenMarkers()) {
      if (marker.getObject() instanceof CarStationsResult.Station && stationId.equals(station(marker).getStationId())) {
        return true;
      }
    }
    return false;
  }

  private static Marker marker(AMap map, String stationId) {
    for (Marker marker : map.getMapScreenMarkers()) {
      if (marker.getObject() instanceof CarStationsResult.Station && stationId.equals(station(marker).getStationId())) {
        return marker;
      }
    }
    // Unlike hasMarker, a missing station fails the test at once.
    throw new AssertionError("no marker for station " + stationId);
  }

  private static void tapMarker(MainActivity main, String stationId) {
    AMap map = map(main);
    tap(main.findViewById(R.id.map_view), map.getProjection().toScreenLocation(marker(map, stationId).getPosition()));
  }

  private static ViewPager pager(MainActivity main) {
    View page = main.findViewById(R.id.page);
    // Null until the station panel has inflated its page view.
    return page == null ? null : ((TimeSharingViewPagerView) page).findViewById(R.id.viewPager);
  }

  private static int adCount(MainActivity main) {
    View banner = main.findViewById(R.id.tip_banner);
    // -1 while the banner is hidden or its pager has no adapter yet, so waits on a count of 1 or 2
    // keep polling.
    if (banner.getVisibility() != View.VISIBLE) return -1;
    ViewPager pager = findPager((ViewGroup) banner);
    return pager == null || pager.getAdapter() == null ? -1 : pager.getAdapter().getCount();
  }

  private static ViewPager findPager(ViewGroup group) {
    // Depth-first over the banner's views, returning the first ViewPager found.
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof ViewPager) return (ViewPager) child;
      if (child instanceof ViewGroup) {
        ViewPager found = findPager((ViewGroup) child);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static RecyclerView menu(MainActivity main) {
    // The menu list is the first child of the menu container.
    return (RecyclerView) ((ViewGroup) main.findViewById(R.id.main_menu_container)).getChildAt(0);
  }

  /** The list row showing the text (the row itself when it is the text view). */
  private static View itemWithText(RecyclerView list, String text) {
    View item = findItemWithText(list, text);
    if (item == null) throw new AssertionError("no row " + text);
    return item;
  }

  private static View findItemWithText(RecyclerView list, String text) {
    // Only rows now laid out are searched, so a row scrolled out of view is not found.
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      // Android matches text that contains the search text, case-insensitively, so a longer row
      // text also matches.
      row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      // The matching view is returned when it is clickable; otherwise its row is returned, so the
      // click reaches a listener.
      if (!found.isEmpty()) return found.get(0).isClickable() ? found.get(0) : row;
    }
    return null;
  }

  /** A click, then the main loop runs (ButterKnife lets one click through per loop). */
  private static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A finger tap at the point of the view. */
  private static void tap(View view, Point point) {
    long now = SystemClock.uptimeMillis();
    // Both events use coordinates relative to the view and are 50 ms apart, short enough to count
    // as a tap and not a long press.
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0);
    MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0);
    view.dispatchTouchEvent(down);
    view.dispatchTouchEvent(up);
    // The events are recycled after dispatch, once the views have handled them.
    down.recycle();
    up.recycle();
    // The looper runs the click handlers posted by the tap.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void signIn(String mobile) {
    // A code is requested first, so the backend has one to read back for the number.
    env().apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope envelope = env().apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    // The returned user and tokens are stored, so screens started after this see the user as
    // logged in.
    env().currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
  }
}
