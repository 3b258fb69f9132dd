/*
 * Drives LoadingActivity under Robolectric through a first start and later starts. Before each
 * test, grantPermissions stores the application and grants it six permissions. Each test then
 * builds LoadingActivity, runs pending main-looper work where it needs to, and reads the next
 * started activity's intent from the shadow. The later-start tests write false under the
 * first-enter key in the shared-preferences file before building. One test also sets the JVM-wide
 * location_city property to an empty string and clears it in finally.
 */
package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ls.energy.ui.activities.LoadingActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.views.UserOnboardingDialogFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The launcher as the manifest starts it — guide and consent on the first start, straight on later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
  private Application app;

  @Before
  public void grantPermissions() {
    app = RuntimeEnvironment.getApplication();
    // Granting these through the shadow makes permission checks for all six pass before any
    // activity is built.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
  }

  @Test
  public void firstStartShowsGuideAndConsentThenTheInButtonOpensTheMainScreen() {
    LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

    ViewPager guide = loading.findViewById(R.id.view_pager);
    assertEquals(View.VISIBLE, guide.getVisibility());
    // The adapter has three pages, so index 2, set below, is the last one.
    assertEquals(3, guide.getAdapter().getCount());
    DialogFragment consent = (DialogFragment) loading.getSupportFragmentManager()
        .findFragmentByTag(UserOnboardingDialogFragment.class.getName());
    assertNotNull(consent);

    consent.getDialog().findViewById(R.id.confirm).performClick();
    // Runs the work that the confirm click posted before the test touches the guide.
    ShadowLooper.idleMainLooper();
    guide.setCurrentItem(2);
    View in = loading.findViewById(R.id.in);
    // The in button is expected to be visible on the last guide page, after consent.
    assertEquals(View.VISIBLE, in.getVisibility());
    in.performClick();

    // getNextStartedActivity removes the intent it returns, so each test reads only what its own
    // start produced.
    Intent next = shadowOf(loading).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(loading.isFinishing());
  }

  @Test
  public void eachAgreementTitleOfTheConsentOpensItsOwnAgreementFromItsFirstToItsLastCharacter() {
    LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
    DialogFragment consent = (DialogFragment) loading.getSupportFragmentManager()
        .findFragmentByTag(UserOnboardingDialogFragment.class.getName());
    ViewGroup line = consent.getDialog().findViewById(R.id.multi_layout);
    // Each row pairs the character expected at the matching entry of positions with the toolbar
    // title of the page it should open. A null title means no page opens; for example, position 31
    // holds 及 and should open nothing.
    String[][] taps = {{"《", "用户租车协议"}, {"》", "用户租车协议"}, {"及", null}, {"《", "隐私政策"}, {"隐", "隐私政策"}, {"》", "隐私政策"}};
    int[] positions = {23, 30, 31, 32, 33, 37};
    for (int i = 0; i < taps.length; i++) {
      TextView character = (TextView) line.getChildAt(positions[i]);
      assertEquals(taps[i][0], character.getText().toString());
      character.performClick();
      String title = taps[i][1];
      // A null title makes the condition true at once, so the check below expects no started
      // intent.
      waitFor(() -> title == null || shadowOf(loading).peekNextStartedActivity() != null);
      // Taking the intent here clears it, so the next tap can't see this tap's page.
      Intent page = shadowOf(loading).getNextStartedActivity();
      assertEquals(title, page == null ? null : page.getStringExtra("com.longshine.intent_toolbar_title"));
    }
  }

  @Test
  public void laterStartGoesStraightToTheMainScreen() {
    // With the flag false, LoadingActivity takes the later-start path.
    app.getSharedPreferences("com.longshine.seraphim.go", Context.MODE_PRIVATE).edit()
        .putBoolean("com.longshine.is_first_enter", false).apply();

    LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
    ShadowLooper.idleMainLooper();

    // On a later start, no consent dialog is added.
    assertNull(loading.getSupportFragmentManager().findFragmentByTag(UserOnboardingDialogFragment.class.getName()));
    Intent next = shadowOf(loading).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    assertNotNull(main.findViewById(R.id.drawer_layout));
  }

  @Test
  public void laterStartWithoutALocationFixStillOpensTheMainScreen() {
    app.getSharedPreferences("com.longshine.seraphim.go", Context.MODE_PRIVATE).edit()
        .putBoolean("com.longshine.is_first_enter", false).apply();
    // System properties outlive the test, hence the clear in finally.
    System.setProperty("location_city", "");
    try {
      LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
      ShadowLooper.idleMainLooper();
      assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
      assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    } finally {
      System.clearProperty("location_city");
    }
  }
}
