/*
 * Drives the wallet, gift-card, coupon and invoice screens under Robolectric against the backend
 * that AppTestBase starts, signing in a fresh mobile number before each test. A click only records
 * the Intent a screen starts, so each test builds the next screen from that Intent with
 * shadowOf(...).getNextStartedActivity and carries on there. After each action, waitFor lets the
 * counted background calls answer and the main looper run until a text, row count or finishing
 * state appears. The helpers at the end find a screen's RecyclerView, read one view's text from
 * each row, gather the latest dialog's texts and write a QR-code picture for the gallery picker.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ls.energy.libs.Environment;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.ui.activities.AddCouponActivity;
import com.ls.energy.ui.activities.AddInvoiceActivity;
import com.ls.energy.ui.activities.CouponActivity;
import com.ls.energy.ui.activities.GifCardActivity;
import com.ls.energy.ui.activities.GifRecordActivity;
import com.ls.energy.ui.activities.GifScanActivity;
import com.ls.energy.ui.activities.InvoiceActivity;
import com.ls.energy.ui.activities.InvoiceHistoryActivity;
import com.ls.energy.ui.activities.InvoiceOrdersActivity;
import com.ls.energy.ui.activities.WalletActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/** Gift cards, coupons, invoices: each screen as the wallet or the side menu opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftCouponInvoiceTest extends AppTestBase {
  /**
   * Incremented once per test so that, within a class run, every sign-in uses a number the backend
   * has not seen, with no coupons, cards or orders left by earlier tests.
   */
  private static int nextMobile = 0;
  private String mobile;

  @Before
  public void signIn() {
    // String.format pads to four digits: the first test gets "13900002500", the second
    // "13900002501". Past 7499 tests the suffix would grow to five digits.
    mobile = "1390000" + String.format("%04d", 2500 + nextMobile++);
    Environment env = ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
    // Asks for a verification code first, so that backend.lastCode has a code for this number when
    // login runs on the next line.
    env.apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope envelope = env.apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    // Stores the user and tokens in the app's current user, so every screen built later in the
    // test runs as this user.
    env.currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
  }

  @Test
  public void giftCardActivatedByCodeAndByScanShowsInHistoryAndWallet() throws Exception {
    // Keeps the controller so the wallet can be paused and resumed at the end to make it load
    // again.
    ActivityController<WalletActivity> walletController = Robolectric.buildActivity(WalletActivity.class).setup();
    WalletActivity wallet = walletController.get();
    TextView giftCardBalance = wallet.findViewById(R.id.gif_card_money);
    // Waiting for the first load to show 0 means the final 150 check can only pass after a reload.
    waitFor(() -> giftCardBalance.getText().toString().equals(wallet.getString(R.string.balance_unit, 0.0)));
    giftCardBalance.performClick();
    // Building the card screen from the Intent the wallet started gives it the same extras the
    // wallet sent.
    GifCardActivity card = Robolectric.buildActivity(GifCardActivity.class, shadowOf(wallet).getNextStartedActivity())
        .setup().get();
    TextView money = card.findViewById(R.id.money);
    assertEquals(card.getString(R.string.balance, 0.0), money.getText().toString());

    ((EditText) card.findViewById(R.id.gif_code)).setText("GC50A1B2C3D4");
    card.findViewById(R.id.exchange).performClick();
    // After a successful exchange the balance reads 50 and the code field is emptied, as the next
    // assertion checks.
    waitFor(() -> money.getText().toString().equals(card.getString(R.string.balance, 50f)));
    assertEquals("", ((EditText) card.findViewById(R.id.gif_code)).getText().toString());

    // scan: the QR code is read from a picture the user picks from the gallery
    card.findViewById(R.id.scan_btn).performClick();
    ShadowActivity.IntentForResult toScan = shadowOf(card).getNextStartedActivityForResult();
    assertEquals(5, toScan.requestCode);
    GifScanActivity scan = Robolectric.buildActivity(GifScanActivity.class, toScan.intent).setup().get();
    scan.findViewById(R.id.icon_album).performClick();
    ShadowActivity.IntentForResult toPicker = shadowOf(scan).getNextStartedActivityForResult();
    // The generated PNG's path goes in as the "image_path" extra, so the picker screen returns
    // that picture as its result.
    Activity picker = Robolectric.buildActivity(BoxingActivity.class,
        toPicker.intent.putExtra("image_path", qrPicture("GC100E5F6G7H8"))).setup().get();
    // Hands the picker's result code and data to the scan screen, which reads the QR code and sets
    // its own result before finishing.
    shadowOf(scan).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    waitFor(scan::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    // There is no waitFor before the check: 50 from the typed code plus 100 from the scanned one
    // gives 150 once the card screen takes this result.
    shadowOf(card).receiveResult(toScan.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
    assertEquals(card.getString(R.string.balance, 150f), money.getText().toString());

    card.findViewById(R.id.toolbar_right_wallet_button).performClick();
    GifRecordActivity records = Robolectric.buildActivity(GifRecordActivity.class,
        shadowOf(card).getNextStartedActivity()).setup().get();
    // Two records, one per activation; the asserted order puts the scanned (later) code first.
    waitFor(() -> count(list(records)) == 2);
    assertEquals(List.of("兑换码：GC100E5F6G7H8", "兑换码：GC50A1B2C3D4"), rowTexts(list(records), R.id.code));

    // Pausing and resuming the wallet makes it fetch the balance again, now 150.
    walletController.pause().resume();
    waitFor(() -> giftCardBalance.getText().toString().equals(wallet.getString(R.string.balance_unit, 150.0)));
  }

  @Test
  public void usedOrUnknownGiftCardCodeIsRefusedAndTheBalanceStays() {
    GifCardActivity card = Robolectric.buildActivity(GifCardActivity.class).setup().get();
    TextView money = card.findViewById(R.id.money);
    EditText code = card.findViewById(R.id.gif_code);

    code.setText("GC100J9K8L7M6");
    card.findViewById(R.id.exchange).performClick();
    waitFor(() -> money.getText().toString().equals(card.getString(R.string.balance, 100f)));

    // The same code entered a second time is refused with a dialog, and the balance from the first
    // use stays at 100.
    code.setText("GC100J9K8L7M6");
    card.findViewById(R.id.exchange).performClick();
    waitFor(() -> dialogText().contains("已被激活"));
    assertEquals(card.getString(R.string.balance, 100f), money.getText().toString());

    code.setText("NO-SUCH-CARD");
    card.findViewById(R.id.exchange).performClick();
    waitFor(() -> dialogText().contains("无效"));
    assertEquals(card.getString(R.string.balance, 100f), money.getText().toString());
    // On refusal the code field keeps its text, unlike the successful exchange above, which
    // cleared it.
    assertEquals("NO-SUCH-CARD", code.getText().toString());
  }

  @Test
  public void couponsAreClaimedFromTheOffersAndListedAsUnused() {
    ActivityController<CouponActivity> controller = Robolectric.buildActivity(CouponActivity.class).setup();
    CouponActivity coupons = controller.get();

    coupons.findViewById(R.id.toolbar_right_coupon_button).performClick();
    AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class,
        shadowOf(coupons).getNextStartedActivity()).setup().get();
    RecyclerView offers = add.findViewById(R.id.recycler_view);
    waitFor(() -> count(offers) == 3);
    // The offer is found by title rather than by position; if the title were absent, indexOf would
    // return -1 and row() would fail.
    int newcomer = rowTexts(offers, R.id.title).indexOf("新人红包");
    row(offers, newcomer).findViewById(R.id.add).performClick();
    // Success shows the rl_view panel and drops the claimed offer, so three offers become two.
    waitFor(() -> add.findViewById(R.id.rl_view).getVisibility() == View.VISIBLE
        && offers.getAdapter().getItemCount() == 2);
    assertEquals("成功领取20元红包", ((TextView) add.findViewById(R.id.tips)).getText().toString());
    assertFalse(rowTexts(offers, R.id.title).contains("新人红包"));

    // Resuming the coupon screen reloads its list, which now holds the one claimed coupon.
    controller.pause().resume();
    waitFor(() -> count(list(coupons)) == 1);
    assertEquals(List.of("新人红包"), rowTexts(list(coupons), R.id.title));
    assertEquals(List.of("20"), rowTexts(list(coupons), R.id.money));
    assertEquals(View.GONE, coupons.findViewById(R.id.empty).getVisibility());
  }

  @Test
  public void aCouponIsClaimedOnlyOnce() {
    AddCouponActivity first = Robolectric.buildActivity(AddCouponActivity.class).setup().get();
    AddCouponActivity second = Robolectric.buildActivity(AddCouponActivity.class).setup().get();
    RecyclerView firstOffers = first.findViewById(R.id.recycler_view);
    RecyclerView secondOffers = second.findViewById(R.id.recycler_view);
    // Both screens load the three offers before either claims, so the second still lists the offer
    // the first takes.
    waitFor(() -> count(firstOffers) == 3 && count(secondOffers) == 3);

    row(firstOffers, 0).findViewById(R.id.add).performClick();
    waitFor(() -> first.findViewById(R.id.rl_view).getVisibility() == View.VISIBLE);
    row(secondOffers, 0).findViewById(R.id.add).performClick();
    // The second claim of the same offer is refused by the backend, and the refusal reaches the
    // user as a toast.
    waitFor(() -> "您已领取过该优惠券".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
  }

  @Test
  public void invoiceForChosenPaidOrdersShowsInHistoryAndTheyAreNoLongerInvoiceable() {
    backend.addPaidOrder(mobile, 30.5);
    backend.addPaidOrder(mobile, 12.25);
    // Only the third order's number is kept: it is the one left uninvoiced at the end.
    String third = backend.addPaidOrder(mobile, 8);

    InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
    invoice.findViewById(R.id.invoices).performClick();
    Intent toOrders = shadowOf(invoice).getNextStartedActivity();
    InvoiceOrdersActivity orders = Robolectric.buildActivity(InvoiceOrdersActivity.class, toOrders).setup().get();
    waitFor(() -> count(list(orders)) == 3);
    row(list(orders), 0).findViewById(R.id.checkbox).performClick();
    row(list(orders), 1).findViewById(R.id.checkbox).performClick();
    assertTrue(orders.findViewById(R.id.submit).isEnabled());
    orders.findViewById(R.id.submit).performClick();
    Intent toAdd = shadowOf(orders).getNextStartedActivity();
    // Rows 0 and 1 are selected, and the money extra is 30.5 + 12.25 = 42.75, so those rows are
    // the first two orders added.
    assertEquals(42.75, toAdd.getDoubleExtra("com.longshine.money", 0), 0.001);

    AddInvoiceActivity add = Robolectric.buildActivity(AddInvoiceActivity.class, toAdd).setup().get();
    ((EditText) add.findViewById(R.id.title)).setText("南京某某科技有限公司");
    ((EditText) add.findViewById(R.id.name)).setText("张三");
    ((EditText) add.findViewById(R.id.mobile)).setText("13912345678");
    ((EditText) add.findViewById(R.id.address)).setText("zhangsan@example.com");
    ((EditText) add.findViewById(R.id.addressCode)).setText("210000");
    // Runs whatever the text edits posted before checking that submit is enabled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(add.findViewById(R.id.submit).isEnabled());
    add.findViewById(R.id.submit).performClick();
    // The add screen finishes once the backend accepts the invoice.
    waitFor(add::isFinishing);

    invoice.findViewById(R.id.history).performClick();
    InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class,
        shadowOf(invoice).getNextStartedActivity()).setup().get();
    waitFor(() -> count(list(history)) == 1);
    assertEquals(List.of("南京某某科技有限公司"), rowTexts(list(history), R.id.title));
    assertEquals(List.of("42.75 元"), rowTexts(list(history), R.id.money));

    // A fresh orders screen built from the same Intent shows only the third order, because the two
    // invoiced orders are gone from the list.
    InvoiceOrdersActivity after = Robolectric.buildActivity(InvoiceOrdersActivity.class, toOrders).setup().get();
    waitFor(() -> count(list(after)) == 1);
    assertEquals(List.of("订单号：" + third), rowTexts(list(after), R.id.no));
  }

  @Test
  public void anInvoiceForOrdersAlreadyInvoicedIsRefused() {
    backend.addPaidOrder(mobile, 20);
    InvoiceOrdersActivity orders = Robolectric.buildActivity(InvoiceOrdersActivity.class).setup().get();
    waitFor(() -> count(list(orders)) == 1);
    orders.findViewById(R.id.all_select).performClick();
    // Lets the posted work from select-all run, so that submit sees the selected order.
    shadowOf(Looper.getMainLooper()).idle();
    orders.findViewById(R.id.submit).performClick();
    Intent toAdd = shadowOf(orders).getNextStartedActivity();

    AddInvoiceActivity first = filled(Robolectric.buildActivity(AddInvoiceActivity.class, toAdd).setup().get());
    // Both add screens are built from one Intent before either submits, so both ask to invoice the
    // same order.
    AddInvoiceActivity second = filled(Robolectric.buildActivity(AddInvoiceActivity.class, toAdd).setup().get());
    first.findViewById(R.id.submit).performClick();
    waitFor(first::isFinishing);
    second.findViewById(R.id.submit).performClick();
    waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不可开票"));
    // The refused screen stays open so the user can still see the form.
    assertFalse(second.isFinishing());
  }

  /**
   * Fills every field of the form and returns the same screen so that it can be submitted later.
   */
  private static AddInvoiceActivity filled(AddInvoiceActivity add) {
    ((EditText) add.findViewById(R.id.title)).setText("个人");
    ((EditText) add.findViewById(R.id.name)).setText("李四");
    ((EditText) add.findViewById(R.id.mobile)).setText("13912345678");
    ((EditText) add.findViewById(R.id.address)).setText("lisi@example.com");
    ((EditText) add.findViewById(R.id.addressCode)).setText("210000");
    return add;
  }

  /** A PNG of a QR code holding text, as the gallery would hand it over. */
  private static String qrPicture(String text) throws Exception {
    // Each cell of the 300×300 matrix is true for a dark module; the loops copy it into the bitmap
    // pixel by pixel.
    BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < 300; y++) {
      for (int x = 0; x < 300; x++) {
        bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
      }
    }
    // A temporary file, since the picker is handed a path rather than a bitmap.
    File file = File.createTempFile("giftcard", ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  /** The texts of the dialog on top, joined. */
  private static String dialogText() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // With no dialog showing this returns "", so a waitFor that checks contains keeps polling
    // instead of failing.
    if (dialog == null || !dialog.isShowing()) return "";
    List<String> texts = new ArrayList<>();
    collectTexts(dialog.getWindow().getDecorView(), texts);
    return String.join("|", texts);
  }

  /**
   * Walks the tree depth-first; EditText and Button extend TextView, so their texts are collected
   * too.
   */
  private static void collectTexts(View view, List<String> texts) {
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  /** The screen's list (the refresh views hold theirs inside). */
  private static RecyclerView list(Activity activity) {
    return find(activity.getWindow().getDecorView());
  }

  /**
   * Returns the first RecyclerView in depth-first order, or null when the tree has none.
   */
  private static RecyclerView find(View view) {
    if (view instanceof RecyclerView) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = find(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The text of the view id in each row of the list, scrolled to row by row as a user would. */
  private static List<String> rowTexts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    // Unlike count(), this expects the adapter to be set already.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
    }
    return texts;
  }

  private static View row(RecyclerView list, int position) {
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the list is
    // scrolled to it and the looper is idled to let the layout bind it.
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

}
