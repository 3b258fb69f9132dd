/*
 * OkHttp interceptor that adds a bearer token and an appVersion header whenever a user is signed
 * in, and handles a 401 response by refreshing the token and replaying the request once. The
 * refresh timestamp comes from the server's Date header plus three random characters. sign() uses
 * it to sign the refresh token, which is sent through a separately built Retrofit client. On
 * success the new tokens are stored and the request is retried; on failure the user is logged out,
 * the app returns to the main activity, and the 401 is rewritten as a 400. random and timestamp
 * are shared fields written in intercept and read by sign, and intercept is synchronized so
 * concurrent calls cannot interleave them.
 */
package com.ls.energy.services.interceptors;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Logout;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.CryptUtil;
import com.ls.energy.libs.utils.MD5Utils;
import com.ls.energy.libs.utils.MathUtils;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.libs.utils.Secrets;
import com.ls.energy.libs.utils.StringUtils;
import com.ls.energy.models.Token;
import com.ls.energy.services.ApiClient;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.ApiService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRequestInterceptor implements Interceptor {

  private final CurrentUserType currentUser;
  private final String endpoint;
  private final Context context;
  private final Logout logout;
  private ApiEndpoint apiEndpoint;
  /**
   * Both are assigned on each 401 immediately before sign() runs, and sign() depends on random
   * having at least three characters.
   */
  private String random;
  private String timestamp;
  private final HttpLoggingInterceptor httpLoggingInterceptor;
  private final Gson gson;

  public ApiRequestInterceptor(@NonNull final CurrentUserType currentUser,@NonNull final String endpoint,@NonNull final Context context,
                               @NonNull final Logout logout,@NonNull final ApiEndpoint apiEndpoint,@NonNull final HttpLoggingInterceptor httpLoggingInterceptor,@NonNull final Gson gson) {
    this.currentUser = currentUser;
    this.endpoint = endpoint;
    this.context = context;
    this.logout = logout;
    this.apiEndpoint=apiEndpoint;
    this.httpLoggingInterceptor=httpLoggingInterceptor;
    this.gson = gson;
  }


  @Override
  public synchronized okhttp3.Response intercept(final @NonNull Chain chain) throws IOException {

    final okhttp3.Response response = chain.proceed(this.request(chain.request()));
    // On 401, refresh the token (signed with the server's Date header) and retry the request.
    if (response.code() == 401) {
      try {
        // Parses the Date header in GMT; a missing or malformed header makes parse throw, which
        // lands in the catch block below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = response.header("Date");
        Date date1 = simpleDateFormat.parse(date);
        random = MathUtils.getCharAndNumr(3);
        // Epoch milliseconds concatenated with the random text, e.g. 1000 and "xyz" give
        // "1000xyz".
        timestamp = date1.getTime() + random;
        // The 401 response is closed before the refresh call; its request() stays usable for the
        // replay.
        response.close();
        Response<Token> tokenResponse = client().refreshToken(timestamp, sign(currentUser.getRefreshToken()), currentUser.getRefreshToken())
                .execute();
        Token token = tokenResponse.body();
        // A 200 whose body is null or carries ret 400 is still treated as a failed refresh.
        if (tokenResponse.code() == 200 && token != null && token.ret() != 400) {
          currentUser.refreshToken(token.token(),token.refreshToken());
          // header() replaces the old Authorization on the originally sent request, so the replay
          // carries only the new token.
          return chain.proceed(response.request().newBuilder().header("Authorization", "Bearer " + token.token()).header("appVersion","2.4.3.1").build());
        } else {
          logout.execute();
          ApplicationUtils.removeAlias(context, PreferenceUtil.getStr(context, "com.longshine.id"));
          ApplicationUtils.resumeMainActivity(context);
          // Uses the error body if present, otherwise re-serialises the token, or an empty string
          // when it is null.
          ResponseBody body = tokenResponse.errorBody() != null ? tokenResponse.errorBody()
                  : ResponseBody.create(tokenResponse.raw().body().contentType(), token != null ? gson.toJson(token) : "");
          // The caller receives code 400 instead of 401, along with the refresh call's body.
          return response.newBuilder().code(400).body(body).build();
        }
      } catch (Exception e) {
        e.printStackTrace();
        logout.execute();
        ApplicationUtils.startMainActivity_(context);
        response.close();
        throw new IOException(e);
      }

    }
    return response;
  }


  private Request request(final @NonNull Request request) {
    final Request.Builder builder = request.newBuilder();
    if (this.currentUser.exists()) {
      builder.header("Authorization", "Bearer " + this.currentUser.getAccessToken());
      builder.header("appVersion","2.4.3.1");
    }
    return builder.build();
  }

  private HttpUrl url(final @NonNull HttpUrl url) {
    final HttpUrl.Builder builder = url.newBuilder();
    if (this.currentUser.exists()) {
      builder.addQueryParameter("Authorization", "Bearer " + this.currentUser.getAccessToken());
    }
    return builder.build();
  }

  /**
   * Builds a new client on every call with only the logging interceptor, so the refresh request
   * does not pass back through this interceptor.
   */
  private ApiClientType client() {
    OkHttpClient ok = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
            .build();

    final Retrofit retrofit = new Retrofit.Builder()
            .client(ok)
            .baseUrl(apiEndpoint.url())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    return new ApiClient(retrofit.create(ApiService.class), gson);
  }

  private String sign(String token) {
    // Hashes random[0] + "token" + random[1] + token + random[2] + timestamp, e.g. random "xyz",
    // token "T", timestamp "1000xyz" give "xtokenyTz1000xyz". The digest is then encrypted with
    // Secrets.DES_KEY, trimmed and stripped of blanks; if encryption throws, an empty string is
    // returned.
    String s = MD5Utils.encodeMD5(random.substring(0, 1) + "token" + random.substring(1, 2) +
            token + random.substring(2, 3) + timestamp);
    String str = "";
    try {
      str = StringUtils.replaceBlank(CryptUtil.encrypt(s, Secrets.DES_KEY).trim());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return str;
  }


}
