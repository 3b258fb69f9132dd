/*
 * Drives SMS-code login through the app's own screens under Robolectric. Each test starts the
 * launcher, follows the intent it fires to the main screen and taps the message bell to open the
 * login dialog. The dialog asks the backend for a code, and the test reads that code back from the
 * backend. The tests then type the right code or a wrong one, or log in and break the stored
 * tokens, and check the latest toast, the current user and the next started activity. Every
 * activity controller that is built goes into one list so the after-method can tear it down, and
 * the before-method prepares permissions and preferences before any screen starts.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.ui.activities.LoadingActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.MessagesActivity;
import com.ls.energy.ui.views.LoginDialogView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Log in with the SMS code from the login dialog of the main screen, and keep the session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {
  /**
   * Set anew before each test; it reaches the injected component and, through its shadow, the
   * intents the app started.
   */
  private LSApplication app;
  /**
   * Filled by startApp in build order; destroyActivities pauses, stops and destroys each one after
   * the test.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @Before
  public void laterStart() {
    app = (LSApplication) RuntimeEnvironment.getApplication();
    // Granted up front so no screen stops on a runtime permission request during the test.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    // With this flag false, startApp can expect the launcher to go straight on to the main screen;
    // apply() makes the value visible at once in memory, before any activity is built.
    app.getSharedPreferences("com.longshine.seraphim.go", Context.MODE_PRIVATE).edit()
        .putBoolean("com.longshine.is_first_enter", false).apply();
  }

  /**
   * JUnit runs this after every test, including failed ones, so no main activity stays registered
   * into the next test.
   */
  @After
  public void destroyActivities() {
    // the main activity leaves the EventBus in onDestroy
    for (ActivityController<?> controller : started) controller.pause().stop().destroy();
  }

  @Test
  public void loginWithTheSentCodeAndStayLoggedInAfterARestart() throws Exception {
    MainActivity main = startApp();
    Dialog dialog = requestCode(main, "13800000101");
    TextView title = dialog.findViewById(R.id.login_title);
    // The dialog only shows the code-entry title once the backend has answered the code request.
    assertEquals("输入短信验证码", title.getText().toString());

    ((EditText) dialog.findViewById(R.id.login_edit)).setText(backend.lastCode("13800000101"));
    LoginDialogView login = loginDialog(main);
    // A successful login removes the dialog fragment, so isAdded() turning false marks the end of
    // the login call.
    await(() -> !login.isAdded());
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    // Kept so it can be compared with the user rebuilt after the simulated restart.
    String custId = app.component().environment().currentUser().getUser().custId();

    // a new start of the app builds its graph again from the stored preferences
    app.onCreate();
    main = startApp();
    // Fetched again after onCreate, because the old Environment would not show whether the session
    // survived in preferences.
    Environment environment = app.component().environment();
    assertEquals(custId, environment.currentUser().getUser().custId());
    // The blocking account call shows the restored access token is accepted by the backend, not
    // only that a user object was stored.
    assertEquals(custId, environment.apiClient().account().toBlocking().first().data().custId());
    // Drops the intents queued by startApp, so getNextStartedActivity below returns the one fired
    // by the bell tap.
    shadowOf(app).clearNextStartedActivities();
    main.findViewById(R.id.main_message).performClick();
    ShadowLooper.idleMainLooper();
    // Logged in, the bell starts the messages screen instead of adding the login dialog fragment.
    assertNull(main.getSupportFragmentManager().findFragmentByTag("loginFragment"));
    assertEquals(MessagesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
    MainActivity main = startApp();
    Dialog dialog = requestCode(main, "13800000102");
    // Read from the backend so the typed code surely differs from it: a sent code of 000000 gets
    // 111111, any other gets 000000.
    String code = backend.lastCode("13800000102");

    ((EditText) dialog.findViewById(R.id.login_edit)).setText(code.equals("000000") ? "111111" : "000000");
    await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    // After the refusal the dialog stays open for another try, and no user is stored.
    assertTrue(loginDialog(main).isAdded());
    assertNull(app.component().environment().currentUser().getUser());
  }

  @Test
  public void aRejectedTokenIsRefreshedAndAFailedRefreshLogsOut() throws Exception {
    MainActivity main = startApp();
    Dialog dialog = requestCode(main, "13800000103");
    ((EditText) dialog.findViewById(R.id.login_edit)).setText(backend.lastCode("13800000103"));
    LoginDialogView login = loginDialog(main);
    await(() -> !login.isAdded());
    Environment environment = app.component().environment();
    CurrentUserType currentUser = environment.currentUser();
    String custId = currentUser.getUser().custId();

    // the server no longer knows the access token: the call gets 401, the interceptor refreshes and retries
    currentUser.refreshToken("expired", currentUser.getRefreshToken());
    // This call first goes out with the bogus access token; the refresh with the still-valid
    // refresh token lets it return the same customer.
    assertEquals(custId, environment.apiClient().account().toBlocking().first().data().custId());
    // The retry stored a new access token in place of the bogus one.
    assertNotEquals("expired", currentUser.getAccessToken());

    // nor the refresh token: the refresh answers ret 400, the user is logged out and sent to the main screen
    currentUser.refreshToken("expired", "expired");
    // Earlier intents are dropped, so only the one fired by the logout is checked below.
    shadowOf(app).clearNextStartedActivities();
    try {
      // With both tokens rejected the call errors, and toBlocking().first() rethrows that error as
      // the RuntimeException caught below.
      environment.apiClient().account().toBlocking().first();
      fail("the call went through without a session");
    } catch (RuntimeException expected) {
    }
    // The logout clears both the stored user and the access token.
    assertNull(currentUser.getUser());
    assertNull(currentUser.getAccessToken());
    assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  /** The launcher as the manifest starts it, on a later start: straight on to the main screen. */
  private MainActivity startApp() {
    // setup() runs create, start and resume; the idle then lets the launcher post its next-screen
    // intent.
    ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
    started.add(loading);
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(loading.get()).getNextStartedActivity();
    // Built from the launcher's own intent, so the main screen gets exactly the extras the
    // launcher gave it.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
    started.add(main);
    ShadowLooper.idleMainLooper();
    return main.get();
  }

  /** A logged-out user taps the message bell; the login dialog asks for a code for the mobile. */
  private Dialog requestCode(MainActivity main, String mobile) throws Exception {
    // With nobody logged in, the bell adds the dialog under the tag that loginDialog looks up.
    main.findViewById(R.id.main_message).performClick();
    ShadowLooper.idleMainLooper();
    Dialog dialog = loginDialog(main).getDialog();
    dialog.findViewById(R.id.login_check).performClick();
    ((EditText) dialog.findViewById(R.id.login_edit)).setText(mobile);
    // Ticking the check box and typing the mobile must be enough to enable the next button.
    assertTrue(dialog.findViewById(R.id.login_next).isEnabled());
    dialog.findViewById(R.id.login_next).performClick();
    // Waits for the code-sent toast; the backend must then hold a code for this mobile, which the
    // callers read and type in.
    await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    assertNotNull(backend.lastCode(mobile));
    return dialog;
  }

  private static LoginDialogView loginDialog(MainActivity main) {
    // Null when no fragment has that tag, as after a successful login removed the dialog.
    return (LoginDialogView) main.getSupportFragmentManager().findFragmentByTag("loginFragment");
  }

  /** Runs the main looper until the app's calls to the backend have answered. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // At most 500 rounds of about 10 ms each, so roughly five seconds. It never throws when time
    // runs out: the caller's next assertion reports the failure.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    // One last idle so that the work posted by the answer that met the condition also runs.
    ShadowLooper.idleMainLooper();
  }
}
