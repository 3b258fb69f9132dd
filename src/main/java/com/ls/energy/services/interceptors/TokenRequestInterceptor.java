/*
 * OkHttp interceptor that sends the current access token as a bearer Authorization header, plus an
 * appVersion header, on every request. request() adds them only when a user exists, but intercept
 * then sets them again unconditionally.
 */
package com.ls.energy.services.interceptors;

import android.support.annotation.NonNull;

import com.ls.energy.libs.CurrentUserType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenRequestInterceptor implements Interceptor {

    private final CurrentUserType currentUser;

    public TokenRequestInterceptor(@NonNull final CurrentUserType currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public Response intercept(final @NonNull Chain chain) throws IOException {

        final Request request = request(chain.request());

        // header() replaces any existing value, so the headers are not duplicated. They are sent
        // even when no user exists, with whatever getAccessToken returns.
        return chain.proceed(request
                .newBuilder()
                .header("Authorization", "Bearer " + currentUser.getAccessToken())
                .header("appVersion", "2.4.3.1")
                .build());
    }

    private Request request(final @NonNull Request request) {
        final Request.Builder builder = request.newBuilder();
        if (this.currentUser.exists()) {
            builder.header("Authorization", "Bearer " + this.currentUser.getAccessToken());
            builder.header("appVersion", "2.4.3.1");
        }
        return builder.build();
    }
}
