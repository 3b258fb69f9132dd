/*
 * Drives the app's message and violation/damage-charge screens under Robolectric against the test
 * backend, signing in a fresh mobile for each test through the app's API client. Each test seeds
 * paid and charged orders on the backend and opens screens through `open`, which records every
 * controller in `started` so `closeScreens` can tear them down. The test then follows each intent
 * a screen starts with `next` and reads list rows by laying the RecyclerView out in `item`. UI
 * actions go through `click`, which idles the main looper, and asynchronous results are awaited
 * with the inherited `waitFor`. Two tests skip the UI and call the API client directly to check
 * the server's rules on reading messages and paying charges.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.Infos;
import com.ls.energy.models.LongRentalResult;
import com.ls.energy.models.LongShortOrderResult;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.services.ApiException;
import com.ls.energy.services.LongOrderParams;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.MessageDetailActivity;
import com.ls.energy.ui.activities.MessagesActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;
import com.ls.energy.ui.activities.ViolateDealListActivity;
import com.ls.energy.ui.activities.ViolateListActivity;
import com.ls.energy.ui.activities.ViolateLongDealListActivity;
import com.ls.energy.ui.activities.ViolatePayActivity;
import com.ls.energy.ui.activities.ViolatePayForLongActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Messages and notices, violations and damage charges, from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class MessagesViolationsTest extends AppTestBase {
  /**
   * Shared by every test in the run, so each sign-in gets a distinct mobile: 1 gives 13628000001.
   * Past 9999, the four-digit padding no longer holds and the number grows a digit.
   */
  private static int nextMobile = 1;
  /**
   * Controllers in the order this test opened them; a new instance per test, so nothing carries
   * over between tests.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @After
  public void closeScreens() {
    // Closing the last-opened screen first mirrors a back stack, so a parent is never destroyed
    // under a child that is still resumed.
    Collections.reverse(started);
    for (ActivityController<?> controller : started) controller.pause().stop().destroy();
  }

  @Test
  public void bellOpensTheFourTabsAndReadingTheMessagesClearsTheUnreadDot() {
    String mobile = signIn();
    // The charge on this paid order is what yields the two violation messages checked later, each
    // of which opens this same order number.
    String orderNo = backend.addPaidOrder(mobile, 58.0);
    backend.chargeOrder(orderNo);

    ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class);
    started.add(mainScreen);
    // setup() runs create, start and resume, so the screen starts loading its unread state at
    // once.
    MainActivity main = mainScreen.setup().get();
    View dot = main.findViewById(R.id.red_point);
    // The red dot depends on an asynchronous unread count, so the wait is needed before the first
    // assertion on it.
    waitFor(() -> dot.getVisibility() == View.VISIBLE);

    click(main.findViewById(R.id.main_message));
    MessagesActivity messages = open(MessagesActivity.class, next(main, MessagesActivity.class));
    // Stopping the main screen here is what lets restart().start().resume() run at the end, as
    // when the user returns to it.
    mainScreen.pause().stop();
    QMUITabSegment tabs = messages.findViewById(R.id.tabSegment);
    // The last of the four tabs is the violations tab, checked by its label.
    assertEquals(4, tabs.getChildCount());
    assertEquals("违章", ((TextView) tabs.getChildAt(3)).getText().toString());

    // announcements: the welcome message
    click(tabs.getChildAt(0));
    // `page` idles the looper first, so the fragment for this tab exists before it is looked up.
    RecyclerView announcements = page(messages, 0);
    waitFor(() -> count(announcements) == 1);
    assertEquals("欢迎使用电动汽车租赁", text(item(announcements, 0), R.id.title));

    // notices, the same for everyone: one opens on its own screen
    click(tabs.getChildAt(1));
    RecyclerView notices = page(messages, 1);
    waitFor(() -> count(notices) == 2);
    click(item(notices, 0));
    // `next` consumes the started intent, so the following click's intent is the next one read.
    MessageDetailActivity notice = open(MessageDetailActivity.class, next(messages, MessageDetailActivity.class));
    assertTrue(text(notice.getWindow().getDecorView(), R.id.content).startsWith("春节期间用车需求较大"));

    // activities: one opens its page
    click(tabs.getChildAt(2));
    RecyclerView activities = page(messages, 2);
    waitFor(() -> count(activities) == 1);
    click(item(activities, 0));
    // The activities tab opens no screen of its own; the row starts a WebViewActivity whose URL
    // extra must end with this path.
    assertTrue(next(messages, WebViewActivity.class).getStringExtra("com.longshine.intent_url").endsWith("pub/pages/infos/0206/0"));

    // violation messages, unread at first: each opens its order and is then shown read
    click(tabs.getChildAt(3));
    RecyclerView violations = page(messages, 3);
    waitFor(() -> count(violations) == 2);
    for (int i = 0; i < 2; i++) {
      // A final copy of the index, because the lambdas below need an effectively final variable.
      int at = i;
      // The `read` view is visible while a message is unread and is expected to hide once it is
      // opened.
      assertEquals(View.VISIBLE, item(violations, at).findViewById(R.id.read).getVisibility());
      click(item(violations, at));
      assertEquals(orderNo, next(messages, OrderDetailActivity.class).getStringExtra("com.longshine.order_no"));
      waitFor(() -> item(violations, at).findViewById(R.id.read).getVisibility() != View.VISIBLE);
    }

    // back on the main screen nothing is left unread
    mainScreen.restart().start().resume();
    waitFor(() -> dot.getVisibility() == View.GONE);
  }

  @Test
  public void sideMenuShowsPendingAndProcessedChargesOfBothKindsAndAPaymentAppLeavesThemToPay() {
    String mobile = signIn();
    String orderNo = backend.addPaidOrder(mobile, 58.0);
    backend.chargeOrder(orderNo);
    // Long-term orders need a verified user, so verification has to come before `bookLongOrder`.
    verifyCurrentUser();
    String longOrderNo = bookLongOrder();
    backend.chargeOrder(longOrderNo);

    MainActivity main = open(MainActivity.class, null);
    click(main.findViewById(R.id.main_mine));
    // The side menu's list is the container's first child; wait for more than one row so its items
    // are bound before searching them by text.
    RecyclerView menu = (RecyclerView) ((ViewGroup) main.findViewById(R.id.main_menu_container)).getChildAt(0);
    waitFor(() -> menu.getChildCount() > 1);
    click(withText(menu, "违章处理"));
    ViolateListActivity list = open(ViolateListActivity.class, next(main, ViolateListActivity.class));

    // hourly: the violation and the damage to pay (cost 300 + late fee 15 - claim 100)
    RecyclerView charges = find(list.findViewById(R.id.recycler), RecyclerView.class);
    waitFor(() -> count(charges) == 2);
    // The row is found by its formatted amount; 300 + 15 - 100 gives "215.00".
    View damage = withText(charges, list.getString(R.string.violate_wait_pay, "215.00"));
    assertEquals("车损", text(damage, R.id.violate_title));
    assertEquals("待处理", text(damage, R.id.violate_status));
    click(damage.findViewById(R.id.pay_btn));
    ViolatePayActivity pay = open(ViolatePayActivity.class, next(list, ViolatePayActivity.class));
    click(pay.findViewById(R.id.pay_btn));
    waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    // A failed payment keeps the pay screen open rather than finishing it.
    assertFalse(pay.isFinishing());
    // After the failure both hourly charges are still pending on the server.
    assertEquals(2, pending("01").size());

    click(list.findViewById(R.id.show_to_do));
    // With the hourly tab selected, the processed-list button opens the hourly processed list.
    ViolateDealListActivity hourlyDone = open(ViolateDealListActivity.class, next(list, ViolateDealListActivity.class));
    RecyclerView done = find(hourlyDone.findViewById(R.id.recycler), RecyclerView.class);
    waitFor(() -> count(done) == 1);
    assertEquals("已处理", text(item(done, 0), R.id.violate_status));

    // long-term: the violation and the damage to pay (the amount to settle)
    ((TabLayout) list.findViewById(R.id.tab_layout2)).getTabAt(1).select();
    String toPayLong = list.getString(R.string.violate_wait_pay, "300.00");
    // The count alone is already 2 from the hourly list, so the wait also needs the long-term
    // amount's row to be present.
    waitFor(() -> count(charges) == 2 && withText(charges, toPayLong) != null);
    click(withText(charges, toPayLong).findViewById(R.id.pay_btn));
    ViolatePayForLongActivity payLong = open(ViolatePayForLongActivity.class, next(list, ViolatePayForLongActivity.class));
    // Cleared so the wait below cannot be satisfied by the hourly payment's earlier failure toast.
    ShadowToast.reset();
    click(payLong.findViewById(R.id.pay_btn));
    waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(2, pending("02").size());

    click(list.findViewById(R.id.show_to_do));
    // With the long-term tab now selected, the same button opens the long-term processed list.
    ViolateLongDealListActivity longDone = open(ViolateLongDealListActivity.class, next(list, ViolateLongDealListActivity.class));
    RecyclerView doneLong = find(longDone.findViewById(R.id.recycler), RecyclerView.class);
    waitFor(() -> count(doneLong) == 1);
    assertEquals("车损", text(item(doneLong, 0), R.id.violate_title));
  }

  @Test
  public void violationMessagesThatFailToLoadSayWhy() {
    signIn();
    MessagesActivity messages = open(MessagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessagesActivity.class));
    click(((QMUITabSegment) messages.findViewById(R.id.tabSegment)).getChildAt(3));
    View list = page(messages, 3);
    while (!(list instanceof HTRefreshRecyclerView)) list = (View) list.getParent();
    waitFor(() -> true);
    // Cleared so that only a toast from the refresh below can satisfy the wait.
    ShadowToast.reset();
    // the session has ended: pulling the list down asks again and says why nothing came
    env().currentUser().logout();
    ((HTRefreshRecyclerView) list).startAutoRefresh();
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void messagesAreReadOnlyByTheirOwnerAndTheCountFallsWithEachRead() {
    String owner = signIn();
    backend.chargeOrder(backend.addPaidOrder(owner, 58.0));
    Infos violations = env().apiClient().messages("0205", 1).toBlocking().first();
    assertEquals(2, violations.msgList().size());
    // Three unread: two violation messages plus one announcement, which the steps below bring down
    // to 2 and then 1.
    assertEquals("3", env().apiClient().messageType().toBlocking().first().unReadCount());

    // Signs in a second, new user, whose session replaces the owner's for the next calls.
    signIn();
    try {
      // Marking another user's message as read must throw an ApiException with a 404 in its
      // envelope; success fails the test.
      env().apiClient().read(violations.msgList().get(0).msgSendId()).toBlocking().first();
      fail("another user's message was marked read");
    } catch (ApiException e) {
      assertEquals(404, e.errorEnvelope().ret());
    }
    assertEquals(0, env().apiClient().messages("0205", 1).toBlocking().first().msgList().size());

    // Signs the owner's mobile in again, which restores the owner's messages to the API client.
    signIn(owner);
    env().apiClient().read(violations.msgList().get(0).msgSendId()).toBlocking().first();
    assertEquals("2", env().apiClient().messageType().toBlocking().first().unReadCount());
    // announcements are read by being listed
    assertEquals("01", env().apiClient().messages("0103", 1).toBlocking().first().msgList().get(0).readFlag());
    assertEquals("1", env().apiClient().messageType().toBlocking().first().unReadCount());
    assertEquals("02", env().apiClient().messages("0103", 1).toBlocking().first().msgList().get(0).readFlag());
  }

  @Test
  public void onlyThePendingDamageDueCanBePaidAndOnlyWithAnOfferedPaymentApp() {
    String mobile = signIn();
    backend.chargeOrder(backend.addPaidOrder(mobile, 58.0));
    ViolateResult.Item damage = null;
    ViolateResult.Item violation = null;
    // Items whose type is "2" go to `damage` and every other item to `violation`, so the two
    // pending charges fill one variable each.
    for (ViolateResult.Item item : pending("01")) {
      if ("2".equals(item.type())) damage = item;
      else violation = item;
    }
    // The first record of this query serves as a record that is already processed; the refusal at
    // the third check relies on it.
    ViolateResult.Item processed = env().apiClient().violCheckAndDamageOrder("1", "1").toBlocking().first().orderList().get(0);

    String damageId = damage.rentCdwId();
    // Each refusal is matched on the server's exact message: a wrong amount, a zero payment for a
    // record with nothing due, an already processed record, and a payment code the user has not
    // signed up for.
    assertRefused(() -> pay(damageId, "200.00", "01"), "支付金额与待付金额215.00元不符");
    String violationId = violation.rentCdwId();
    assertRefused(() -> pay(violationId, "0.00", "01"), "该记录无需支付");
    assertRefused(() -> pay(processed.rentCdwId(), "0.00", "01"), "该记录已处理");
    assertRefused(() -> pay(damageId, "215.00", "08"), "您还未签约工银e支付");
    // WeChat is handed its prepay order; the app never reports a payment, so the damage stays to pay
    assertNotNull(pay(damageId, "215.00", "03").first.orderResultWeixin().getPrepayid());
    assertEquals(2, pending("01").size());
  }

  // --- helpers

  private static Environment env() {
    // Resolved again on each call from the application component, so it always reflects the
    // current session.
    return ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
  }

  /** Signs a new user in through the app's API client (SMS code, login). */
  private static String signIn() {
    // A fixed prefix plus the zero-padded counter; each call consumes one value.
    return signIn("1362800" + String.format(Locale.US, "%04d", nextMobile++));
  }

  private static String signIn(String mobile) {
    // Requesting a code first is needed because the login below uses the last code the backend
    // sent to this mobile.
    env().apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope envelope = env().apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    // Storing the session in currentUser is what makes later API client calls run as this user.
    env().currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
    return mobile;
  }

  /**
   * Books a long-term order through the app's API client (the user must be verified); returns its order number.
   * It is for a period three months ahead, so the car stays free for the bookings of the other tests.
   */
  private static String bookLongOrder() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    // 90 days in milliseconds; the long literal keeps the product from overflowing int
    // (7,776,000,000 would not fit).
    long start = System.currentTimeMillis() + 90 * 24 * 3600_000L;
    LongOrderParams params = new LongOrderParams();
    params.setLongStationId("2002");
    params.setModelId("301");
    params.setModelName("");
    params.setLongStationName("");
    params.setStartTime(format.format(new Date(start)));
    // The end time is three days after the start, matching the day count set below.
    params.setEndTime(format.format(new Date(start + 3 * 24 * 3600_000L)));
    params.setDay("3");
    params.setBjmpAmtEnable(true);
    LongRentalResult result = env().apiClient().verificationLongRentOder(params).toBlocking().first();
    // The server's message is shown if booking fails.
    assertEquals(result.msg(), 200, result.ret());
    // Only the first page of 20 long-term orders is searched; an order not on it ends in the
    // AssertionError below.
    for (LongShortOrderResult.Record r : env().apiClient().longRentOderList(1, 20).toBlocking().first().data().record()) {
      if (r.orderId().equals(result.data().orderId())) return r.orderNo();
    }
    throw new AssertionError("order not listed");
  }

  /** The signed-in user's pending charges of hourly ("01") or long-term ("02") orders. */
  private static List<ViolateResult.Item> pending(String kind) {
    // "01" selects the hourly query; any other kind, including "02", takes the long-term query.
    return "01".equals(kind) ? env().apiClient().violCheckAndDamageOrder("1", "0").toBlocking().first().orderList()
        : env().apiClient().violCheckAndDamageOrderNew("1", "0", "20").toBlocking().first().data().record();
  }

  /** Pays an hourly charge as ViolatePayActivity does, with the payment app of the code (01, 03, 08). */
  private static android.util.Pair<com.ls.energy.models.Recharge, String> pay(String rentCdwId, String amount, String code) {
    List<PayEntry.Payment> payments = new ArrayList<>();
    // A single payment entry, carrying only the given code.
    payments.add(new PayEntry.Payment(0, code, "", "", "", true, true));
    return env().apiClient().cdwPays(new PayEntry("", "", rentCdwId, amount, "", false, payments)).toBlocking().first();
  }

  /**
   * fail() throws an AssertionError, not an ApiException, so a call that is not refused is
   * reported and not swallowed by the catch.
   */
  private static void assertRefused(Runnable call, String message) {
    try {
      call.run();
      fail("not refused: " + message);
    } catch (ApiException e) {
      assertEquals(message, e.errorEnvelope().msg());
    }
  }

  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    // Registered before setup, so `closeScreens` closes it even if a later step in the test fails.
    started.add(controller);
    return controller.setup().get();
  }

  private static Intent next(Activity from, Class<?> type) {
    // Consumes the intent, so consecutive calls return successive started activities.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing started", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    return next;
  }

  /** The list of the pager's page: the view of the fragment the pager adapter tagged for the position. */
  private static RecyclerView page(MessagesActivity activity, int position) {
    // Idling commits pending fragment transactions, without which the tagged page may not exist
    // yet.
    shadowOf(Looper.getMainLooper()).idle();
    Fragment page = activity.getSupportFragmentManager().findFragmentByTag("OrdersFragment:" + R.id.view_page + ":" + position);
    assertNotNull("no page " + position, page);
    return find(page.getView(), RecyclerView.class);
  }

  /** The row at the position, laid out (rows fill the list's height, so the list scrolls to it). */
  private static View item(RecyclerView list, int position) {
    list.scrollToPosition(position);
    // Rows are never laid out without a measure and layout pass; an exact 1080×4000 pass makes the
    // RecyclerView bind the row at the scrolled position.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull("no row " + position, holder);
    return holder.itemView;
  }

  /** The row showing the text, or null. */
  private static View withText(RecyclerView list, String text) {
    // Lays out each adapter row in turn and returns the first whose views contain the text;
    // Android's findViewsWithText matches case-insensitively on containment.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      View row = item(list, i);
      ArrayList<View> found = new ArrayList<>();
      row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      if (!found.isEmpty()) return row;
    }
    return null;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View view, Class<T> type) {
    // Depth-first, checking the view itself before its children; returns the first match or null.
    if (type.isInstance(view)) return (T) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A click, then the main loop runs (ButterKnife lets one click through per loop). */
  private static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

}
