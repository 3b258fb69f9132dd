/*
 * Drives the rental flow of the app end to end under Robolectric. Each test signs in a fresh
 * mobile and may verify its identity through the API. It then builds each real activity from the
 * intent the previous screen started and clicks through it, checking what the screens show and,
 * through the API client, what the backend now holds. Screen helpers turn started intents into
 * activities, API helpers (signIn, verify, book, pickUp, command, order) set up or read order
 * state without the screens, and view helpers collect shown texts. The user that signIn stores is
 * shared state: every API helper and the @After cleanup act for that user, so signIn must come
 * first.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.model.LatLng;
import com.ls.android.ui.event.ControlEvent;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.gaode.nav.GPSNaviActivity;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.TimeRentalOrder;
import com.ls.energy.services.ApiException;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AreaSearchActivity;
import com.ls.energy.ui.activities.CarTestingActivity;
import com.ls.energy.ui.activities.ConfirmInfoActivity;
import com.ls.energy.ui.activities.DepositPayActivity;
import com.ls.energy.ui.activities.DiffCityComputeActivity;
import com.ls.energy.ui.activities.FaceErrActivity;
import com.ls.energy.ui.activities.FaceLivenessExpActivityForTakeCar;
import com.ls.energy.ui.activities.IdentityAuthActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;
import com.ls.energy.ui.activities.PreviewRentalActivity;
import com.ls.energy.ui.activities.PriceRuleActivity;
import com.ls.energy.ui.activities.ReturnCarActivity;
import com.ls.energy.ui.activities.ReturnCarMapActivity;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.energy.ui.fragments.ErrorFragment;
import com.ls.energy.ui.fragments.OrderTakeFragment;
import com.ls.energy.ui.fragments.OrderUsingFragment;
import com.ls.energy.ui.views.order.CarInfoView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Book a car (price rules, cross-city fee), pick it up, drive it, return it, navigate:
 * each screen as the user reaches it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RentalTest extends AppTestBase {
  /** Verified customers with a deposit and 500 in the wallet (data.json users 13900003000-020). */
  private static int nextCustomer = 1;
  /** Fresh mobiles for customers without a deposit. */
  private static int nextNewcomer = 100;

  /** As at the app's start: the permissions granted and the location fix the launcher takes. */
  @Before
  public void startedApp() {
    // Runs before every test, so each test starts with the permissions granted and location
    // already started.
    startApp();
  }

  static void startApp() {
    // Grants the permissions on the application shadow up front, so no test is stopped by a
    // permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.VIBRATE);
    // Starts the location manager with a null argument; the booking and navigation screens read
    // the position it produces.
    env().aMapManager().startLocation(null);
  }

  @After
  public void releaseTheCar() {
    // Tests that never signed anyone in skip the cleanup; otherwise the signed-in user's open
    // orders are cancelled or returned.
    if (env().currentUser().exists()) finishOpenOrders();
  }

  @Test
  public void bookingAtAStationOpensThePickupScreen() {
    signIn(customer());
    verify();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // Index 0 picks the first car listed for station S01.
    PreviewRentalActivity preview = openBooking(main, "S01", "新街口站", 0);
    assertEquals("新街口站", text(preview, R.id.get_address));
    // the products of the car: hourly price lines, the day package, the add-on services
    List<String> titles = texts(preview, R.id.title);
    // texts collects only shown views with this id, so hidden product rows would be missing from
    // the list.
    assertTrue(titles.toString(), titles.containsAll(List.of("时长费", "里程费", "日租套餐", "基础保险", "不计免赔")));
    assertTrue(texts(preview, R.id.desc).contains("0.30元/分钟"));
    // The deposit choice stays hidden for this verified customer.
    assertEquals(View.GONE, preview.findViewById(R.id.deposit_layout).getVisibility());

    preview.findViewById(R.id.next_button).performClick();
    // The preview screen finishes once it has started the order screen, so waiting for finishing
    // also waits for the booking call.
    waitFor(preview::isFinishing);
    Intent toOrder = startedActivity(preview, OrderDetailActivity.class);
    // The booking kept the default hourly mode here; the day package test below expects "02"
    // instead.
    assertEquals("01", toOrder.getStringExtra("com.longshine.mode_id"));
    String orderNo = toOrder.getStringExtra("com.longshine.order_no");

    OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, toOrder).setup().get();
    // The order screen loads the order before it puts the pickup fragment into its content frame,
    // so this waits for that switch.
    waitFor(() -> fragment(detail) instanceof OrderTakeFragment);
    waitFor(() -> texts(detail, R.id.start_point).contains("新街口站"));
    CarOrderDetail order = order(orderNo);
    // "03" is the status finishOpenOrders cancels, the state of a booked car not yet taken.
    assertEquals("03", order.getOrderStatus());
    assertEquals("E1001", order.getEquipId());
    // The retained time must exceed 14 * 60 = 840.
    assertTrue(order.getRetainTime() > 14 * 60);

    // changed the plan: cancelling frees the car
    detail.findViewById(R.id.cancel).performClick();
    // The confirmation dialog must name the limit of three cancels a day before the positive
    // button is pressed.
    assertTrue(dialogText(), dialogText().contains("每日仅可取消3次"));
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(detail::isFinishing);
    assertEquals("09", order(orderNo).getOrderStatus());
    // After the cancel the car shows again in a station's car list, which carStatus reports as
    // "idle".
    assertEquals("idle", carStatus("E1001"));
  }

  @Test
  public void aDayPackageIsBookedAndChargedByTheDay() {
    signIn(customer());
    verify();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    PreviewRentalActivity preview = openBooking(main, "S01", "新街口站", 0);
    // Tapping the day layout switches the booking to the day package.
    preview.findViewById(R.id.day_layout).performClick();
    // Runs the work the selection posted to the main looper before the next button is pressed.
    shadowOf(Looper.getMainLooper()).idle();
    preview.findViewById(R.id.next_button).performClick();
    waitFor(preview::isFinishing);
    Intent toOrder = startedActivity(preview, OrderDetailActivity.class);
    assertEquals("02", toOrder.getStringExtra("com.longshine.mode_id"));
    String orderNo = toOrder.getStringExtra("com.longshine.order_no");
    // The rent type stored in the order matches the mode handed to the order screen.
    assertEquals("02", order(orderNo).getRentType());

    // one day (168, 200 km included), the basic insurance (2) and the waiver left ticked (20)
    pickUp(orderNo);
    // Locks the car (command "02", the same command returned() sends) so returnCar is accepted.
    command(orderNo, "02");
    env().apiClient().returnCar(orderNo).toBlocking().first();
    // 168 for the day + 2 + 20 = 190.00, so the used minutes and kilometres add nothing beyond the
    // package.
    assertEquals("190.00", order(orderNo).getOrderTBal());
  }

  @Test
  public void priceRulesAndCrossCityFeeFromTheBookingScreen() {
    // No verify() here: the booking, price rule and fee screens open for a user who has not been
    // verified.
    signIn(customer());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    PreviewRentalActivity preview = openBooking(main, "S01", "新街口站", 0);

    // the price rules of the hourly rent
    views(preview.findViewById(R.id.time_content), R.id.detail).get(0).performClick();
    // The first detail link in the hourly section opens the price rules of that car.
    Intent toRules = startedActivity(preview, PriceRuleActivity.class);
    PriceRuleActivity rules = Robolectric.buildActivity(PriceRuleActivity.class, toRules).setup().get();
    // The car number appears only after the rules are loaded, so the other texts are read after
    // it.
    waitFor(() -> text(rules, R.id.car_no).equals("苏AD10001"));
    assertEquals("常规", text(rules, R.id.rule_title));
    // View.NO_ID collects every shown text view of the screen.
    List<String> shown = texts(rules, View.NO_ID);
    assertTrue(shown.toString(), shown.containsAll(List.of("时长费", "0.30元/分钟", "里程费", "1.00元/公里")));

    // the fee for returning the car in the area picked; within the city nothing
    preview.findViewById(R.id.diff_city_compute_tv).performClick();
    DiffCityComputeActivity diff = Robolectric.buildActivity(DiffCityComputeActivity.class,
        startedActivity(preview, DiffCityComputeActivity.class)).setup().get();
    // The pickup area comes from the station of the booking, so only the return area is picked.
    assertEquals("秦淮区", text(diff, R.id.get_city_tv));
    pickArea(diff, R.id.return_city_tv, "玄武区");
    assertEquals("玄武区", text(diff, R.id.return_city_tv));
    // Two areas of one city give a fee of 0.00.
    waitFor(() -> text(diff, R.id.price).equals("0.00元"));
    // in another city: base + per km between the city centres (Nanjing - Suzhou, 189 km)
    pickArea(diff, R.id.return_city_tv, "姑苏区");
    // The price is recomputed after each pick, so the test waits for the new value.
    waitFor(() -> text(diff, R.id.price).equals("333.50元"));
  }

  @Test
  public void unverifiedUserIsSentToVerificationAndAMissingDepositToItsPayment() {
    // not verified: the next button leads to the verification screen, no order is placed
    signIn(newcomer());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    PreviewRentalActivity preview = openBooking(main, "S02", "玄武湖站", 0);
    preview.findViewById(R.id.next_button).performClick();
    // Waits for any started activity; startedActivity then checks that it is the verification
    // screen.
    waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
    startedActivity(preview, IdentityAuthActivity.class);
    // Booking through the API for this user is refused with ret 1001, so no order exists.
    ErrorEnvelope refused = refusedBooking("E1004", "");
    assertEquals(1001, refused.ret());

    // verified without a deposit: the deposit choice shows; paying it opens the deposit payment
    verify();
    // The same main screen is reused; a new preview is opened after verify() so the screen loads
    // the changed user state.
    PreviewRentalActivity again = openBooking(main, "S02", "玄武湖站", 0);
    assertEquals(View.VISIBLE, again.findViewById(R.id.deposit_layout).getVisibility());
    // The Alipay deposit-free choice is ticked by default.
    assertTrue(((CompoundButton) again.findViewById(R.id.deposit_ali)).isChecked());
    // Switches to paying the deposit, which the next button turns into the deposit payment screen.
    again.findViewById(R.id.deposit_pay).performClick();
    again.findViewById(R.id.next_button).performClick();
    waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
    // The deposit amount is passed on to the payment screen as a string extra.
    assertEquals("1000.00", startedActivity(again, DepositPayActivity.class).getStringExtra("com.longshine.deposit"));
    refused = refusedBooking("E1004", "");
    // The API refusal for a verified user without a deposit is ret 1002 and carries the amount to
    // pay.
    assertEquals(1002, refused.ret());
    assertEquals("1000.00", refused.payMoney());

    // deposit-free by Alipay credit: the order waits for the pre-authorisation, which the Alipay
    // stand-in doesn't give, so the order is cancelled again
    again.findViewById(R.id.deposit_ali).performClick();
    again.findViewById(R.id.next_button).performClick();
    // Toasts can show earlier texts, so the wait looks for this exact text.
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("免押失败"));
    // The order placed for the deposit-free choice was cancelled, so the car is listed again.
    assertEquals("idle", carStatus("E1004"));
  }

  @Test
  public void pickupChecksTheIdentityTheFaceAndThePhotosThenTheCarIsInUse() throws Exception {
    signIn(customer());
    verify();
    // Books through the API, so the test starts straight at the order screen.
    String orderNo = book("E1001", "");
    OrderDetailActivity detail = openOrder(orderNo);
    waitFor(() -> fragment(detail) instanceof OrderTakeFragment);

    // find the car: the horn sounds while the car is booked
    View find = views(detail, R.id.car_find).get(0);
    // The find button gets its listener only after the order has loaded, so a click before that
    // would do nothing.
    waitFor(find::hasOnClickListeners);
    find.performClick();
    waitFor(() -> "鸣笛成功，请留意车辆位置".equals(ShadowToast.getTextOfLatestToast()));

    // take the car: commitment, then the identity shown for confirmation
    detail.findViewById(R.id.submit).performClick();
    // The commitment dialog comes first; its positive button leads on to the identity
    // confirmation.
    waitFor(() -> dialogText().contains("用户承诺书"));
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
    ConfirmInfoActivity confirm = Robolectric.buildActivity(ConfirmInfoActivity.class,
        startedActivity(detail, ConfirmInfoActivity.class)).setup().get();
    assertEquals("姓名：张三", text(confirm, R.id.name_tv));
    // The name and ID number are the ones verify() uploaded.
    assertEquals("身份证号：320104199001010013", text(confirm, R.id.id_num_tv));

    // face check: the liveness stand-in hands over the picture the camera would take
    confirm.findViewById(R.id.next).performClick();
    waitFor(confirm::isFinishing);
    Intent toFace = startedActivity(confirm, FaceLivenessExpActivityForTakeCar.class);
    FaceLivenessExpActivityForTakeCar face = Robolectric.buildActivity(FaceLivenessExpActivityForTakeCar.class,
        toFace.putExtra("image_path", picture())).setup().get();
    waitFor(face::isFinishing);
    Intent toResult = startedActivity(face, FaceErrActivity.class);
    // Type 200 marks a passed check on the result screen.
    assertEquals(200, toResult.getIntExtra("com.longshine.type", 0));
    FaceErrActivity result = Robolectric.buildActivity(FaceErrActivity.class, toResult).setup().get();
    assertEquals("人脸验证通过", text(result, R.id.tips));
    // Waits until no dialog shows, so the next button can be clicked.
    waitFor(() -> dialogText().isEmpty());
    result.findViewById(R.id.next).performClick();
    waitFor(result::isFinishing);

    // car photos: three sides, then the car is in use
    CarTestingActivity photos = Robolectric.buildActivity(CarTestingActivity.class,
        startedActivity(result, CarTestingActivity.class)).setup().get();
    // The next button stays disabled until photos of all three sides are in.
    assertFalse(photos.findViewById(R.id.next_button).isEnabled());
    // Each side's view holds its own add button, which takePhoto clicks and answers with a
    // picture.
    for (int side : new int[] {R.id.pic_11, R.id.pic_2, R.id.pic_3}) takePhoto(photos, side);
    waitFor(() -> photos.findViewById(R.id.next_button).isEnabled());
    photos.findViewById(R.id.next_button).performClick();
    waitFor(photos::isFinishing);
    OrderDetailActivity inUse = Robolectric.buildActivity(OrderDetailActivity.class,
        startedActivity(photos, OrderDetailActivity.class)).setup().get();
    // After the photos the order screen shows the in-use fragment, and the backend status moves to
    // "04".
    waitFor(() -> fragment(inUse) instanceof OrderUsingFragment);
    assertEquals("04", order(orderNo).getOrderStatus());
  }

  @Test
  public void carInUseTakesCommandsShowsTheLiveCostAndChangesTheReturnStation() {
    signIn(customer());
    verify();
    // Books with the add-on services "102" and picks the car up through the API.
    String orderNo = pickUp(book("E1001", "102"));
    OrderDetailActivity detail = openOrder(orderNo);
    waitFor(() -> fragment(detail) instanceof OrderUsingFragment);
    // live cost: one minute, no km yet, the two services (2 + 20)
    waitFor(() -> text(detail, R.id.expect_cost).equals("22.30元"));
    assertEquals("1分钟", text(detail, R.id.driver_time));
    assertEquals("新街口站", text(detail, R.id.return_car_point));

    detail.findViewById(R.id.unlock).performClick();
    waitFor(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));
    // The unlock also opens a dialog, which is dismissed so that the later dialog checks see fresh
    // dialogs.
    assertTrue(dialogText().contains("祝旅途愉快"));
    ShadowDialog.getLatestDialog().dismiss();
    detail.findViewById(R.id.whistle).performClick();
    waitFor(() -> "鸣笛成功，请留意车辆位置".equals(ShadowToast.getTextOfLatestToast()));
    detail.findViewById(R.id.power_supply).performClick();
    waitFor(() -> "车辆已通电".equals(ShadowToast.getTextOfLatestToast()));
    detail.findViewById(R.id.lock).performClick();
    waitFor(() -> "锁车成功".equals(ShadowToast.getTextOfLatestToast()));

    // another return station, picked by searching its name
    detail.findViewById(R.id.return_car_point).performClick();
    // The return station is picked on a screen started for a result, so the request code is needed
    // to send the answer back.
    ShadowActivity.IntentForResult toMap = shadowOf(detail).getNextStartedActivityForResult();
    assertEquals(ReturnCarMapActivity.class.getName(), toMap.intent.getComponent().getClassName());
    assertEquals(4, toMap.requestCode);
    ReturnCarMapActivity map = Robolectric.buildActivity(ReturnCarMapActivity.class, toMap.intent).setup().get();
    ((EditText) map.findViewById(R.id.input_et)).setText("玄武湖");
    waitFor(() -> texts(map, R.id.name).contains("玄武湖站"));
    ((View) views(map, R.id.name).get(0).getParent()).performClick();
    // The confirmation dialog names the new station and a fee of 5.00.
    waitFor(() -> dialogText().contains("玄武湖站") && dialogText().contains("5.00元"));
    ShadowDialog.getLatestDialog().findViewById(R.id.next_button).performClick();
    waitFor(map::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
    // Hands the map's result back to the order screen, which shows and stores the new return
    // station.
    shadowOf(detail).receiveResult(toMap.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    assertEquals("玄武湖站", text(detail, R.id.return_car_point));
    assertEquals("玄武湖站", order(orderNo).getHcRtName());
    // back to the pickup station, so the car stands where it stood for the next test
    env().apiClient().setHc(orderNo, "S01", "新街口站").toBlocking().first();
  }

  @Test
  public void returningTheCarNeedsTheChecklistAndALockedCarThenOpensPayment() {
    signIn(customer());
    verify();
    String orderNo = pickUp(book("E1001", ""));
    // Command "01" unlocks the car, which makes the first return attempt below fail.
    command(orderNo, "01");
    OrderDetailActivity detail = openOrder(orderNo);
    waitFor(() -> fragment(detail) instanceof OrderUsingFragment);
    detail.findViewById(R.id.return_car).performClick();
    ReturnCarActivity back = Robolectric.buildActivity(ReturnCarActivity.class,
        startedActivity(detail, ReturnCarActivity.class)).setup().get();
    // The return screen lists the return station and its parking area once loaded.
    waitFor(() -> texts(back, R.id.title).contains("还车点：新街口站"));
    assertEquals("调度费0.00元", text(back, R.id.dispatchAmt));
    assertTrue(texts(back, R.id.title).contains("新街口站停车区"));

    // Submit stays disabled until all four checklist boxes are ticked.
    assertFalse(back.findViewById(R.id.submit).isEnabled());
    for (int box : new int[] {R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4}) {
      back.findViewById(box).performClick();
    }
    waitFor(() -> back.findViewById(R.id.submit).isEnabled());
    // the car is still unlocked
    back.findViewById(R.id.submit).performClick();
    waitFor(() -> "请先锁好车门再还车".equals(ShadowToast.getTextOfLatestToast()));
    // The refused return leaves the order in use.
    assertEquals("04", order(orderNo).getOrderStatus());

    // Locks the car through the API, after which the same submit goes through.
    command(orderNo, "02");
    back.findViewById(R.id.submit).performClick();
    waitFor(back::isFinishing);
    Intent toPay = startedActivity(back, PayOrderActivity.class);
    assertEquals(orderNo, toPay.getStringExtra("orderNo"));
    // The payment screen gets the order number and type "05", which is also the order's status
    // after the return.
    assertEquals("05", toPay.getStringExtra("type"));
    CarOrderDetail settled = order(orderNo);
    assertEquals("05", settled.getOrderStatus());
    // The balance is fixed in the order once the car is returned.
    assertEquals("2.30", settled.getOrderTBal());
    // The returned car is listed again at a station.
    assertEquals("idle", carStatus("E1001"));
  }

  @Test
  public void navigationToTheCarInTheAppOrInTheMapApp() {
    signIn(customer());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    PreviewRentalActivity preview = openBooking(main, "S02", "玄武湖站", 0);

    preview.findViewById(R.id.nav).performClick();
    Dialog nav = ShadowDialog.getLatestDialog();
    nav.findViewById(R.id.nav_app).performClick();
    Intent toNavi = startedActivity(preview, GPSNaviActivity.class);
    assertEquals("walk", toNavi.getStringExtra("com.longshine.navi_type"));
    // The navigation target is the S02 position that openBooking used for the station.
    assertEquals(new LatLng(32.0729, 118.7968), toNavi.getParcelableExtra("point_end"));
    GPSNaviActivity navi = Robolectric.buildActivity(GPSNaviActivity.class, toNavi).setup().get();
    assertTrue(texts(navi, View.NO_ID).get(0).startsWith("步行导航"));
    // Choosing an option closes the navigation dialog.
    assertFalse(nav.isShowing());

    // no AMap app here: the store page of the AMap app opens instead
    preview.findViewById(R.id.nav).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.nav_gaode).performClick();
    // getNextStartedActivity returns the intent even though no activity could handle it, so its
    // data can be read.
    Intent toStore = shadowOf(preview).getNextStartedActivity();
    // With no AMap app present, the app opens the store page of that app.
    assertEquals(Uri.parse("market://details?id=com.autonavi.minimap"), toStore.getData());
  }

  @Test
  public void orderStepsOutOfTurnAreRefused() {
    signIn(customer());
    verify();
    // This open order blocks every later booking in the test until it is cancelled.
    String orderNo = book("E1002", "");
    // one open order at a time
    assertEquals("您有未完成的订单，请先处理", refusedBooking("E1001", "").msg());
    // before pickup only the horn works, and the photos need the face check first
    assertEquals("请先完成取车", refused(() -> command(orderNo, "01")).msg());
    // ret 200 here means face checks are still left for the order.
    assertEquals(200, env().apiClient().personVerifyCount(orderNo, "1").toBlocking().first().ret());
    // Uploading the car photos before a passed face check is refused.
    assertEquals("请先完成人脸识别", refused(() -> carPhotos(orderNo)).msg());

    // another person's face fails; after three failures no check is left
    for (int i = 0; i < 3; i++) assertEquals(400, faceCheck(orderNo, "李四", "320102198506150022"));
    CommonResult left = env().apiClient().personVerifyCount(orderNo, "1").toBlocking().first();
    // With all tries used, the count call answers 409.
    assertEquals(409, left.ret());

    // a closed order can't be picked up nor cancelled again
    env().apiClient().orderCarCancel(orderNo).toBlocking().first();
    // Once cancelled, the order answers 410 to the count call.
    assertEquals(410, env().apiClient().personVerifyCount(orderNo, "1").toBlocking().first().ret());
    assertEquals("当前订单不可取消", refused(() -> env().apiClient().orderCarCancel(orderNo).toBlocking().first()).msg());
    // The cancel put E1002 back on a station's list.
    assertEquals("idle", carStatus("E1002"));

    // three cancels a day, then no more booking today
    for (int i = 0; i < 2; i++) env().apiClient().orderCarCancel(book("E1002", "")).toBlocking().first();
    // The fourth booking today is refused with the daily limit message.
    assertEquals("今日取消订单已达3次，今日不能再用车", refusedBooking("E1002", "").msg());

    // an order that isn't the user's: the order screen shows its error page
    OrderDetailActivity unknown = Robolectric.buildActivity(OrderDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
            .putExtra("com.longshine.order_no", "R0")).setup().get();
    waitFor(() -> fragment(unknown) instanceof ErrorFragment);
    assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
  }

  // ---------------------------------------------------------------- screens

  /** The station panel of the main screen (a marker tapped), then "use this car" on the car at index. */
  private static PreviewRentalActivity openBooking(MainActivity main, String stationId, String name, int index) {
    // S01 gets its own coordinates; any other station id gets the S02 coordinates, which the
    // navigation test checks.
    double[] at = "S01".equals(stationId) ? new double[] {32.0418, 118.7781} : new double[] {32.0729, 118.7968};
    // Posting the station on the EventBus stands for tapping its marker: the main screen opens the
    // station panel and loads its cars. Station takes the longitude before the latitude.
    EventBus.getDefault().post(new ControlEvent(3,
        new CarStationsResult.Station(at[1], "", stationId, "", "0", name, at[0], "")));
    // Waits until at least index + 1 license number views are shown, so the car at index exists.
    waitFor(() -> views(main, R.id.licenseNo_main).size() > index);
    ViewPager pager = main.findViewById(R.id.viewPager);
    pager.setCurrentItem(index);
    // Maps every license number view to its enclosing CarInfoView, drops views without one and
    // takes the one at index.
    CarInfoView car = (CarInfoView) views(main, R.id.licenseNo_main).stream()
        .map(v -> parent(v, CarInfoView.class)).filter(v -> v != null).toArray()[index];
    car.performClick();
    Intent toPreview = startedActivity(main, PreviewRentalActivity.class);
    PreviewRentalActivity preview = Robolectric.buildActivity(PreviewRentalActivity.class, toPreview).setup().get();
    // The next button is enabled only after the booking data is loaded, so callers can click it
    // right away.
    waitFor(() -> preview.findViewById(R.id.next_button).isEnabled());
    return preview;
  }

  /** The order card of the main screen's dashboard opens the order. */
  static OrderDetailActivity openOrder(String orderNo) {
    // Builds a new main screen each time, so its dashboard loads the current open order.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The order card appears only after the dashboard has loaded the order.
    waitFor(() -> !views(main, R.id.rl_main).isEmpty());
    views(main, R.id.rl_main).get(0).performClick();
    Intent toOrder = startedActivity(main, OrderDetailActivity.class);
    // Checks that the card leads to the expected order before building the order screen.
    assertEquals(orderNo, toOrder.getStringExtra("com.longshine.order_no"));
    return Robolectric.buildActivity(OrderDetailActivity.class, toOrder).setup().get();
  }

  /** The area search screen: the area tapped in its list goes back to the fee screen. */
  private static void pickArea(DiffCityComputeActivity diff, int field, String name) {
    diff.findViewById(field).performClick();
    ShadowActivity.IntentForResult toSearch = shadowOf(diff).getNextStartedActivityForResult();
    // Skips any other activities started for a result until the area search intent is found.
    while (!AreaSearchActivity.class.getName().equals(toSearch.intent.getComponent().getClassName())) {
      toSearch = shadowOf(diff).getNextStartedActivityForResult();
    }
    AreaSearchActivity areas = Robolectric.buildActivity(AreaSearchActivity.class, toSearch.intent).setup().get();
    // Waits for the area list to load before looking for the name.
    waitFor(() -> texts(areas, R.id.text).contains(name));
    views(areas, R.id.text).stream().filter(v -> name.equals(((TextView) v).getText().toString())).findFirst().get()
        .performClick();
    // Passes the search screen's result code and intent back, just as the system would, so the fee
    // screen updates.
    shadowOf(diff).receiveResult(toSearch.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
  }

  /** The camera: a picture saved where the app asked, then the result. */
  private static void takePhoto(CarTestingActivity activity, int side) throws Exception {
    // Registers a component that answers ACTION_IMAGE_CAPTURE, so the capture intent resolves to
    // it.
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera", "camera.Capture"));
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera", "camera.Capture"), capture);
    ((ViewGroup) activity.findViewById(side)).findViewById(R.id.addFL).performClick();
    ShadowActivity.IntentForResult toCamera = shadowOf(activity).getNextStartedActivityForResult();
    // Skips other started activities until the capture intent is found.
    while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(toCamera.intent.getAction())) {
      toCamera = shadowOf(activity).getNextStartedActivityForResult();
    }
    // The app passes the file it wants in EXTRA_OUTPUT; the picture is written there before the
    // result is given.
    Uri out = toCamera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    ImageIO.write(image(), "jpg", new File(out.getPath()));
    // The result intent is empty: the app reads the picture from the file it asked for.
    shadowOf(activity).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent());
  }

  static Fragment fragment(OrderDetailActivity detail) {
    // The order screen swaps its pickup, in-use and error fragments in this frame, so tests read
    // the current state from it.
    return detail.getSupportFragmentManager().findFragmentById(R.id.frame_layout_content);
  }

  // ---------------------------------------------------------------- the user and orders through the API

  static Environment env() {
    // Reaches the app's environment through its component, so API calls here use the same client
    // and user as the screens.
    return ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
  }

  static String customer() {
    // Hands out the next mobile on each call: with nextCustomer at 1 it gives "13900003001" and
    // moves to 2, so no two calls in one run share a mobile.
    return String.format("139000030%02d", nextCustomer++);
  }

  static String newcomer() {
    // With nextNewcomer at 100 this gives "13900003100".
    return String.format("13900003%03d", nextNewcomer++);
  }

  static void signIn(String mobile) {
    // Requests a login code, then logs in with the code the backend recorded for that mobile.
    env().apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope envelope = env().apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    // Stores the user and both tokens, which later API calls and faceCheck's Authorization header
    // use.
    env().currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
  }

  /** Identity verification as the verification screens send it: ID card, driving licence, face. */
  static void verify() {
    try {
      // The same JPEG body serves every image part of the three uploads.
      RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), jpeg());
      // Certificate type "0" with the front and back pictures.
      certificate(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("certType", "0")
          .addFormDataPart("custName", "张三").addFormDataPart("certNo", "320104199001010013")
          .addFormDataPart("cardExpiredDate", "20350101")
          .addFormDataPart("0101", "front.jpg", image).addFormDataPart("0102", "back.jpg", image).build());
      // Certificate type "3" with the same name and number.
      certificate(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("certType", "3")
          .addFormDataPart("custName", "张三").addFormDataPart("certNo", "320104199001010013")
          .addFormDataPart("cardExpiredDate", "20350101")
          .addFormDataPart("0201", "main.jpg", image).addFormDataPart("0203", "sub.jpg", image).build());
      // Certificate type "5" carries only the face picture.
      certificate(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("certType", "5")
          .addFormDataPart("0601", "face.jpg", image).build());
    } catch (Exception e) {
      // jpeg() throws a checked exception, which is rethrown unchecked so callers need no throws
      // clause.
      throw new IllegalStateException(e);
    }
    // The status "1" confirms the three uploads were accepted.
    assertEquals("1", env().apiClient().certStatus().toBlocking().first().certStatus());
  }

  private static void certificate(MultipartBody body) {
    env().apiClient().idCardCert(body).toBlocking().first();
  }

  /** Books the car (hourly, with the add-on services given as a comma list); the order number. */
  static String book(String equipId, String options) {
    // Rent type "01" is the hourly mode; the other arguments are passed empty.
    TimeRentalOrder order = env().apiClient().order(equipId, options, "01", "[]", "", "").toBlocking().first();
    return order.orderNo();
  }

  /** Picks the booked car up as the pickup screens do: face check, then the photos of the car. */
  static String pickUp(String orderNo) {
    // A failed face check stops the test here, before the photos.
    assertEquals(200, faceCheck(orderNo, "张三", "320104199001010013"));
    carPhotos(orderNo);
    // Returns the order number so calls chain as pickUp(book(...)).
    return orderNo;
  }

  /** Picks up, locks and returns the car at its station: an order waiting for payment. */
  static String returned(String equipId, String options) {
    String orderNo = pickUp(book(equipId, options));
    // Locks the car before the return call.
    command(orderNo, "02");
    env().apiClient().returnCar(orderNo).toBlocking().first();
    return orderNo;
  }

  /** The face upload, as FaceLivenessExpActivityForTakeCar sends it; the ret of the answer. */
  static int faceCheck(String orderNo, String name, String number) {
    try {
      RequestBody image = RequestBody.create(MediaType.parse("image/*"), jpeg());
      MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
          .addFormDataPart("custName", name).addFormDataPart("custCerNo", number).addFormDataPart("orderNo", orderNo)
          .addFormDataPart("imageFace", "imageFace.jpg", image).addFormDataPart("imageEye", "Eye.jpg", image).build();
      // Posts the multipart form with OkHttp to the backend's face check path, with the signed-in
      // user's token as Bearer.
      Request request = new Request.Builder().url(backend.url() + "cst/api/v0.1/personVerify")
          .header("Authorization", "Bearer " + env().currentUser().getAccessToken()).post(body).build();
      // try-with-resources closes the response after the body is read.
      try (Response response = new OkHttpClient().newCall(request).execute()) {
        // Only the ret of the answer is returned: 200 for a pass, 400 for another person, as the
        // tests use it.
        return env().gson().fromJson(response.body().string(), com.ls.energy.models.AuthStatus.class).ret();
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static CommonResult carPhotos(String orderNo) {
    try {
      List<MultipartBody.Part> parts = new ArrayList<>();
      // One picture for each of the three sides, under the part names file01 to file03.
      for (String side : new String[] {"file01", "file02", "file03"}) {
        parts.add(MultipartBody.Part.createFormData(side, side + ".jpg",
            RequestBody.create(MediaType.parse("image/*"), jpeg())));
      }
      // The position sent is the S01 station's, the same one command sends.
      return env().apiClient().carTesting(MultipartBody.Part.createFormData("orderNo", orderNo),
          MultipartBody.Part.createFormData("lat", "32.0418"), MultipartBody.Part.createFormData("lon", "118.7781"),
          parts).toBlocking().first();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static void command(String orderNo, String type) {
    // Sends the longitude before the latitude, both at the S01 position.
    env().apiClient().carController(orderNo, type, "118.7781", "32.0418").toBlocking().first();
  }

  static CarOrderDetail order(String orderNo) {
    return env().apiClient().carOrderDetail(orderNo).toBlocking().first();
  }

  /** The car's state as the booking screens show it: "idle" when a station lists it. */
  static String carStatus(String equipId) {
    // Asks each of the four stations for its cars from one fixed position; a car listed anywhere
    // is "idle".
    for (String station : new String[] {"S01", "S02", "S03", "S04"}) {
      for (com.ls.energy.models.StationCarsResult.Car car : env().apiClient()
          .stationCars("", "32.0430", "118.7840", station, "").toBlocking().first().getCars()) {
        if (car.getEquipId().equals(equipId)) return "idle";
      }
    }
    // A car missing from every list, such as a booked or used one, is "not idle".
    return "not idle";
  }

  private static ErrorEnvelope refusedBooking(String equipId, String options) {
    return refused(() -> book(equipId, options));
  }

  static ErrorEnvelope refused(Runnable call) {
    try {
      // The call is expected to throw; reaching the fail below means the backend accepted it.
      call.run();
    } catch (RuntimeException e) {
      Throwable cause = e;
      while (cause != null && !(cause instanceof ApiException)) cause = cause.getCause();
      if (cause != null) return ((ApiException) cause).errorEnvelope();
      // Failures that are not refusals are rethrown unchanged.
      throw e;
    }
    fail("not refused");
    // Never reached, since fail throws; the return only satisfies the compiler.
    return null;
  }

  /** Cancels a booked order, returns a car in use: the cars stand idle for the next test. */
  static void finishOpenOrders() {
    for (int tab : new int[] {1}) {
      // Reads the first page of the open orders for the signed-in user.
      List<com.ls.energy.models.Orders.CarOrder> open = env().apiClient().orders(1, tab, 1).toBlocking().first()
          .orderStatusNumberList();
      for (com.ls.energy.models.Orders.CarOrder o : open) {
        // A booked order is cancelled.
        if ("03".equals(o.orderStatus())) env().apiClient().orderCarCancel(o.orderNo()).toBlocking().first();
        if ("04".equals(o.orderStatus())) {
          // An order in use is locked and then returned, so its car goes back to its return
          // station.
          command(o.orderNo(), "02");
          env().apiClient().returnCar(o.orderNo()).toBlocking().first();
        }
      }
    }
  }

  // ---------------------------------------------------------------- pictures and views

  static BufferedImage image() {
    // A 64 by 40 RGB picture with a gradient, so the JPEG is a real image.
    BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
    // Red is x * 4 (0 to 252) and green y * 6 (0 to 234), so each fits in its byte; at x = 10, y =
    // 5 the pixel is 40 << 16 | 30 << 8.
    for (int x = 0; x < 64; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, (x * 4) << 16 | (y * 6) << 8);
    return image;
  }

  static byte[] jpeg() throws Exception {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    ImageIO.write(image(), "jpg", out);
    return out.toByteArray();
  }

  static String picture() throws Exception {
    // Each call writes a new temporary file and returns its path for the image_path extra.
    File file = File.createTempFile("face", ".jpg");
    ImageIO.write(image(), "jpg", file);
    return file.getPath();
  }

  static Intent startedActivity(Activity from, Class<? extends Activity> type) {
    // Takes the next started intent from the queue, so each call checks the next activity in the
    // order it was started.
    Intent next = shadowOf(from).getNextStartedActivity();
    // Compares against null when nothing was started, so the test fails with an assertion instead
    // of a NullPointerException.
    assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    return next;
  }

  static String dialogText() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Returns an empty string when no dialog exists or the latest one is closed, so callers can
    // use contains and isEmpty without null checks.
    if (dialog == null || !dialog.isShowing()) return "";
    // Joins the dialog's shown texts with "|".
    return String.join("|", texts(dialog.getWindow().getDecorView(), View.NO_ID));
  }

  static String text(Activity activity, int id) {
    // Throws a ClassCastException if the view with the id is not a TextView, and a
    // NullPointerException if no such view exists.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  static List<String> texts(Activity activity, int id) {
    return texts(activity.getWindow().getDecorView(), id);
  }

  static List<String> texts(View root, int id) {
    List<String> texts = new ArrayList<>();
    for (View v : views(root, id)) {
      // Views with the id that are not text views are left out.
      if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
    }
    return texts;
  }

  static List<View> views(Activity activity, int id) {
    return views(activity.getWindow().getDecorView(), id);
  }

  /** The shown views with the id (NO_ID: all text views), in layout order. */
  static List<View> views(View root, int id) {
    List<View> found = new ArrayList<>();
    // An invisible or gone view is skipped together with its whole subtree.
    if (root.getVisibility() != View.VISIBLE) return found;
    // With NO_ID every TextView matches, which includes its subclasses such as buttons and edit
    // fields.
    if (id == View.NO_ID ? root instanceof TextView : root.getId() == id) found.add(root);
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      // Children are visited in index order, so the list follows the layout order.
      for (int i = 0; i < group.getChildCount(); i++) found.addAll(views(group.getChildAt(i), id));
    }
    return found;
  }

  /** The view and all inside it, shown or not. */
  static List<View> all(View root) {
    List<View> found = new ArrayList<>();
    found.add(root);
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      // Unlike views, hidden subtrees are included.
      for (int i = 0; i < group.getChildCount(); i++) found.addAll(all(group.getChildAt(i)));
    }
    return found;
  }

  static <T extends View> T parent(View view, Class<T> type) {
    // Walks up the parents while they are views; the root's parent is not a View, so the loop ends
    // there.
    for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
      if (type.isInstance(p)) return type.cast(p);
    }
    // Returns null when neither the view nor any ancestor is of the type, which openBooking
    // filters out.
    return null;
  }
}
