package com.ls.energy;

import com.ls.energy.libs.Environment;
import com.ls.energy.models.AuthStatus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.backend.Backend;

/** Starts the stand-in backend once and points the app's endpoint setting at it. */
public abstract class AppTestBase {
  protected static Backend backend;

  @BeforeClass
  public static void startBackend() {
    if (backend == null) {
      backend = Backend.start(0);
    }
    // each Robolectric sandbox (e.g. native graphics) has its own copy of this class and backend,
    // while the setting is the JVM's: point it at this one for each test class
    System.setProperty("api_endpoint", backend.url());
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
