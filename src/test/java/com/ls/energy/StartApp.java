package com.ls.energy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ls.energy.ui.views.UserOnboardingDialogFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.backend.Backend;

/**
 * Starts the app the way a person starting it would see it (not a test; its name keeps it out of
 * `mvn test`): the stand-in backend on -Dbackend.port (default 8080) with the endpoint setting
 * pointing at it, then, under Robolectric, the Application from the manifest and its launcher
 * activity. On a first start it accepts the consent dialog and swipes through the guide to the main
 * screen. It prints every screen on the way: the activity, the visible texts of its view tree, and
 * the fragments and dialogs shown.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  private static Backend backend;

  @BeforeClass
  public static void startBackend() {
    backend = Backend.start(Integer.getInteger("backend.port", 8080));
    System.setProperty("api_endpoint", backend.url());
    System.out.println("[start] stand-in backend listening on " + backend.url());
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("[start] application " + app.getClass().getName());
    // the person allows what the launcher asks for
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = start(launch);

    DialogFragment consent = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
        .findFragmentByTag(UserOnboardingDialogFragment.class.getName());
    if (consent != null) {
      System.out.println("[start] first start: accepting the consent dialog and going through the guide");
      consent.getDialog().findViewById(R.id.confirm).performClick();
      settle();
      ViewPager guide = activity.findViewById(R.id.view_pager);
      for (int page = 1; page < guide.getAdapter().getCount(); page++) {
        guide.setCurrentItem(page);
        settle();
      }
      print(activity);
      activity.findViewById(R.id.in).performClick();
      settle();
    }

    // follow the screens the app opens until one stays
    Intent next;
    for (int i = 0; i < 5 && (next = shadowOf(activity).getNextStartedActivity()) != null; i++) {
      activity = start(next);
    }
  }

  private static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    settle();
    print(activity);
    return activity;
  }

  /** Lets the main looper and the app's background calls to the backend run. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    ShadowLooper.idleMainLooper();
  }

  private static void print(Activity activity) {
    System.out.println();
    System.out.println("=== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
    System.out.println("texts: " + texts(activity.getWindow().getDecorView()));
    List<Dialog> printed = new ArrayList<>();
    if (activity instanceof FragmentActivity) {
      fragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ", printed);
    }
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && !printed.contains(dialog)) {
        System.out.println("dialog " + dialog.getClass().getName() + ": " + texts(dialog.getWindow().getDecorView()));
      }
    }
    if (ShadowToast.getLatestToast() != null) {
      System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
    }
  }

  private static void fragments(FragmentManager manager, String indent, List<Dialog> printed) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment == null || !fragment.isAdded()) continue;
      String line = indent + "fragment " + fragment.getClass().getName() + (fragment.getView() == null || fragment.getView().isShown() ? "" : " (hidden)");
      if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
          && ((DialogFragment) fragment).getDialog().isShowing()) {
        Dialog dialog = ((DialogFragment) fragment).getDialog();
        printed.add(dialog);
        line += " [dialog]: " + texts(dialog.getWindow().getDecorView());
      }
      System.out.println(line);
      fragments(fragment.getChildFragmentManager(), indent + "  ", printed);
    }
  }

  /** The texts of the shown text views under root, in layout order. */
  private static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      List<String> inner = new ArrayList<>();
      boolean letters = group.getChildCount() > 1;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        letters &= child instanceof TextView && ((TextView) child).getText().length() <= 1;
        collect(child, inner);
      }
      // a line laid out one character per text view reads as one text
      if (letters) out.add(String.join("", inner));
      else out.addAll(inner);
    }
  }
}
