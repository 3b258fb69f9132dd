package com.ls.energy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.AuthStatus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.backend.Backend;

/** Starts the stand-in backend once and points the app's endpoint setting at it. */
public abstract class AppTestBase {
  protected static Backend backend;

  private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "app-background");
    t.setDaemon(true);
    return t;
  });

  /** The app's background tasks (its calls to the backend) handed on and not yet done. */
  private static final AtomicInteger busy = new AtomicInteger();

  private static final Scheduler TRACKED = Schedulers.from(task -> {
    busy.incrementAndGet();
    BACKGROUND.execute(() -> {
      try {
        task.run();
      } finally {
        busy.decrementAndGet();
      }
    });
  });

  @BeforeClass
  public static void startBackend() {
    if (backend == null) {
      backend = Backend.start(0);
    }
    // each Robolectric sandbox (e.g. native graphics) has its own copy of this class and backend,
    // while the setting is the JVM's: point it at this one for each test class
    System.setProperty("api_endpoint", backend.url());
  }

  /** The app's io and new-thread work runs on a counted pool, so that waitFor knows when its calls have answered. */
  @Before
  public void countBackgroundWork() {
    RxJavaHooks.setOnIOScheduler(scheduler -> TRACKED);
    RxJavaHooks.setOnNewThreadScheduler(scheduler -> TRACKED);
  }

  /**
   * Lets the app's background calls answer and the screen update, until no call is running and the
   * condition holds (at most 30 s).
   */
  protected static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (true) {
      boolean quiet = busy.get() == 0;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      if (quiet && busy.get() == 0 && condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for the screen (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * Runs what the test's last taps posted before Robolectric drops the main looper's queue: a
   * ButterKnife click turns clicks off app-wide until its posted runnable turns them on again.
   */
  @After
  public void idleMainLooper() {
    ShadowLooper.idleMainLooper();
  }

  /**
   * Verifies the signed-in user (the app's current user) through the app's own API client, as the
   * verification screens send it: ID card, driving licence, face. The user's certStatus is then "1".
   * (A paid deposit: sign in as one of data.json's "users", e.g. 13700000007-13700000009.)
   */
  protected static AuthStatus verifyCurrentUser() {
    Environment env = ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
    env.apiClient().idCardCert(certForm("1", "0101", "0102")).toBlocking().first();
    env.apiClient().idCardCert(certForm("4", "0201", "0203")).toBlocking().first();
    AuthStatus status = env.apiClient().idCardCert(certForm("5", "0601")).toBlocking().first();
    env.currentUser().refresh(env.apiClient().account().toBlocking().first().data());
    return status;
  }

  /** The list's rows, 0 while the screen has no adapter yet (some set it when their data arrives). */
  protected static int count(RecyclerView list) {
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  private static RequestBody certForm(String certType, String... images) {
    MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("certNo", "").addFormDataPart("certType", certType)
        .addFormDataPart("custName", "").addFormDataPart("cardExpiredDate", "");
    for (String image : images) {
      form.addFormDataPart(image, image + ".jpg", RequestBody.create(MediaType.parse("image/*"), new byte[] {1, 2, 3}));
    }
    return form.build();
  }
}
