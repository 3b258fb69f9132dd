/*
 * Runs the long-term rental flows of the app under Robolectric against the backend: booking from
 * the main screen's tab, listing and cancelling orders, pickup with car photos, contract, deposit
 * and rent, driving and changing the return station, a late return with the overdue payment,
 * long-distance cars, and the backend's booking and order-step rules. Each test signs in a
 * customer with a mobile number not used before in the run, and most tests verify identity by
 * posting the certificate forms straight to the backend. Screens are built one at a time from the
 * intents the previous screen fired, and results are handed back with receiveResult. Steps a JVM
 * screen can't finish, such as signing the contract or paying a deposit at the counter, go through
 * raw OkHttp posts or backend hooks. The order status checked after each step comes from the
 * order-detail API.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.pay.OutOfPayLongOrderActivity;
import com.ls.android.libs.pay.PayLongOrderActivity;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.gaode.HostMapWidget;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.models.LongOrderInfoDTO;
import com.ls.energy.models.LongRentalResult;
import com.ls.energy.models.LongRentalStation;
import com.ls.energy.models.LongShortOrderResult;
import com.ls.energy.models.LongStationModels;
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.services.ApiException;
import com.ls.energy.services.LongOrderParams;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.ui.activities.FaceWebViewActivity;
import com.ls.energy.ui.activities.IdentityAuthActivity;
import com.ls.energy.ui.activities.LongCarTypeActivity;
import com.ls.energy.ui.activities.LongCarsActivity;
import com.ls.energy.ui.activities.LongCheckCarActivity;
import com.ls.energy.ui.activities.LongDateActivity;
import com.ls.energy.ui.activities.LongDetailActivity;
import com.ls.energy.ui.activities.LongOrderDetailActivity;
import com.ls.energy.ui.activities.LongOrderPayActivity;
import com.ls.energy.ui.activities.LongOrderTakeCarActivity;
import com.ls.energy.ui.activities.LongPointActivity;
import com.ls.energy.ui.activities.LongReturnCarActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.PicDetailActivity;
import com.ls.energy.ui.activities.PreviewRentalActivity;
import com.ls.energy.ui.activities.ReturnCarCheckActivity;
import com.ls.energy.ui.activities.ReturnLongCarMapActivity;
import com.ls.energy.ui.activities.TakePhotoActivity;
import com.ls.energy.ui.activities.UseLongOrderDetailActivity;
import com.ls.energy.ui.fragments.LongGoFragment;
import com.ls.energy.ui.fragments.LongOrderFragment;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import javax.imageio.ImageIO;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Long-term rental — book, my orders, pick up, drive, return, long-distance cars. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongRentalTest extends AppTestBase {
  /**
   * Static, because JUnit builds a new instance for each test; the counter keeps growing across
   * tests, so each sign-in uses a new mobile.
   */
  private static int nextMobile = 0;
  /**
   * Appended as a single unpadded digit: counts 0 to 9 give 13755009000 to 13755009009.
   */
  private static int nextWalletCustomer = 0;
  /**
   * Taken from the application's component in setUp; it holds the API client, the current user and
   * the map manager that all the tests use.
   */
  private Environment env;

  @Before
  public void setUp() {
    // Each test gets the environment of the application Robolectric created for it.
    env = ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
    // the start path takes a location fix first
    env.aMapManager().startLocation(null);
  }

  /** Signs in a new customer through the app's API client, as the login dialog does. */
  private void signIn() {
    // Padded to four digits: the first call signs in 13755000000, the next 13755000001.
    signIn("1375500" + String.format("%04d", nextMobile++));
  }

  /** Signs in one of the customers of data.json who have a wallet balance (5000). */
  private void signInWalletCustomer() {
    signIn("1375500900" + nextWalletCustomer++);
  }

  private void signIn(String mobile) {
    // Asks the backend to send a code, so that lastCode has one for this mobile when the login
    // call below needs it.
    env.apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope envelope = env.apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    // Stores the user and both tokens; the API client and the raw posts below read the access
    // token from here for their Authorization header.
    env.currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
    // Also writes the mobile into the app's preferences under this key.
    PreferenceUtil.save(RuntimeEnvironment.getApplication(), "com.longshine.id", mobile);
  }

  @Test
  public void bookFromTheLongTermTab() throws Exception {
    signIn();
    // Without verification the booking screen sends the user to identity verification instead of
    // ordering, as bookingWithoutVerificationLeadsToVerification checks.
    verify();
    // the time picker offers times from the hour after next on today: a morning keeps its first choice valid
    DateTimeUtils.setCurrentMillisFixed(DateTime.now().plusDays(1).withTime(9, 30, 0, 0).getMillis());
    try {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.findViewById(R.id.main_rent_long).performClick();
      // The container becomes visible once the tab's fragment has been shown.
      waitFor(() -> main.findViewById(R.id.main_long_container).getVisibility() == View.VISIBLE);

      // the nearest station and its models with their average price
      LongGoFragment go = (LongGoFragment) fragment(main, LongGoFragment.class);
      // list() digs the RecyclerView out of whatever view holds it, here possibly a refresh
      // layout.
      RecyclerView models = list(go.getView().findViewById(R.id.recycler_view));
      // The nearest station and its two models show once the location and the backend's answers
      // have arrived.
      waitFor(() -> "新街口长租服务点".equals(text(go.getView(), R.id.long_station)) && count(models) == 2);

      // another station, searched for in the list of stations
      go.getView().findViewById(R.id.long_station).performClick();
      // Started for a result, so the chosen station has to be delivered back with receiveResult
      // after the station screen finishes.
      ShadowActivity.IntentForResult toStations = shadowOf(main).getNextStartedActivityForResult();
      LongPointActivity stations = Robolectric.buildActivity(LongPointActivity.class, toStations.intent).setup().get();
      RecyclerView stationList = stations.findViewById(R.id.recycler);
      // Three stations before filtering; the search text typed below narrows the list to one.
      waitFor(() -> count(stationList) == 3);
      ((EditText) stations.findViewById(R.id.edittext)).setText("河西");
      waitFor(() -> count(stationList) == 1);
      row(stationList, 0).performClick();
      // Picking a row sets the result and finishes the station screen.
      assertTrue(stations.isFinishing());
      // Robolectric does not route results between activities that were built separately, so the
      // result code and intent are passed to the main screen here.
      shadowOf(main).receiveResult(toStations.intent, shadowOf(stations).getResultCode(), shadowOf(stations).getResultIntent());
      // The tab loads the models again for the new station; the first row must then be the model
      // the later checks book.
      waitFor(() -> "河西万达长租服务点".equals(text(go.getView(), R.id.long_station))
          && models.getAdapter().getItemCount() == 2 && text(row(models, 0), R.id.item_name).startsWith("大众朗逸"));

      // a model's price calendar
      row(models, 0).findViewById(R.id.price_date).performClick();
      // The calendar is opened with a plain start, not for a result.
      LongDateActivity calendar = Robolectric.buildActivity(LongDateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
      waitFor(() -> "¥120.00/天".equals(text(calendar, R.id.rc)));
      assertEquals("¥140.00/天", text(calendar, R.id.week));
      assertEquals("¥160.00/天", text(calendar, R.id.out_date_iv));

      // the model's quote for the period, then the order
      row(models, 0).performClick();
      Intent toDetail = shadowOf(main).getNextStartedActivity();
      assertEquals(LongDetailActivity.class.getName(), toDetail.getComponent().getClassName());
      LongDetailActivity detail = Robolectric.buildActivity(LongDetailActivity.class, toDetail).setup().get();
      TextView total = detail.findViewById(R.id.totalPrice);
      // The total is filled once the quote answers; its text is later compared with the order's
      // prepaid amount.
      waitFor(() -> total.getText().length() > 0);
      detail.findViewById(R.id.pay_btn).performClick();
      // The booking screen finishes after the order has been placed.
      waitFor(detail::isFinishing);
      assertEquals("下单成功！车辆整备中，请耐心等待", ShadowToast.getTextOfLatestToast());

      // the main screen shows my orders; the order holds what was quoted
      waitFor(() -> ((RadioButton) main.findViewById(R.id.long_order)).isChecked());
      // Page 1 with 20 rows; the first record is the order just placed, since this customer was
      // signed in only for this test.
      LongShortOrderResult.Record order = env.apiClient().longRentOderList(1, 20).toBlocking().first().data().record().get(0);
      assertEquals("大众朗逸", order.modelName());
      assertEquals("河西万达长租服务点", order.stationName());
      LongOrderInfoDTO.Data info = env.apiClient().longRentOderDetailNew(order.orderNo()).toBlocking().first().data();
      // The backend's prepaid amount, formatted to two decimals, must equal the quoted total text,
      // so 360 would read 360.00.
      assertEquals(total.getText().toString(), String.format("%.2f", info.prepayBal()));
      // The period booked from the tab is three days.
      assertEquals(3, (int) info.reservedDay());
    } finally {
      // Restores Joda's clock even when an assertion fails, so later tests do not run at the fixed
      // time.
      DateTimeUtils.setCurrentMillisSystem();
    }
  }

  @Test
  public void theLongTermTabAndAQuoteOpenWhenNoMinuteIsLeftInTheHour() {
    signIn();
    // The same path at 11:49; reaching a non-empty total on the quote screen is the whole check.
    DateTimeUtils.setCurrentMillisFixed(DateTime.now().plusDays(1).withTime(11, 49, 0, 0).getMillis());
    try {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.findViewById(R.id.main_rent_long).performClick();
      waitFor(() -> main.findViewById(R.id.main_long_container).getVisibility() == View.VISIBLE);
      LongGoFragment go = (LongGoFragment) fragment(main, LongGoFragment.class);
      RecyclerView models = list(go.getView().findViewById(R.id.recycler_view));
      waitFor(() -> "新街口长租服务点".equals(text(go.getView(), R.id.long_station)) && count(models) == 2);

      // the model's quote opens too, its minute wheel holding the full hour
      row(models, 0).performClick();
      LongDetailActivity detail = Robolectric.buildActivity(LongDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
      waitFor(() -> ((TextView) detail.findViewById(R.id.totalPrice)).getText().length() > 0);
    } finally {
      // Restores the system clock whatever happened in the try block.
      DateTimeUtils.setCurrentMillisSystem();
    }
  }

  @Test
  public void myOrdersListDetailAndCancel() throws Exception {
    signIn();
    verify();
    // Set only around book(); the checks below expect the order still in preparation, with cancel
    // offered.
    System.setProperty("backend.longPrepareSeconds", "3600");
    String orderNo;
    try {
      orderNo = book("2002", "303", 4);
    } finally {
      System.clearProperty("backend.longPrepareSeconds");
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.main_rent_long).performClick();
    // Switches the tab's inner radio group to the orders list.
    main.findViewById(R.id.long_order).performClick();
    waitFor(() -> main.findViewById(R.id.main_long_container).getVisibility() == View.VISIBLE);
    LongOrderFragment orders = (LongOrderFragment) fragment(main, LongOrderFragment.class);
    RecyclerView list = list(orders.getView().findViewById(R.id.recycler_view));
    // The new customer has exactly this one order.
    waitFor(() -> count(list) == 1);
    View row = row(list, 0);
    assertEquals(orderNo, text(row, R.id.item_num_order));
    assertEquals("车辆整备中", text(row, R.id.state));
    // While the car is being prepared only cancel is shown, not confirm.
    assertEquals(View.VISIBLE, row.findViewById(R.id.btn_cancel).getVisibility());
    assertEquals(View.GONE, row.findViewById(R.id.btn_confirm).getVisibility());

    // the detail, then cancel it there
    row.performClick();
    LongOrderDetailActivity detail = Robolectric.buildActivity(LongOrderDetailActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    waitFor(() -> "车辆整备中".equals(text(detail, R.id.status_title)));
    // Four days, as booked with book(..., 4).
    assertEquals("4天", text(detail, R.id.reservedDay));
    assertEquals("南京南站长租服务点", text(detail, R.id.reservedQcRtName));
    assertEquals("未签署", text(detail, R.id.isCheck));
    detail.findViewById(R.id.cancel_button).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(detail::isFinishing);
    assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

    // A manual refresh loads the list again after the cancel made in the detail screen.
    orders.onRefresh();
    waitFor(() -> "已取消".equals(text(row(list, 0), R.id.state)));
    // A cancelled order no longer offers cancel.
    assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_cancel).getVisibility());
  }

  @Test
  public void pickUpThroughInspectionContractDepositAndRent() throws Exception {
    // A wallet customer, because the rent is paid from the wallet balance later in this test.
    signInWalletCustomer();
    verify();
    String orderNo = book("2001", "301", 3);
    LongShortOrderResult.Record record = record(orderNo);
    LongOrderInfoDTO.Data order = env.apiClient().longRentOderDetailNew(orderNo).toBlocking().first().data();
    // The pickup screen takes the order number and the order id from these extras.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongOrderTakeCarActivity.class)
        .putExtra("com.longshine.order_no", orderNo).putExtra("com.longshine.order_id", record.orderId());
    // The controller is kept so reload() can pause and resume the screen after each backend
    // change.
    ActivityController<LongOrderTakeCarActivity> takeScreen = Robolectric.buildActivity(LongOrderTakeCarActivity.class, intent).setup();
    LongOrderTakeCarActivity take = takeScreen.get();
    // The screen has loaded once it shows the order's plate.
    waitFor(() -> order.licenseNo().equals(text(take, R.id.car_no)));
    // Before any deposit method is chosen, the total to pay is the prepaid rent alone.
    assertEquals("¥" + String.format("%.2f", order.prepayBal()), text(take, R.id.tv_total_payment));

    // 2: photograph the car
    take.findViewById(R.id.takeCar).performClick();
    LongCheckCarActivity check = Robolectric.buildActivity(LongCheckCarActivity.class,
        shadowOf(take).getNextStartedActivity()).setup().get();
    // Next stays disabled until all six slots hold a photo.
    assertTrue(!check.findViewById(R.id.next_button).isEnabled());
    // Six slots, because orderStepsGoInOrder shows the backend refuses five photos.
    for (int slot : new int[] {R.id.pic_11, R.id.pic_2, R.id.pic_3, R.id.pic_4, R.id.pic_5, R.id.pic_6}) {
      photograph(check, slot);
    }
    waitFor(() -> check.findViewById(R.id.next_button).isEnabled());
    check.findViewById(R.id.next_button).performClick();
    waitFor(check::isFinishing);
    Intent toContract = shadowOf(check).getNextStartedActivity();
    assertEquals(FaceWebViewActivity.class.getName(), toContract.getComponent().getClassName());
    // The contract page's URL ends with the order id.
    assertTrue(toContract.getStringExtra("com.longshine.intent_url").endsWith("contractInfoSure?orderId=" + record.orderId()));
    // The six car photos were stored on the order.
    assertEquals(6, env.apiClient().longRentOderDetailNew(orderNo).toBlocking().first().data().checkCarPic().size());

    // 3: the contract page signs it (its H5 face check needs a device): its form posts to the backend
    post("groupbuy/contractSign", new FormBody.Builder().add("orderId", record.orderId()).build());

    // 4: the deposit with the rent by Alipay: the payment app answers unpaid
    reload(takeScreen, order.licenseNo());
    // Choosing the second deposit option adds the deposit to the total, which must then be the
    // prepaid plus the earnest amount to two decimals.
    RadioGroup depositMethod = take.findViewById(R.id.deposit_method);
    depositMethod.check(depositMethod.getChildAt(1).getId());
    assertEquals("¥" + String.format("%.2f", order.prepayBal().add(order.earnestBal())), text(take, R.id.tv_total_payment));
    take.findViewById(R.id.takeCar).performClick();
    LongOrderPayActivity depositPay = Robolectric.buildActivity(LongOrderPayActivity.class,
        shadowOf(take).getNextStartedActivity()).setup().get();
    depositPay.findViewById(R.id.pay_btn).performClick();
    waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    // The failed payment leaves the order at status 4.
    assertEquals(4, status(orderNo));

    // paid at the counter instead; 5: the rent from the wallet
    backend.payLongDepositAtCounter(orderNo);
    // Loaded again so the screen sees the paid deposit and hides the deposit choice.
    reload(takeScreen, order.licenseNo());
    assertEquals(View.GONE, take.findViewById(R.id.deposit_method).getVisibility());
    take.findViewById(R.id.takeCar).performClick();
    Intent toPay = shadowOf(take).getNextStartedActivity();
    assertEquals(PayLongOrderActivity.class.getName(), toPay.getComponent().getClassName());
    // Built but not set up, so that setup can run inside holdAnswersDuring together with the early
    // tap.
    ActivityController<PayLongOrderActivity> payScreen = Robolectric.buildActivity(PayLongOrderActivity.class, toPay);
    // a tap on pay before the wallet's row has come
    backend.holdAnswersDuring(() -> payScreen.setup().get().findViewById(R.id.pay).performClick());
    PayLongOrderActivity pay = payScreen.get();
    // More than three rows means the payment methods have loaded; only then is pay tapped for
    // real.
    waitFor(() -> count(list(pay.findViewById(R.id.recyclerView))) > 3);
    pay.findViewById(R.id.pay).performClick();
    waitFor(pay::isFinishing);
    assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
    // Status 6 after the rent is paid, the same status carInUse expects after its steps.
    assertEquals(6, status(orderNo));
    // The wallet's free amount drops from 5000 by the prepaid rent: a prepay of 360 would leave
    // 4640.00.
    assertEquals(String.format("%.2f", new BigDecimal(5000).subtract(order.prepayBal())), env.apiClient().accInfoPayList().toBlocking().first().getData().getAccFreeAmt());
  }

  @Test
  public void driveTheCarAndChangeTheReturnStation() throws Exception {
    signInWalletCustomer();
    verify();
    // Takes an order of station 2002 to status 6 through the API, skipping the pickup screens.
    String orderNo = carInUse("2002");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UseLongOrderDetailActivity.class)
        .putExtra("com.longshine.order_no", orderNo);
    UseLongOrderDetailActivity use = Robolectric.buildActivity(UseLongOrderDetailActivity.class, intent).setup().get();
    // Waits until the return-station view exists before reading it.
    waitFor(() -> use.findViewById(R.id.returnCarPoint) != null);
    // The booked station, 2002, is the return station until it is changed.
    assertEquals("南京南站长租服务点", text(use, R.id.returnCarPoint));
    // The plate shown is the one the order-detail API gives.
    assertEquals(env.apiClient().longRentOderDetailNew(orderNo).toBlocking().first().data().licenseNo(), text(use, R.id.car_no));

    // Unlock and lock go to the car controller, which refuses orders that are not in use, as
    // orderStepsGoInOrder checks.
    use.findViewById(R.id.unlock).performClick();
    waitFor(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));
    use.findViewById(R.id.lock).performClick();
    waitFor(() -> "锁车成功".equals(ShadowToast.getTextOfLatestToast()));

    // another return station, found on the return map
    use.findViewById(R.id.returnCarPoint).performClick();
    // The map is started for a result; it is handed back by hand, as with the station list in
    // bookFromTheLongTermTab.
    ShadowActivity.IntentForResult toMap = shadowOf(use).getNextStartedActivityForResult();
    ReturnLongCarMapActivity map = Robolectric.buildActivity(ReturnLongCarMapActivity.class, toMap.intent).setup().get();
    // the return stations on the map, seen zoomed out over the city
    AMap amap = ((HostMapWidget) map.findViewById(R.id.map_view)).getMap();
    // At zoom 10 over these coordinates all three return stations are on screen, so their markers
    // can be counted.
    amap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.0, 118.78), 10));
    // Only markers whose object is a return station are counted.
    waitFor(() -> amap.getMapScreenMarkers().stream().filter(m -> m.getObject() instanceof ReturnLongCar.Station).count() == 3);
    ((EditText) map.findViewById(R.id.input_et)).setText("河西");
    RecyclerView found = map.findViewById(R.id.recyclerView);
    waitFor(() -> count(found) == 1);
    row(found, 0).performClick();
    // Picking a row opens a bottom sheet for that station; its next button confirms the choice and
    // finishes the map with a result.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.next_button).performClick();
    waitFor(map::isFinishing);
    shadowOf(use).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    assertEquals("河西万达长租服务点", text(use, R.id.returnCarPoint));
    CarLongOrderDetail.DataBean detail = env.apiClient().useLongDetail(orderNo).toBlocking().first().getData();
    // The backend now stores the searched station, id 2003, as the return station.
    assertEquals(2003, detail.getReservedHcRtId());
  }

  @Test
  public void theReturnChecklistIsSentOnlyWithAllFourBoxesTicked() {
    // Opened directly with an empty station object, since only the screen's check boxes are used
    // here.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnCarCheckActivity.class)
        .putExtra("station", new ReturnLongCar.Station()).putExtra("com.longshine.order_no", "none");
    ReturnCarCheckActivity check = Robolectric.buildActivity(ReturnCarCheckActivity.class, intent).setup().get();
    View submit = check.findViewById(R.id.submit);
    for (int box : new int[] {R.id.checkbox1, R.id.checkbox2, R.id.checkbox3}) {
      // Submit stays disabled after each of the first three ticks.
      assertFalse(submit.isEnabled());
      check.findViewById(box).performClick();
      waitFor(() -> true);
    }
    assertFalse(submit.isEnabled());
    check.findViewById(R.id.checkbox4).performClick();
    // The fourth tick enables submit.
    waitFor(submit::isEnabled);
    check.findViewById(R.id.checkbox2).performClick();
    // Unticking any box disables submit again.
    waitFor(() -> !submit.isEnabled());
  }

  @Test
  public void returnTheCarLateAndPayTheOverdueAmount() throws Exception {
    signInWalletCustomer();
    verify();
    String orderNo = carInUse("2001");
    // Read before the return so the wallet check at the end can use its prepaid rent.
    LongOrderInfoDTO.Data order = env.apiClient().longRentOderDetailNew(orderNo).toBlocking().first().data();
    // the rental period is over: the return time passed 2 hours ago
    backend.passLongOrderTime(orderNo, 3 * 24 + 5);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UseLongOrderDetailActivity.class)
        .putExtra("com.longshine.order_no", orderNo);
    UseLongOrderDetailActivity use = Robolectric.buildActivity(UseLongOrderDetailActivity.class, intent).setup().get();
    waitFor(() -> use.findViewById(R.id.return_car) != null);
    use.findViewById(R.id.return_car).performClick();
    LongReturnCarActivity photos = Robolectric.buildActivity(LongReturnCarActivity.class,
        shadowOf(use).getNextStartedActivity()).setup().get();
    // Six return photos, in the same slots as at pickup.
    for (int slot : new int[] {R.id.pic_11, R.id.pic_2, R.id.pic_3, R.id.pic_4, R.id.pic_5, R.id.pic_6}) {
      photograph(photos, slot);
    }
    waitFor(() -> photos.findViewById(R.id.next_button).isEnabled());
    photos.findViewById(R.id.next_button).performClick();

    // the checklist, then the return: the overdue day is due
    ReturnCarCheckActivity confirm = Robolectric.buildActivity(ReturnCarCheckActivity.class,
        shadowOf(photos).getNextStartedActivity()).setup().get();
    // All four boxes ticked, the only state in which submit is enabled.
    for (int box : new int[] {R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4}) {
      confirm.findViewById(box).performClick();
    }
    waitFor(() -> confirm.findViewById(R.id.submit).isEnabled());
    confirm.findViewById(R.id.submit).performClick();
    waitFor(() -> confirm.findViewById(R.id.payButton).getVisibility() == View.VISIBLE);
    // The overdue amount is shown with two decimals.
    assertEquals("200.00", text(confirm, R.id.overdueBal));
    assertEquals(order.licenseNo(), text(confirm, R.id.carno));
    // The return moves the order to status 7; paying below moves it to 8.
    assertEquals(7, status(orderNo));

    // paid from the wallet
    confirm.findViewById(R.id.payButton).performClick();
    OutOfPayLongOrderActivity pay = Robolectric.buildActivity(OutOfPayLongOrderActivity.class,
        shadowOf(confirm).getNextStartedActivity()).setup().get();
    waitFor(() -> count(list(pay.findViewById(R.id.recyclerView))) > 3);
    pay.findViewById(R.id.pay).performClick();
    waitFor(pay::isFinishing);
    assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
    LongOrderInfoDTO.Data done = env.apiClient().longRentOderDetailNew(orderNo).toBlocking().first().data();
    assertEquals(8, (int) done.orderStatus());
    assertEquals(6, done.backCarPic().size());
    // The wallet started at 5000 and lost 200 for the overdue amount, so 4800 minus the prepaid
    // rent is left.
    assertEquals(String.format("%.2f", new BigDecimal(4800).subtract(order.prepayBal())),
        env.apiClient().accInfoPayList().toBlocking().first().getData().getAccFreeAmt());

    // the order's detail shows the return photos; one opens full screen
    LongOrderDetailActivity detail = Robolectric.buildActivity(LongOrderDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), LongOrderDetailActivity.class).putExtra("com.longshine.order_no", orderNo))
        .setup().get();
    waitFor(() -> "已完成".equals(text(detail, R.id.status_title)));
    RecyclerView returnPhotos = detail.findViewById(R.id.rvPick);
    // The detail lists all six return photos.
    assertEquals(6, returnPhotos.getAdapter().getItemCount());
    row(returnPhotos, 0).performClick();
    Intent toPicture = shadowOf(detail).getNextStartedActivity();
    PicDetailActivity picture = Robolectric.buildActivity(PicDetailActivity.class, toPicture).setup().get();
    // The position text for the first of six pictures, built from the app's own format string.
    assertEquals(picture.getString(R.string.violate_pic_position, 1, 6), text(picture, R.id.position_tv));
    // Fetches the first picture URL the detail passed on, to check that the backend serves the
    // stored photo as a non-empty JPEG; try-with-resources closes the response.
    try (Response photo = new OkHttpClient().newCall(new Request.Builder()
        .url(toPicture.getStringArrayListExtra("com.longshine.pic_list").get(0)).build()).execute()) {
      assertEquals("image/jpeg", photo.header("Content-Type"));
      assertTrue(photo.body().bytes().length > 0);
    }
  }

  @Test
  public void longDistanceCarToTheBookingScreen() {
    signIn();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.long_dis_car).performClick();
    LongCarTypeActivity types = Robolectric.buildActivity(LongCarTypeActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    RecyclerView models = types.findViewById(R.id.recycler);
    // One long-distance model is offered.
    waitFor(() -> count(models) == 1);
    assertEquals("纯电轿车 E5", text(row(models, 0), R.id.title));
    assertEquals("续航约310公里，适合城际长途出行", text(row(models, 0), R.id.tip));

    // the model's cars near me, nearest first, then one in the booking screen
    row(models, 0).performClick();
    LongCarsActivity cars = Robolectric.buildActivity(LongCarsActivity.class,
        shadowOf(types).getNextStartedActivity()).setup().get();
    RecyclerView list = list(cars.findViewById(R.id.recycler));
    waitFor(() -> count(list) > 0);
    assertEquals("纯电轿车 E5", text(cars, R.id.long_model_name));
    // The location started in setUp; a direct query with it, model M01 and page 1 gives the car
    // expected first in the list.
    AMapLocation here = env.aMapManager().getLastLocation();
    StationCarsResult.Car expected = env.apiClient().queryLongDisCars(String.valueOf(here.getLongitude()),
        String.valueOf(here.getLatitude()), "M01", 1).toBlocking().first().getCars().get(0);
    View nearest = row(list, 0);
    assertEquals(expected.getLicenseNo(), text(nearest, R.id.title));
    assertEquals(expected.getStopStationName(), text(nearest, R.id.address));
    nearest.performClick();
    Intent toBook = shadowOf(cars).getNextStartedActivity();
    assertEquals(PreviewRentalActivity.class.getName(), toBook.getComponent().getClassName());
    // The booking screen receives the car in a parcelable list under this key.
    StationCarsResult.Car car = toBook.<StationCarsResult.Car>getParcelableArrayListExtra("com.longshine.rental").get(0);
    assertEquals(text(nearest, R.id.title), car.getLicenseNo());
  }

  @Test
  public void bookingWithoutVerificationLeadsToVerification() {
    signIn();
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    // The start is three hours ahead, clear of the two-hour notice rule, and the end is three days
    // later.
    long start = System.currentTimeMillis() + 3 * 3600_000L;
    String startDay = format.format(new Date(start));
    String endDay = format.format(new Date(start + 3 * 24 * 3600_000L));
    LongStationModels.DataBean.RecordBean model = env.apiClient()
        .longPriceModel("2001", startDay, "3", endDay).toBlocking().first().getData().getRecord().get(0);
    // Built by hand with only an id, a name and coordinates.
    LongRentalStation.Station station = new LongRentalStation.Station();
    station.setStationId("2001");
    station.setStationName("新街口长租服务点");
    station.setLat(32.0412);
    station.setLon(118.7846);
    // the intent the long-term tab builds for a model
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongDetailActivity.class)
        .putExtra("com.longshine.car_model", model).putExtra("com.longshine.station", station)
        .putExtra("DAYS", "3").putExtra("startDay", startDay).putExtra("endDay", endDay)
        .putExtra("leastUseCar", 3).putExtra("appointmentTime", 2);
    LongDetailActivity detail = Robolectric.buildActivity(LongDetailActivity.class, intent).setup().get();
    waitFor(() -> ((TextView) detail.findViewById(R.id.totalPrice)).getText().length() > 0);
    // This customer was signed in without verify(), so pay leads to identity verification instead
    // of an order.
    detail.findViewById(R.id.pay_btn).performClick();
    waitFor(detail::isFinishing);
    assertEquals(IdentityAuthActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    // No order was created.
    assertTrue(env.apiClient().longRentOderList(1, 20).toBlocking().first().data().record().isEmpty());
  }

  @Test
  public void bookingRules() throws Exception {
    signIn();
    verify();
    long now = System.currentTimeMillis();
    long day = 24 * 3600_000L;
    // A two-day period is refused.
    assertEquals("至少租用3天", refusal(() -> apply("2003", "303", now + 3 * 3600_000L, 2, 2)));
    // A start only one hour ahead is refused for too little notice.
    assertEquals("请至少提前2小时预约", refusal(() -> apply("2003", "303", now + 3600_000L, 3, 3)));
    // endDays 4 against days 3: the end time does not match the period.
    assertEquals("还车时间与租期天数不符", refusal(() -> apply("2003", "303", now + 3 * 3600_000L, 3, 4)));
    // the station has one car of the model: a second booking of an overlapping period finds none
    assertEquals(200, apply("2003", "303", now + 3 * 3600_000L, 3, 3).ret());
    // The first booking runs from now+3h to now+3d+3h. A start at now+2d overlaps it, so the
    // single car is taken; a start at now+5d begins after it ends.
    assertEquals("该车型在所选时段已约满，请更换时间或车型", refusal(() -> apply("2003", "303", now + 2 * day, 3, 3)));
    assertEquals(200, apply("2003", "303", now + 5 * day, 3, 3).ret());
  }

  @Test
  public void orderStepsGoInOrder() throws Exception {
    signIn();
    verify();
    String orderNo = book("2001", "302", 3);
    String orderId = record(orderNo).orderId();
    FormBody byId = new FormBody.Builder().add("orderId", orderId).build();
    FormBody rentByWallet = new FormBody.Builder().add("orderNo", orderNo).add("payType", "0201").build();
    // Before the inspection photos, each later step is refused with HTTP 400 and a message.
    assertEquals("订单当前无需签署合同", refusal("groupbuy/contractSign", byId));
    assertEquals("订单当前无需支付租金", refusal("def/api/longOrder/payLongOrderRent", rentByWallet));
    // The car controller answers through the API client, so its refusal arrives as an
    // ApiException.
    assertEquals("订单不在用车中，无法控制车辆", refusal(() -> env.apiClient().carLongController(orderNo, "01", "118.78", "32.04").toBlocking().first()));
    MultipartBody.Builder fivePhotos = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("orderId", orderId);
    for (int i = 1; i <= 5; i++) fivePhotos.addFormDataPart("fileData0" + i, i + ".jpg", image());
    // Five photos are refused: six are needed.
    assertEquals("请拍摄车辆六个固定方位的照片", refusal("ord/api/long-order/cust-order/check", fivePhotos.build()));
    // None of the refusals changed the status from 2.
    assertEquals(2, status(orderNo));

    // a rent unpaid for want of money; before the car is taken the order can still be cancelled
    MultipartBody.Builder photos = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("orderId", orderId);
    for (int i = 1; i <= 6; i++) photos.addFormDataPart("fileData0" + i, i + ".jpg", image());
    // Six photos and the signature move the order on; the rent then wants the deposit first.
    post("ord/api/long-order/cust-order/check", photos.build());
    post("groupbuy/contractSign", byId);
    assertEquals("请先支付押金", refusal("def/api/longOrder/payLongOrderRent", rentByWallet));
    backend.payLongDepositAtCounter(orderNo);
    // The deposit is paid, but this customer came from signIn, not from the wallet customers, so
    // the rent is refused.
    assertEquals("账户余额不足", refusal("def/api/longOrder/payLongOrderRent", rentByWallet));
    assertEquals(5, status(orderNo));
    // Cancel is still allowed before pickup, and the status then reads 0.
    assertEquals(200, env.apiClient().cancelOrder(orderNo).toBlocking().first().ret());
    assertEquals(0, status(orderNo));

    // pickup opens a day before the pickup time
    String later = book("2001", "302", 3, 2 * 24 * 3600_000L);
    // This order starts in two days, outside the day before pickup, so the take button only shows
    // a toast and opens nothing.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongOrderTakeCarActivity.class)
        .putExtra("com.longshine.order_no", later).putExtra("com.longshine.order_id", record(later).orderId());
    LongOrderTakeCarActivity take = Robolectric.buildActivity(LongOrderTakeCarActivity.class, intent).setup().get();
    // Waits until the plate text has loaded.
    waitFor(() -> text(take, R.id.car_no).startsWith("苏A"));
    take.findViewById(R.id.takeCar).performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请于取车时间前24小时内办理取车"));
    assertNull(shadowOf(take).getNextStartedActivity());
  }

  // --- helpers

  /** Books a car at the station and takes it through the backend's API as the pickup screens do; returns the order number. */
  private String carInUse(String stationId) throws Exception {
    // Model 301 for three days, starting in three hours.
    String orderNo = book(stationId, "301", 3);
    String orderId = record(orderNo).orderId();
    // The same requests the pickup screens send, in the order orderStepsGoInOrder shows the
    // backend enforces: photos, contract, deposit, rent.
    MultipartBody.Builder photos = new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("orderId", orderId).addFormDataPart("remark", "");
    for (int i = 1; i <= 6; i++) photos.addFormDataPart("fileData0" + i, i + ".jpg", image());
    post("ord/api/long-order/cust-order/check", photos.build());
    post("groupbuy/contractSign", new FormBody.Builder().add("orderId", orderId).build());
    backend.payLongDepositAtCounter(orderNo);
    // Rent by wallet (pay type 0201), which needs a customer with a balance.
    post("def/api/longOrder/payLongOrderRent", new FormBody.Builder().add("orderNo", orderNo).add("payType", "0201").build());
    assertEquals(6, status(orderNo));
    return orderNo;
  }

  /** Taps the photo slot, lets the camera screen take the picture and hands its answer back. */
  private void photograph(Activity screen, int slot) throws Exception {
    // Each slot view holds its own add button.
    screen.findViewById(slot).findViewById(R.id.addFL).performClick();
    ShadowActivity.IntentForResult toCamera = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(TakePhotoActivity.class.getName(), toCamera.intent.getComponent().getClassName());
    TakePhotoActivity camera = Robolectric.buildActivity(TakePhotoActivity.class, toCamera.intent).setup().get();
    camera.findViewById(R.id.take_photo).performClick();
    // The camera screen has set its result; the intent is edited before it is handed back.
    Intent answer = shadowOf(camera).getResultIntent();
    // Robolectric's camera hands over an empty picture: put in the one a camera would have taken
    answer.putExtra("picByte", jpeg());
    shadowOf(screen).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), answer);
    // Runs what the screen posted on receiving the photo.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Comes back to the pickup screen, which loads the order again. */
  private static void reload(ActivityController<LongOrderTakeCarActivity> screen, String licenseNo) {
    TextView carNo = screen.get().findViewById(R.id.car_no);
    // Cleared first, so the wait below cannot pass on the old text.
    carNo.setText("");
    // Pausing and then resuming makes the screen load the order again.
    screen.pause().resume();
    waitFor(() -> licenseNo.equals(carNo.getText().toString()));
  }

  private int status(String orderNo) {
    // The order status as a number, from the detail API.
    return env.apiClient().longRentOderDetailNew(orderNo).toBlocking().first().data().orderStatus();
  }

  private LongShortOrderResult.Record record(String orderNo) {
    // Searches only the first page of 20 rows; each test's customer has few orders.
    for (LongShortOrderResult.Record r : env.apiClient().longRentOderList(1, 20).toBlocking().first().data().record()) {
      if (r.orderNo().equals(orderNo)) return r;
    }
    throw new AssertionError("order not listed: " + orderNo);
  }

  /** Books days days of the model at the station through the app's API client, starting in 3 hours; returns the order number. */
  private String book(String stationId, String modelId, int days) {
    // 3600_000L ms is one hour, so the start is three hours ahead.
    return book(stationId, modelId, days, 3 * 3600_000L);
  }

  private String book(String stationId, String modelId, int days, long startIn) {
    LongRentalResult result = apply(stationId, modelId, System.currentTimeMillis() + startIn, days, days);
    // If the backend refused, the assertion fails with the backend's message.
    assertEquals(result.msg(), 200, result.ret());
    for (LongShortOrderResult.Record r : env.apiClient().longRentOderList(1, 20).toBlocking().first().data().record()) {
      // Matches on the order id from the application's result and returns the order number, which
      // the other APIs take.
      if (r.orderId().equals(result.data().orderId())) return r.orderNo();
    }
    throw new AssertionError("order not listed: " + result.data().orderId());
  }

  /** Applies for an order as the booking screen does: from start, the period endDays long, days days, with the waiver. */
  private LongRentalResult apply(String stationId, String modelId, long start, int days, int endDays) {
    // The same format and locale as the booking-screen intent in
    // bookingWithoutVerificationLeadsToVerification.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    LongOrderParams params = new LongOrderParams();
    params.setLongStationId(stationId);
    params.setModelId(modelId);
    params.setModelName("");
    params.setLongStationName("");
    params.setStartTime(format.format(new Date(start)));
    // endDays is kept apart from days so bookingRules can send an end that does not match. The int
    // product endDays * 24 turns long when multiplied by 3600_000L, so it cannot overflow.
    params.setEndTime(format.format(new Date(start + endDays * 24 * 3600_000L)));
    params.setDay(String.valueOf(days));
    params.setBjmpAmtEnable(true);
    return env.apiClient().verificationLongRentOder(params).toBlocking().first();
  }

  /** The message of the backend's refusal of the call. */
  private static String refusal(Runnable call) {
    try {
      call.run();
    } catch (ApiException e) {
      return e.errorEnvelope().errorMessage();
    }
    throw new AssertionError("not refused");
  }

  /**
   * Posts the raw request with the user's bearer token, expects HTTP 400 and returns the msg field
   * of the JSON body.
   */
  private String refusal(String path, RequestBody body) throws Exception {
    Request request = new Request.Builder().url(backend.url() + path).post(body)
        .header("Authorization", "Bearer " + env.currentUser().getAccessToken()).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      assertEquals(400, response.code());
      return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject().get("msg").getAsString();
    }
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Verifies the user through the verification API (ID card, driving licence, face), as identity verification does. */
  private void verify() throws Exception {
    String id = "11010519491231002X";
    // Three posts to the same endpoint, told apart by certType 0, 3 and 5, each with its own
    // fields and images.
    post("cst/api/v0.1/idCardCert", new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("certType", "0").addFormDataPart("certNo", id).addFormDataPart("custName", "张三")
        .addFormDataPart("cardExpiredDate", "20401231").addFormDataPart("nationality", "汉")
        .addFormDataPart("0101", "f.jpg", image()).addFormDataPart("0102", "b.jpg", image()).build());
    post("cst/api/v0.1/idCardCert", new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("certType", "3").addFormDataPart("certNo", id).addFormDataPart("custName", "张三")
        .addFormDataPart("cardExpiredDate", "20401231").addFormDataPart("dCardType", "C1")
        .addFormDataPart("beginGetDrivingCardDate", "20100101").addFormDataPart("dataNo", "320100000000")
        .addFormDataPart("0201", "d.jpg", image()).addFormDataPart("0203", "e.jpg", image()).build());
    post("cst/api/v0.1/idCardCert", new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("certType", "5").addFormDataPart("certNo", id).addFormDataPart("custName", "张三")
        .addFormDataPart("0601", "face.jpg", image()).build());
    // A cert status of 1 after the three posts is the precondition the booking tests rely on.
    assertEquals("1", env.apiClient().certStatus().toBlocking().first().certStatus());
  }

  /**
   * Expects HTTP 200; on any other code, the body text becomes the failure message.
   */
  private String post(String path, RequestBody body) throws Exception {
    Request request = new Request.Builder().url(backend.url() + path).post(body)
        .header("Authorization", "Bearer " + env.currentUser().getAccessToken()).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      String text = response.body().string();
      assertEquals(text, 200, response.code());
      return text;
    }
  }

  private static RequestBody image() throws Exception {
    return RequestBody.create(MediaType.parse("image/jpeg"), jpeg());
  }

  /** A photo as a camera takes it. */
  private static byte[] jpeg() throws Exception {
    // A 64×40 gradient in which red grows with x, green with y, and blue stays 0, so pixel (10, 5)
    // is (40, 30, 0). The largest values are 252 and 234, inside one byte.
    BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 64; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, (x * 4) << 16 | (y * 6) << 8);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", out);
    return out.toByteArray();
  }

  /** The list inside a view (a RecyclerView, or the one a refresh layout holds). */
  private static RecyclerView list(View view) {
    // Depth-first: returns the first RecyclerView met in child order, or null if there is none.
    if (view instanceof RecyclerView) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = list(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The row at the position, the list laid out on a phone-sized screen. */
  private static View row(RecyclerView list, int position) {
    // Measured and laid out at 1080×1920 so the adapter binds the visible rows; a row that was not
    // laid out gives a null holder, and .itemView then throws.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static Fragment fragment(android.support.v4.app.FragmentActivity activity, Class<?> type) {
    // Searches the top-level fragments and one level of their children, returning the first match
    // in order.
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f;
      for (Fragment child : f.getChildFragmentManager().getFragments()) {
        if (type.isInstance(child)) return child;
      }
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

}
