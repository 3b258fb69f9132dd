/*
 * Runs the app's wallet, deposit and identity verification screens under Robolectric, driving them
 * by taps and then checking both the views and what the API client reports. Before each test a new
 * mobile is signed in, so by default a test acts as an unverified user. Tests that need an account
 * in a set state sign in again with a fixed mobile. A tap only records the intent the app started:
 * started finds that intent and Robolectric.buildActivity runs the screen from it, so each step
 * also checks that the app asked for the right screen with the right extras.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.models.Deposit;
import com.ls.energy.models.Recharge;
import com.ls.energy.models.Wallet;
import com.ls.energy.services.ApiException;
import com.ls.energy.services.RechargeParams;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.DepositPayActivity;
import com.ls.energy.ui.activities.FaceLivenessExpActivity;
import com.ls.energy.ui.activities.IdentityAuthActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.MenuDepositActivity;
import com.ls.energy.ui.activities.RechargeActivity;
import com.ls.energy.ui.activities.TransactionsActivity;
import com.ls.energy.ui.activities.TransactionsDetailActivity;
import com.ls.energy.ui.activities.WalletActivity;
import com.ls.energy.ui.activities.WalletDepositActivity;
import com.ls.energy.ui.fragments.AuthListFragment;
import com.ls.energy.ui.fragments.IdentityAuthFragment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.Observable;

/** Identity verification, deposit, wallet and top-up, trade log. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends AppTestBase {
  /**
   * Static so that it survives JUnit creating a new instance for each test. Each test therefore
   * signs in a different mobile: the first gets "1360000" plus "0000", the next "1360000" plus
   * "0001", and so on.
   */
  private static int nextMobile = 0;
  /**
   * Taken from the app's own component, so the tests' direct API calls use the same client and
   * current user as the screens.
   */
  private Environment env;

  @Before
  public void signIn() {
    signIn("1360000" + String.format("%04d", nextMobile++));
  }

  /** Signs the user of the mobile in (SMS code, login) and hands the session to the app. */
  private void signIn(String mobile) {
    env = ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
    // The verification request makes the backend issue a code for this mobile, which
    // backend.lastCode reads for the login, so it has to come first.
    env.apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope envelope = env.apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    // Storing the tokens in the app's current user is what makes every screen built afterwards act
    // as this user.
    env.currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
  }

  @Test
  public void idCardThenLicenceThenFaceVerifiesTheUser() throws Exception {
    // Entering through the side menu checks that the menu row itself starts the verification
    // screen, whose intent is then used to build it.
    click(menu().findViewById(R.id.authentication_tip));
    IdentityAuthActivity auth = Robolectric.buildActivity(IdentityAuthActivity.class, started(IdentityAuthActivity.class))
        .setup().get();
    // The test waits until the content area holds the upload fragment, because the photo frames
    // exist only inside it.
    waitFor(() -> auth.getSupportFragmentManager().findFragmentById(R.id.content) instanceof IdentityAuthFragment);

    photograph(auth, R.id.auth_cert_front, picture());
    photograph(auth, R.id.auth_cert_back, picture());
    View next = auth.findViewById(R.id.next);
    // With both sides of the ID card photographed, the next button must be shown.
    assertEquals(View.VISIBLE, next.getVisibility());
    next.performClick();
    // The licence frame appearing shows that the flow has moved on from the ID card step.
    waitFor(() -> auth.findViewById(R.id.auth_driver) != null);

    photograph(auth, R.id.auth_driver, picture());
    photograph(auth, R.id.auth_driver_back, picture());
    auth.findViewById(R.id.next).performClick();
    // Once the licence is sent the screen finishes itself, and it must have started the face
    // check, which is run next with a picture as its image_path.
    waitFor(auth::isFinishing);

    Intent toFace = started(FaceLivenessExpActivity.class);
    Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.putExtra("image_path", picture())).setup();
    waitFor(() -> started(MainActivity.class) != null);

    // The result is also checked on the server through the API client, so a screen that only looks
    // verified would still fail the test.
    AuthStatus status = env.apiClient().certStatus().toBlocking().first();
    assertEquals("1", status.certStatus());
    assertEquals("03", status.idCard().certStatus());
    assertEquals("03", status.dCard().certStatus());
    assertEquals("1", status.isCheckPic());

    // the verification screen now lists every item as verified
    IdentityAuthActivity again = Robolectric.buildActivity(IdentityAuthActivity.class).setup().get();
    waitFor(() -> again.getSupportFragmentManager().findFragmentById(R.id.content) instanceof AuthListFragment);
    assertEquals("认证成功", ((TextView) again.findViewById(R.id.id_status)).getText().toString());
    assertEquals("认证成功", ((TextView) again.findViewById(R.id.driver_status)).getText().toString());
    assertEquals("认证成功", ((TextView) again.findViewById(R.id.live_status)).getText().toString());
  }

  @Test
  public void depositShownThenAlipayAnswersUnpaidAndTheDepositStaysDue() {
    // Verification comes first, because depositRulesRefuseWhatIsNotDue shows that an unverified
    // user is refused a deposit.
    verifyCurrentUser();
    click(menu().findViewById(R.id.deposit_tip));
    MenuDepositActivity menu = Robolectric.buildActivity(MenuDepositActivity.class, started(MenuDepositActivity.class))
        .setup().get();
    TextView money = menu.findViewById(R.id.deposit_money);
    // The amount is loaded from the backend, so the test waits until the text matches the
    // formatted 1000.0.
    waitFor(() -> money.getText().toString().equals(menu.getString(R.string.balance_unit, 1000.0)));

    menu.findViewById(R.id.charge_deposit_layout).performClick();
    Intent toPay = started(DepositPayActivity.class);
    // The amount reaches the pay screen as a string extra holding the text of the double,
    // "1000.0".
    assertEquals("1000.0", toPay.getStringExtra("com.longshine.deposit"));
    DepositPayActivity pay = Robolectric.buildActivity(DepositPayActivity.class, toPay).setup().get();
    assertEquals("1000.0元", ((TextView) pay.findViewById(R.id.deposit)).getText().toString());
    click(pay.findViewById(R.id.check_agreement));
    click(pay.findViewById(R.id.submit));
    // No payment completes during the test, so the submit must end in the failure toast.
    waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

    Deposit deposit = env.apiClient().barnestStatus().toBlocking().first();
    assertEquals("1", deposit.depositStatus());
    // After the failed payment the deposit is still due and nothing has been credited.
    assertEquals(0.0, deposit.accFree(), 0);
  }

  @Test
  public void paidDepositIsRefundedFromTheWalletDepositScreen() {
    // A fixed mobile whose wallet the assertions below expect to show a paid deposit of 1000.00.
    signIn("13700000001");
    WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
    TextView deposit = wallet.findViewById(R.id.deposit_money);
    waitFor(() -> deposit.getText().toString().equals("1000.00元"));
    click(deposit);
    WalletDepositActivity screen = Robolectric.buildActivity(WalletDepositActivity.class,
        started(WalletDepositActivity.class)).setup().get();
    View refund = screen.findViewById(R.id.exit_deposit_layout);
    waitFor(() -> refund.getVisibility() == View.VISIBLE);
    TextView exitMoney = screen.findViewById(R.id.deposit_exit_money);
    // The refund amount is loaded separately from the row's visibility, so it gets its own wait.
    waitFor(() -> screen.getString(R.string.balance_unit, 1000.0).equals(exitMoney.getText().toString()));

    click(refund);
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    // Confirming the dialog sends the refund. The pay-deposit row reappearing shows that the
    // screen has reloaded the deposit state.
    waitFor(() -> screen.findViewById(R.id.charge_deposit_layout).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, refund.getVisibility());
    assertEquals("退款处理中，请注意查收。", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

    // Both the server's wallet and the locally stored user must now record that no deposit is
    // held.
    Wallet after = env.apiClient().wallet().toBlocking().first();
    assertEquals("未缴纳", after.depositValue());
    assertEquals("1", after.depositCode());
    assertFalse(env.currentUser().getUser().isDeposit());
  }

  @Test
  public void depositFreeStatusIsCancelledAndTheDepositBecomesDue() {
    // This account starts without a deposit owed, so the cancel button shows and the pay row is
    // hidden.
    signIn("13700000002");
    WalletDepositActivity screen = Robolectric.buildActivity(WalletDepositActivity.class).setup().get();
    View cancel = screen.findViewById(R.id.deposit_free_cancel);
    waitFor(() -> cancel.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, screen.findViewById(R.id.charge_deposit_layout).getVisibility());

    click(cancel);
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(() -> "已取消免押".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // After the toast the button becomes INVISIBLE, not GONE, so the wait compares against that
    // exact value.
    waitFor(() -> cancel.getVisibility() == View.INVISIBLE);
    assertEquals(View.VISIBLE, screen.findViewById(R.id.charge_deposit_layout).getVisibility());
  }

  @Test
  public void depositRulesRefuseWhatIsNotDue() {
    // not verified: paying a deposit is refused with ret 1001 (verification needed)
    ErrorEnvelope unverified = error(env.apiClient().balance("0101", "01", "1000"));
    assertTrue(unverified.isAuthentication());
    // nothing paid: no refund, no deposit-free status to cancel
    assertEquals("您尚未缴纳押金", error(env.apiClient().deposit()).msg());
    assertEquals("您当前不是免押状态", error(env.apiClient().cancelExemDeposit()).msg());
    // Once the user is verified, the deposit calls get past the verification check and reach the
    // amount rules.
    verifyCurrentUser();
    // a deposit is paid in full: another amount is refused
    assertEquals("押金金额应为1000.00元", error(env.apiClient().balance("0101", "01", "10")).msg());

    // a deposit paid in part: only the rest is due
    signIn("13700000003");
    verifyCurrentUser();
    Deposit part = env.apiClient().barnestStatus().toBlocking().first();
    // Of the 1000 due, 500 is paid and 500 remains. So only 500 is accepted: 1000 is refused with
    // a message naming 500.00, and 500 returns ret 200.
    assertEquals(500.0, part.accFree(), 0);
    assertEquals(500.0, part.stayMoney(), 0);
    assertEquals("1", part.depositStatus());
    assertEquals("押金金额应为500.00元", error(env.apiClient().balance("0101", "01", "1000")).msg());
    assertEquals(200, env.apiClient().balance("0101", "01", "500").toBlocking().first().ret());
  }

  @Test
  public void verificationRulesMoveTheStatus() throws Exception {
    // the licence and the face need the ID card first
    assertEquals("请先完成身份证认证", error(env.apiClient().idCardCert(cert("4", "", "", "0201", "0203"))).msg());
    assertEquals("请先完成身份证和驾驶证认证", error(env.apiClient().idCardCert(cert("5", "", "", "0601"))).msg());
    // a missing image is refused, resultStatus naming it (here the back of the ID card)
    assertEquals("0", error(env.apiClient().idCardCert(cert("0", "", "", "0101"))).resultStatus());
    // an ID number that is not one fails the review; an expired card is expired
    assertEquals("4", env.apiClient().idCardCert(cert("0", "320102199001011235", "", "0101", "0102"))
        .toBlocking().first().certStatus());
    // The expiry date is the only change from the call above, so it alone moves the review to the
    // expired status.
    AuthStatus expired = env.apiClient().idCardCert(cert("0", "320102199001011232", "20190101", "0101", "0102"))
        .toBlocking().first();
    assertEquals("3", expired.certStatus());
    assertEquals("05", expired.idCard().certStatus());
    // With the card expired, opening the screen must show the status list rather than the upload
    // form.
    IdentityAuthActivity list = Robolectric.buildActivity(IdentityAuthActivity.class).setup().get();
    waitFor(() -> list.getSupportFragmentManager().findFragmentById(R.id.content) instanceof AuthListFragment);
    assertEquals("重新上传", ((TextView) list.findViewById(R.id.id_status)).getText().toString());
    assertEquals(View.VISIBLE, list.findViewById(R.id.id_out_date).getVisibility());
    // the expired card is uploaded again from its row
    click(list.findViewById(R.id.layout_auth_id));
    waitFor(() -> list.getSupportFragmentManager().findFragmentById(R.id.content) instanceof IdentityAuthFragment);

    // while the review takes time the card is being checked
    System.setProperty("backend.reviewSeconds", "3600");
    // The property is cleared in finally so that a failing assertion cannot leave the long review
    // in place for later tests in the same JVM.
    try {
      AuthStatus checking = env.apiClient().idCardCert(cert("1", "", "", "0101", "0102")).toBlocking().first();
      assertEquals("2", checking.certStatus());
      assertEquals("02", checking.idCard().certStatus());
    } finally {
      System.clearProperty("backend.reviewSeconds");
    }
    // a licence of another ID number fails
    env.apiClient().idCardCert(cert("0", "11010519491231002X", "", "0101", "0102")).toBlocking().first();
    AuthStatus other = env.apiClient().idCardCert(cert("3", "320102199001011232", "", "0201", "0203")).toBlocking().first();
    assertEquals("04", other.dCard().certStatus());
    assertEquals("4", other.certStatus());
  }

  @Test
  public void missingIdCardPhotoIsRefusedNamingIt() throws Exception {
    IdentityAuthActivity auth = Robolectric.buildActivity(IdentityAuthActivity.class).setup().get();
    waitFor(() -> auth.getSupportFragmentManager().findFragmentById(R.id.content) instanceof IdentityAuthFragment);
    // The front photo is an empty file, and photograph skips its JPEG wait when the picture has no
    // bytes.
    photograph(auth, R.id.auth_cert_front, File.createTempFile("empty", ".png").getAbsolutePath());
    photograph(auth, R.id.auth_cert_back, picture());
    click(auth.findViewById(R.id.next));
    waitFor(() -> "请上传身份证人像面照片".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // The screen must stay on the ID card step, and the server's status must not have moved.
    assertNotNull(auth.findViewById(R.id.auth_cert_front));
    assertEquals("0", env.apiClient().certStatus().toBlocking().first().certStatus());
  }

  @Test
  public void walletFromTheSideMenuShowsBalancesAndTopUpAnswersUnpaid() {
    signIn("13700000005");
    // The menu row is found by its shown text, and the tap goes to the nearest parent with a click
    // listener, because the label itself need not take taps.
    click(clickable(withText(menu().getWindow().getDecorView(), "我的钱包")));
    WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, started(WalletActivity.class)).setup().get();
    TextView balance = wallet.findViewById(R.id.balance);
    // This account's wallet is expected to show 66.0 available, 20.0 on gift cards and a paid
    // 1000.00 deposit.
    waitFor(() -> balance.getText().toString().equals(wallet.getString(R.string.balance, 66.0)));
    assertEquals(wallet.getString(R.string.balance_unit, 20.0), ((TextView) wallet.findViewById(R.id.gif_card_money)).getText().toString());
    assertEquals("1000.00元", ((TextView) wallet.findViewById(R.id.deposit_money)).getText().toString());

    click(wallet.findViewById(R.id.recharge));
    RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, started(RechargeActivity.class)).setup().get();
    RecyclerView items = recharge.findViewById(R.id.moneyRecyclerView);
    waitFor(() -> count(items) == 5);
    assertEquals(View.VISIBLE, recharge.findViewById(R.id.free_tip).getVisibility());
    // The list is measured and laid out by hand so that its holders are bound before
    // findViewHolderForAdapterPosition is called. Without this it could return null.
    items.measure(0, 0);
    items.layout(0, 0, 1000, 1000);
    View hundred = items.findViewHolderForAdapterPosition(1).itemView;
    assertEquals(List.of("100元", "送5"), texts(hundred, View.NO_ID));
    click(hundred);
    // Tapping an item copies its amount into the amount field.
    assertEquals("100", ((EditText) recharge.findViewById(R.id.money)).getText().toString());
    click(recharge.findViewById(R.id.recharge_check_agreement));
    click(recharge.findViewById(R.id.recharge));
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // another amount typed after the 100 item: the item's bonus is not asked for
    ((EditText) recharge.findViewById(R.id.money)).setText("150");
    // The earlier toast is cleared so that the wait below can only pass on a toast from this
    // second attempt.
    ShadowToast.reset();
    click(recharge.findViewById(R.id.recharge));
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // Neither failed attempt may change the available balance.
    assertEquals(66.0, env.apiClient().wallet().toBlocking().first().accFreeAmt(), 0);
  }

  @Test
  public void topUpRulesRefuseAWrongItemAmountOrChannel() {
    // The same item id is refused with 50 here and accepted with 100 below, so the amount has to
    // match the item.
    assertEquals("充值档位与金额不符", error(env.apiClient().recharge(topUp("01", "50", "C4F100"))).msg());
    assertEquals("请输入正确的金额", error(env.apiClient().recharge(topUp("01", "0", ""))).msg());
    assertEquals("请选择支付方式", error(env.apiClient().recharge(topUp("08", "50", ""))).msg());
    Recharge union = env.apiClient().recharge(topUp("02", "100", "C4F100")).toBlocking().first();
    // Tying the tn to this response's order number makes a tn from any other order fail.
    assertEquals("TN" + union.orderNo(), union.orderResultUnion().tn());
  }

  @Test
  public void tradeLogFiltersAndOpensADetail() {
    signIn("13700000004");
    // A refund through the API first, so the log holds exactly one payment and one refund, with
    // the newer entry listed first.
    env.apiClient().deposit().toBlocking().first();
    WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
    click(wallet.findViewById(R.id.toolbar_right_wallet_button));
    TransactionsActivity log = Robolectric.buildActivity(TransactionsActivity.class, started(TransactionsActivity.class))
        .setup().get();
    // The test waits for both rows before comparing, so that a half-loaded list is never checked.
    waitFor(() -> texts(log.getWindow().getDecorView(), R.id.title).size() == 2);
    assertEquals(List.of("押金退还", "押金缴纳"), texts(log.getWindow().getDecorView(), R.id.title));
    assertEquals(List.of("+1000.00", "-1000.00"), texts(log.getWindow().getDecorView(), R.id.money));

    // The toolbar button opens the filter, and picking the refund entry must leave only the
    // +1000.00 row.
    click(log.findViewById(R.id.toolbar_right_wallet_button));
    click(clickable(withText(log.getWindow().getDecorView(), "退款")));
    waitFor(() -> texts(log.getWindow().getDecorView(), R.id.money).equals(List.of("+1000.00")));

    click(clickable(withText(log.getWindow().getDecorView(), "押金退还")));
    TransactionsDetailActivity detail = Robolectric.buildActivity(TransactionsDetailActivity.class,
        started(TransactionsDetailActivity.class)).setup().get();
    waitFor(() -> ((TextView) detail.findViewById(R.id.money)).getText().toString().equals("+1000.00"));
    assertEquals("押金退还", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    // containsAll allows other texts and any order within the detail's content.
    assertTrue(texts(detail.findViewById(R.id.content), View.NO_ID).containsAll(List.of("交易类型", "退款", "原路退回")));
    assertEquals(View.GONE, detail.findViewById(R.id.relative_layout).getVisibility());
  }

  @Test
  public void tradeLogLoadsTheNextPageAtTheBottom() {
    signIn("13700000006");
    TransactionsActivity log = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
    // As in HTBaseRecyclerView's header, list and footer order, the list is the container's child
    // at index 1.
    RecyclerView list = (RecyclerView) ((ViewGroup) log.findViewById(R.id.recycler_view)).getChildAt(1);
    waitFor(() -> count(list) == 20);
    // Scrolling far past the end lets the container's scroll listener see the last item and
    // request the next page. The total goes from 20 to 22.
    list.scrollBy(0, 100_000);
    waitFor(() -> count(list) == 22);
  }

  // --- helpers

  /** Taps a photo frame, lets the camera stand-in take the picture and hands its answer back to the screen. */
  private static void photograph(Activity activity, int frame, String picture) {
    // The frame's tap must start the camera screen for a result. The intent is checked to target
    // it before the camera screen is run with the given picture as image_path.
    activity.findViewById(frame).performClick();
    ShadowActivity.IntentForResult toCamera = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());
    Activity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent.putExtra("image_path", picture))
        .setup().get();
    // The camera's result code and intent are handed back to the screen as the system would
    // deliver them, and the looper is drained so the screen handles them.
    shadowOf(activity).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
    // the screen compresses the photo in the background (as a JPEG over the taken one) before it is sent
    File taken = new File(toCamera.intent.getStringExtra("outputFilePath"));
    // Waits until the output file starts with the JPEG marker. The wait is skipped for an empty
    // picture.
    if (new File(picture).length() > 0) waitFor(() -> isJpeg(taken));
  }

  private static boolean isJpeg(File file) {
    try (java.io.InputStream in = new java.io.FileInputStream(file)) {
      // Reads only the first two bytes, 0xFF then 0xD8, with which every JPEG file begins. A
      // missing or unreadable file counts as not a JPEG.
      return in.read() == 0xFF && in.read() == 0xD8;
    } catch (java.io.IOException e) {
      return false;
    }
  }

  /** The main screen with the side menu opened. */
  private static MainActivity menu() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    // Opening the drawer without animation and draining the looper leaves the menu views shown and
    // tappable at once.
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** The multipart form the verification screens send, with a small picture for each image part. */
  private static RequestBody cert(String certType, String certNo, String expiry, String... images) {
    // Each name in images becomes a file part with that key, a file name made of the key plus
    // ".jpg", and a three-byte body. For example, cert("0", "", "", "0101") adds one part "0101"
    // with file "0101.jpg".
    MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("certNo", certNo).addFormDataPart("certType", certType)
        .addFormDataPart("custName", "张三").addFormDataPart("cardExpiredDate", expiry);
    for (String image : images) {
      form.addFormDataPart(image, image + ".jpg", RequestBody.create(MediaType.parse("image/*"), new byte[] {1, 2, 3}));
    }
    return form.build();
  }

  private static RechargeParams topUp(String channel, String amount, String c4fId) {
    RechargeParams params = new RechargeParams();
    params.appType = "01";
    params.transactionChannel = channel;
    params.payAmount = amount;
    params.c4fId = c4fId;
    params.freeAmt = "";
    return params;
  }

  /** The error envelope a call of the app's API client fails with. */
  private static ErrorEnvelope error(Observable<?> call) {
    try {
      // Only an ApiException counts as a refusal. Any other exception escapes and fails the test,
      // and a call that succeeds fails with the assertion below.
      call.toBlocking().first();
    } catch (ApiException e) {
      return e.errorEnvelope();
    }
    throw new AssertionError("the call was not refused");
  }

  /** A tap, then the screen settles (ButterKnife takes one tap per frame). */
  private static void click(View view) {
    // performClick returns true only when a click listener ran, so this fails on a view that does
    // not take taps.
    assertTrue(view.performClick());
    // Draining the main looper runs the work the tap posted, such as starting a screen, showing a
    // dialog or a toast.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next screen the app started that is of the class (screens of other classes started before are passed over), or null. */
  private static Intent started(Class<? extends Activity> screen) {
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    // Intents are consumed as they are read. Those of other classes are dropped for good, so a
    // later call cannot find them.
    for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
    }
    return null;
  }

  /** A photo as a camera would save it. */
  private static String picture() throws Exception {
    BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
    // A 64x40 gradient: red rises with x from 0 to 252 and green with y from 0 to 234, while blue
    // stays 0, so the picture is not blank.
    for (int x = 0; x < 64; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, (x * 4) << 16 | (y * 6) << 8);
    File file = File.createTempFile("photo", ".png");
    ImageIO.write(image, "png", file);
    return file.getAbsolutePath();
  }

  /** The shown text view with the text. */
  private static View withText(View root, String text) {
    List<View> found = new ArrayList<>();
    collectViews(root, text, found);
    // The failure message lists every shown text under the root, so a miss shows what was on
    // screen instead.
    assertFalse("no \"" + text + "\" on the screen " + texts(root, View.NO_ID), found.isEmpty());
    // The first match in depth-first layout order is returned.
    return found.get(0);
  }

  private static void collectViews(View view, String text, List<View> found) {
    // A hidden view is skipped together with all its children, so text inside GONE or INVISIBLE
    // parts never matches.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectViews(((ViewGroup) view).getChildAt(i), text, found);
    }
  }

  /** The view or the nearest of its parents that takes taps. */
  private static View clickable(View view) {
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    return view;
  }

  /** The texts of the shown text views with the id (NO_ID: all), in layout order. */
  private static List<String> texts(View root, int id) {
    List<String> texts = new ArrayList<>();
    collect(root, id, texts);
    return texts;
  }

  private static void collect(View view, int id, List<String> found) {
    if (view.getVisibility() != View.VISIBLE) return;
    // NO_ID matches every shown TextView. Any other id matches only views with that exact id, such
    // as each R.id.money row in a list.
    if ((view.getId() == id || id == View.NO_ID) && view instanceof TextView) found.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, found);
    }
  }

}
