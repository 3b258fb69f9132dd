/*
 * Exercises the car-rental payment, post-trip and order-list screens under Robolectric, with each
 * test signing in, creating a returned order through the RentalTest helpers and then paying it.
 * Payment goes either through PayOrderActivity or straight through the API client's rentalPay.
 * Results are checked on screen and again through the API client: order status, real pay, coupons
 * and wallet balance. Screens are chained by taking the intent one activity started and building
 * the next activity from it. The payment screen is a single RecyclerView, so price, coupon,
 * payment rows and the pay button are all found by scrolling it with row.
 */
package com.ls.energy;

import static com.ls.energy.RentalTest.customer;
import static com.ls.energy.RentalTest.dialogText;
import static com.ls.energy.RentalTest.env;
import static com.ls.energy.RentalTest.fragment;
import static com.ls.energy.RentalTest.openOrder;
import static com.ls.energy.RentalTest.order;
import static com.ls.energy.RentalTest.parent;
import static com.ls.energy.RentalTest.returned;
import static com.ls.energy.RentalTest.signIn;
import static com.ls.energy.RentalTest.startedActivity;
import static com.ls.energy.RentalTest.text;
import static com.ls.energy.RentalTest.texts;
import static com.ls.energy.RentalTest.verify;
import static com.ls.energy.RentalTest.views;
import static com.ls.energy.RentalTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import com.ls.android.libs.pay.CouponView;
import com.ls.android.libs.pay.PayEntry;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.android.libs.pay.PaymentView;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.EvaluatorModel;
import com.ls.energy.ui.activities.EvaluateActivity;
import com.ls.energy.ui.activities.OrderCouponsActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;
import com.ls.energy.ui.activities.OrdersActivity;
import com.ls.energy.ui.activities.PriceDetailActivity;
import com.ls.energy.ui.fragments.OrderCompleteFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay a returned order, after the trip (costs, rating, red packet), my orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RentalPayTest extends AppTestBase {

  @Before
  public void startedApp() {
    RentalTest.startApp();
  }

  @After
  public void releaseTheCar() {
    // Open orders are only closed when a user is signed in, so a test that fails before signIn
    // skips the cleanup instead of calling it with no user.
    if (env().currentUser().exists()) RentalTest.finishOpenOrders();
  }

  @Test
  public void aReturnedOrderIsPaidFromTheWallet() {
    signIn(customer());
    verify();
    String orderNo = returned("E1001", "");
    OrderDetailActivity detail = openOrder(orderNo);
    waitFor(() -> fragment(detail) instanceof OrderCompleteFragment);
    assertTrue(texts(detail, View.NO_ID).contains("待支付"));
    assertEquals("2.3元", text(detail, R.id.expect_cost));
    assertEquals("去结算", text(detail, R.id.next_button));
    detail.findViewById(R.id.next_button).performClick();
    Intent toPay = startedActivity(detail, PayOrderActivity.class);
    // The return flow tags the payment intent with type "05"; openPay builds the same extra so
    // tests can skip the detail screen.
    assertEquals("05", toPay.getStringExtra("type"));

    PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, toPay).setup().get();
    // The price row is only filled once the screen has loaded the order, so it is awaited rather
    // than asserted at once.
    waitFor(() -> "¥2.30".equals(price(pay)));
    // The wallet row is found by its balance text; with 500.00 covering 2.30 it ends up checked
    // without a click, unlike the low-balance test where the app row is the one checked.
    waitFor(() -> payment(pay, "500.00").isChecked());
    submit(pay);
    waitFor(pay::isFinishing);
    assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
    assertEquals(orderNo, startedActivity(pay, OrderDetailActivity.class).getStringExtra("com.longshine.order_no"));

    CarOrderDetail paid = order(orderNo);
    assertEquals("07", paid.getOrderStatus());
    assertEquals("2.30", paid.getRealPay());
    assertFalse("no red packet to send for a car without one", paid.isShowWin());
    // The wallet is debited by the real pay: 500.00 − 2.30 = 497.70.
    assertEquals(497.70, balance(), 0.001);
  }

  @Test
  public void aCouponLowersTheAmountAndAPaymentAppLeavesTheOrderUnpaid() {
    signIn(customer());
    verify();
    env().apiClient().coupons("CPN05", false, "").toBlocking().first();
    // With "102" the same car costs 22.30 instead of 2.30; the cost screen in the rating test
    // lists the extra 20.00 line.
    String orderNo = returned("E1001", "102");
    PayOrderActivity pay = openPay(orderNo);
    waitFor(() -> "¥22.30".equals(price(pay)));
    waitFor(() -> "1张可用".equals(coupon(pay)));

    pickCoupon(pay, "分时租车5元券");
    // The chosen coupon is taken off at once on this screen: 22.30 − 5 = 17.30.
    assertEquals("¥17.30", price(pay));
    // Alipay: the payment app (a billing stand-in) does not pay
    parent(payment(pay, "支付宝"), PaymentView.class).performClick();
    submit(pay);
    waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    // A failed payment-app attempt leaves the order at "05" and the wallet at 500.00.
    assertEquals("05", order(orderNo).getOrderStatus());
    assertEquals(500.00, balance(), 0.001);

    // The coupon picked earlier stays applied after switching back to the wallet, so 17.30 is paid
    // and 500.00 − 17.30 = 482.70 remains.
    parent(payment(pay, "500.00"), PaymentView.class).performClick();
    submit(pay);
    waitFor(pay::isFinishing);
    CarOrderDetail paid = order(orderNo);
    assertEquals("07", paid.getOrderStatus());
    assertEquals("17.30", paid.getRealPay());
    assertEquals("分时租车5元券", paid.getOrderCpns().get(0).getCpn_name());
    assertEquals(482.70, balance(), 0.001);
  }

  @Test
  public void aRedPacketCarGivesACouponAndAZeroAmountIsPaidFromTheWallet() {
    signIn(customer());
    verify();
    String first = returned("E1002", "");
    // Car E1002 costs 2.20 rather than 2.30 (0.20 time fee plus 2.00 insurance, as the cost screen
    // shows), leaving 497.80.
    payFromWallet(first, "2.20");
    assertEquals("本单为红包车订单，已为您发放5元优惠券", order(first).getCpnSendText());

    // the red-packet coupon (5) covers the next trip (2.30): nothing is due, and even with Alipay chosen the
    // wallet pays the zero amount
    String second = returned("E1001", "");
    PayOrderActivity pay = openPay(second);
    waitFor(() -> "1张可用".equals(coupon(pay)));
    parent(payment(pay, "支付宝"), PaymentView.class).performClick();
    pickCoupon(pay, "红包车奖励券");
    // The 5 coupon exceeds the 2.30 due, and the price is shown as ¥0 rather than a negative
    // amount.
    assertEquals("¥0", price(pay));
    submit(pay);
    waitFor(pay::isFinishing);
    assertEquals("07", order(second).getOrderStatus());
    assertEquals("0.00", order(second).getRealPay());
    // Paying zero leaves the balance where the first order put it, 500.00 − 2.20 = 497.80.
    assertEquals(497.80, balance(), 0.001);
  }

  @Test
  public void withTooLittleInTheWalletOnlyThePaymentAppsAreOffered() {
    signIn("13900003099");
    verify();
    String orderNo = returned("E1001", "");
    PayOrderActivity pay = openPay(orderNo);
    waitFor(() -> "¥2.30".equals(price(pay)));
    waitFor(() -> payment(pay, "支付宝").isChecked());
    // This account holds 0.50, less than the 2.30 due, so its wallet row exists but is hidden.
    assertEquals(View.GONE, payment(pay, "0.50").getVisibility());
    submit(pay);
    waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("05", order(orderNo).getOrderStatus());
    assertEquals(0.50, balance(), 0.001);
    // nor does an empty gift card
    List<PayEntry.Payment> giftCard = new ArrayList<>();
    // The list's only payment uses code "0212"; the server refuses it with the message checked
    // below, and RentalTest.refused yields that error.
    giftCard.add(new PayEntry.Payment(0, "0212", "", "", "", true, true));
    PayEntry entry = new PayEntry("结算", "还车成功", orderNo, "2.30", "", false, giftCard);
    assertEquals("礼品卡余额不足", RentalTest.refused(() -> env().apiClient().rentalPay(entry).toBlocking().first()).msg());
  }

  @Test
  public void afterTheTripTheCostsAreShownTheRedPacketSharedAndTheTripRatedOnce() {
    signIn(customer());
    verify();
    String orderNo = returned("E1002", "102");
    PayOrderActivity pay = openPay(orderNo);
    waitFor(() -> payment(pay, "500.00").isChecked());
    submit(pay);
    waitFor(pay::isFinishing);
    // The detail screen is built from the intent the payment screen started on success, as the app
    // would open it.
    OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
        startedActivity(pay, OrderDetailActivity.class)).setup().get();
    waitFor(() -> fragment(detail) instanceof OrderCompleteFragment);
    assertTrue(texts(detail, View.NO_ID).contains("待评论"));
    assertEquals("本单为红包车订单，已为您发放5元优惠券", text(detail, R.id.cpn_tip));

    // the red packet to send: its popup after paying, then the share sheet with the share title
    waitFor(() -> dialogText().contains("我刚用车完成了一单"));
    // Clicking the popup's send button is what opens the share sheet awaited next.
    textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发红包").performClick();
    waitFor(() -> dialogText().contains("分享到"));
    // The share sheet is dismissed so that it stays out of the way of the screens opened next.
    ShadowDialog.getLatestDialog().dismiss();

    // the costs
    detail.findViewById(R.id.jump_text).performClick();
    PriceDetailActivity costs = Robolectric.buildActivity(PriceDetailActivity.class,
        startedActivity(detail, PriceDetailActivity.class)).setup().get();
    List<String> lines = texts(costs, View.NO_ID);
    // The listed items add up to the total: 0.20 + 2.00 + 20.00 = 22.20.
    assertTrue(lines.toString(), lines.containsAll(List.of("时长费（1分钟）", "0.20元", "基础保险", "2.00元", "不计免赔",
        "20.00元", "实付金额：22.20元")));

    // rate the trip
    detail.findViewById(R.id.next_button).performClick();
    EvaluateActivity rate = Robolectric.buildActivity(EvaluateActivity.class,
        startedActivity(detail, EvaluateActivity.class)).setup().get();
    // Every bar gets 4 stars except rating3, which gets 3, so the read-back scores can tell the
    // items apart.
    for (int bar : new int[] {R.id.average, R.id.rating1, R.id.rating2, R.id.rating3}) {
      touch(rate.findViewById(bar), bar == R.id.rating3 ? 3 : 4);
    }
    ((EditText) rate.findViewById(R.id.content)).setText("车很干净");
    // Submit turns on only after the bars and text are set, so it is awaited before the click.
    waitFor(() -> rate.findViewById(R.id.submit).isEnabled());
    rate.findViewById(R.id.submit).performClick();
    waitFor(rate::isFinishing);
    assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    // Rating moves the order from "07" to "06", which the detail screen shows as 查看评价.
    assertEquals("06", order(orderNo).getOrderStatus());

    // the rating, read back
    OrderDetailActivity done = openOrderDirectly(orderNo);
    waitFor(() -> fragment(done) instanceof OrderCompleteFragment);
    assertEquals("查看评价", text(done, R.id.next_button));
    done.findViewById(R.id.next_button).performClick();
    ActivityController<EvaluateActivity> readBack = Robolectric.buildActivity(EvaluateActivity.class,
        startedActivity(done, EvaluateActivity.class));
    backend.holdAnswersDuring(readBack::setup);
    EvaluateActivity shown = readBack.get();
    waitFor(() -> "车很干净".equals(text(shown, R.id.content)));
    // Reopened on a rated order, the rating screen shows the stored text and hides its submit
    // area.
    assertEquals(View.GONE, shown.findViewById(R.id.submitFrameLayout).getVisibility());
    EvaluatorModel.OrderEvaListBean rating = env().apiClient()
        .evalist(java.util.Collections.singletonMap("orderNo", orderNo), 1, 1).toBlocking().first().getOrderEvaList().get(0);
    // The test expects scores of twice the stars: 4 stars gives "8.0", and rating3's 3 stars gives
    // "6.0" at index 2 of the items.
    assertEquals("8.0", rating.getEvaScore());
    assertEquals("6.0", rating.getOrderEvaItemList().get(2).getEvaScore());
    // An order rated once is refused a second rating by the API, not only by the hidden button.
    assertEquals("订单已完成，不能评价", RentalTest.refused(() -> env().apiClient()
        .evaluator(orderNo, "02", "10.0", "", new ArrayList<>()).toBlocking().first()).msg());
  }

  @Test
  public void myOrdersAreListedByTabAndPageAndOpen() {
    signIn(customer());
    verify();
    List<String> paid = new ArrayList<>();
    // Twenty-one paid orders are one more than the first page holds, so the paid tab needs a
    // second page.
    for (int i = 0; i < 21; i++) {
      String orderNo = returned("E1001", "");
      payFromWallet(orderNo, "2.30");
      paid.add(orderNo);
    }
    String unpaid = returned("E1001", "");

    OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
    RecyclerView list = recycler(orders);
    // Tab 0 lists only the one unpaid order.
    waitFor(() -> count(list) == 1);
    assertEquals(List.of(unpaid), texts(orders, R.id.title));
    assertEquals("待支付", texts(orders, R.id.status).get(0));

    TabLayout tabs = orders.findViewById(R.id.tabLayout);
    tabs.getTabAt(2).select();
    // Tab 2 loads a first page of 20, newest first: paid.get(20), the last paid, sits at the top.
    waitFor(() -> count(list) == 20);
    assertEquals(paid.get(20), texts(orders, R.id.title).get(0));
    // Scrolling far past the end makes the list fetch the next page, which brings the count to 21.
    list.scrollBy(0, 100000);
    waitFor(() -> count(list) == 21);

    tabs.getTabAt(3).select();
    // Tab 3 holds all 22 orders but again shows a first page of 20; the unpaid order, created
    // last, is at the top.
    waitFor(() -> count(list) == 20);
    list.scrollToPosition(0);
    waitFor(() -> texts(orders, R.id.title).contains(unpaid));
    assertEquals(unpaid, texts(orders, R.id.title).get(0));
    ((View) views(orders, R.id.title).get(0).getParent()).performClick();
    assertEquals(unpaid, startedActivity(orders, OrderDetailActivity.class).getStringExtra("com.longshine.order_no"));
  }

  // ---------------------------------------------------------------- helpers

  /** The payment screen as the return screen opens it. */
  private static PayOrderActivity openPay(String orderNo) {
    // Carries the same orderNo and type extras the return screen passes, so the payment screen
    // loads that order directly.
    return Robolectric.buildActivity(PayOrderActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
            .putExtra("orderNo", orderNo).putExtra("type", "05")).setup().get();
  }

  private static OrderDetailActivity openOrderDirectly(String orderNo) {
    // Opens the detail screen from just the order-number extra, as the order list does.
    return Robolectric.buildActivity(OrderDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
            .putExtra("com.longshine.order_no", orderNo)).setup().get();
  }

  /** Pays the amount due from the wallet as the payment screen does. */
  private static void payFromWallet(String orderNo, String amount) {
    // One payment entry using code "0201", as the payment screen sends when the wallet row is
    // chosen.
    List<PayEntry.Payment> payments = new ArrayList<>();
    payments.add(new PayEntry.Payment(0, "0201", "", "", "", true, true));
    PayEntry entry = new PayEntry("结算", "还车成功", orderNo, amount, "", false, payments);
    // The call must answer ret 200, so a failed payment stops the test here instead of later at a
    // status check.
    assertEquals(200, env().apiClient().rentalPay(entry).toBlocking().first().first.ret());
  }

  private static void pickCoupon(PayOrderActivity pay, String name) {
    // Clicking the coupon row starts the coupon list for a result; started intents are skipped
    // until the one for OrderCouponsActivity appears.
    parent(row(pay, v -> v.getId() == R.id.coupon), CouponView.class).performClick();
    ShadowActivity.IntentForResult toCoupons = shadowOf(pay).getNextStartedActivityForResult();
    while (!OrderCouponsActivity.class.getName().equals(toCoupons.intent.getComponent().getClassName())) {
      toCoupons = shadowOf(pay).getNextStartedActivityForResult();
    }
    OrderCouponsActivity coupons = Robolectric.buildActivity(OrderCouponsActivity.class, toCoupons.intent).setup().get();
    waitFor(() -> texts(coupons, R.id.title).contains(name));
    ((View) views(coupons, R.id.title).stream().filter(v -> name.equals(((TextView) v).getText().toString()))
        .findFirst().get().getParent()).performClick();
    waitFor(coupons::isFinishing);
    // The coupon screen's result code and intent are fed back to the payment screen, which then
    // applies the coupon to the price.
    shadowOf(pay).receiveResult(toCoupons.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    RentalTest.waitFor(() -> true);
  }

  /** A finger on the rating bar, on the star given. */
  private static void touch(View bar, int stars) {
    // The x lands in the middle of the chosen star on a five-star bar: on a 500-pixel bar, 4 stars
    // gives 500 × 3.5 / 5 = 350.
    float x = bar.getWidth() * (stars - 0.5f) / 5;
    // A down and an up at the same point make a tap, which is how a rating bar sets its value.
    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
  }

  private static String price(PayOrderActivity pay) {
    View price = row(pay, v -> v.getId() == R.id.price);
    // An empty string, not null, when the row is not found, so waitFor conditions can compare it
    // while the list is still loading.
    return price == null ? "" : ((TextView) price).getText().toString();
  }

  private static String coupon(PayOrderActivity pay) {
    View coupon = row(pay, v -> v.getId() == R.id.coupon);
    return coupon == null ? "" : ((TextView) coupon).getText().toString();
  }

  /** The check box of the payment row whose title contains the text. */
  private static CompoundButton payment(PayOrderActivity pay, String title) {
    // Only title views inside a PaymentView count, and the title only has to contain the text, so
    // a balance such as "500.00" finds the wallet row.
    View found = row(pay, v -> v.getId() == R.id.title && parent(v, PaymentView.class) != null
        && ((TextView) v).getText().toString().contains(title));
    // A missing row fails the test by name rather than with a null pointer later.
    if (found == null) throw new AssertionError("no payment " + title);
    return parent(found, PaymentView.class).findViewById(R.id.check);
  }

  private static void submit(PayOrderActivity pay) {
    row(pay, v -> v.getId() == R.id.pay).performClick();
  }

  /** A view of the payment list, scrolled into sight as the user would. */
  private static View row(PayOrderActivity pay, java.util.function.Predicate<View> which) {
    // Scans row by row, since only laid-out items have child views to test.
    RecyclerView list = pay.findViewById(R.id.recyclerView);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      // Measuring and laying out after each scroll makes the list create the views for the
      // scrolled-to position at once.
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      for (int c = 0; c < list.getChildCount(); c++) {
        for (View v : RentalTest.all(list.getChildAt(c))) {
          if (which.test(v)) return v;
        }
      }
    }
    // Null when no view in any row matches; price and coupon turn that into an empty string.
    return null;
  }

  private static TextView textView(View root, String text) {
    for (View v : views(root, View.NO_ID)) {
      // Text must match exactly; the first match in the tree wins.
      if (text.equals(((TextView) v).getText().toString())) return (TextView) v;
    }
    throw new AssertionError("no " + text);
  }

  private static RecyclerView recycler(Activity activity) {
    View found = activity.findViewById(R.id.recyclerView);
    // The view with that id may be a container rather than the list itself, in which case its tree
    // is searched.
    return found instanceof RecyclerView ? (RecyclerView) found : findRecycler(found);
  }

  /**
   * Depth-first search that returns the first RecyclerView found, or null for a null or
   * non-matching tree.
   */
  private static RecyclerView findRecycler(View root) {
    if (root instanceof RecyclerView) return (RecyclerView) root;
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        RecyclerView r = findRecycler(group.getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  private static double balance() {
    // Reads the balance from the account API so the checks do not depend on what any screen shows.
    return env().apiClient().account().toBlocking().first().data().balance();
  }
}
