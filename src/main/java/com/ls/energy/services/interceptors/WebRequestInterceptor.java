/*
 * OkHttp interceptor that stamps every request with a User-Agent built from the app's version code
 * and name. When a user exists, it also attaches a bearer Authorization header and an appVersion
 * header.
 */
package com.ls.energy.services.interceptors;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Build;
import com.ls.energy.libs.CurrentUserType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class WebRequestInterceptor implements Interceptor {

  @NonNull private final CurrentUserType currentUser;
  @NonNull private final String endpoint;

  @NonNull private final Build build;


  public WebRequestInterceptor(@NonNull final CurrentUserType currentUser, @NonNull final String endpoint ,@NonNull final Build build) {
    this.currentUser = currentUser;
    this.endpoint = endpoint;
    this.build = build;
  }

  @Override
  public Response intercept(final @NonNull Chain chain) throws IOException {
    return chain.proceed(request(chain.request()));
  }

  private Request request(final @NonNull Request request) {
    final Request.Builder builder = request.newBuilder()
      .header("User-Agent", userAgent());

    if (this.currentUser.exists()) {
      // addHeader appends rather than replaces, so an Authorization header already on the request
      // is kept and a second one is added; appVersion uses header() and is replaced.
      builder.addHeader("Authorization", "Bearer " + this.currentUser.getAccessToken());
      builder.header("appVersion", "2.4.3.1");
    }

    return builder.build();
  }

  /**
   * Appends the build values to a fixed prefix, e.g. versionCode 12 and versionName "1.2" end the
   * string with " Code/12 Version/1.2".
   */
  private @NonNull String userAgent() {
    return ("Gridwave Android Mobile Variant/ Code/" + this.build.versionCode() + " Version/" + this.build.versionName());
  }
}
