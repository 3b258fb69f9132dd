/*
 * Builds an ApiRequestInterceptor through ApplicationModule.provideApiRequestInterceptor from
 * seven arguments drawn from six providers: current user, API endpoint, Context, Logout,
 * HttpLoggingInterceptor and a Gson. The constructor and create only store those
 * providers. get() resolves them all at call time and passes them to the module in a fixed order.
 * proxyProvideApiRequestInterceptor takes already-resolved values and makes the same module call,
 * so both paths end in Preconditions.checkNotNull with the same message.
 */
package com.ls.energy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Logout;
import com.ls.energy.services.interceptors.ApiRequestInterceptor;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideApiRequestInterceptorFactory implements Factory<ApiRequestInterceptor> {
  private final ApplicationModule module;

  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideApiRequestInterceptorFactory(
      ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Context> contextProvider,
      Provider<Logout> logoutProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.contextProvider = contextProvider;
    this.logoutProvider = logoutProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    // Arguments are evaluated left to right, so the providers are queried in this order on each
    // call. The second and fifth arguments, both ApiEndpoint, come from two separate
    // apiEndpointProvider.get() calls; whether they are the same object depends on how that
    // provider is bound.
    return Preconditions.checkNotNull(
        module.provideApiRequestInterceptor(
            currentUserProvider.get(),
            apiEndpointProvider.get(),
            contextProvider.get(),
            logoutProvider.get(),
            apiEndpointProvider.get(),
            httpLoggingInterceptorProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiRequestInterceptorFactory create(
      ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Context> contextProvider,
      Provider<Logout> logoutProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiRequestInterceptorFactory(
        module,
        currentUserProvider,
        apiEndpointProvider,
        contextProvider,
        logoutProvider,
        httpLoggingInterceptorProvider,
        gsonProvider);
  }

  /**
   * Parameter order must match provideApiRequestInterceptor exactly. apiEndpoint and endpoint
   * share a type, so swapping them would still compile.
   */
  public static ApiRequestInterceptor proxyProvideApiRequestInterceptor(
      ApplicationModule instance,
      CurrentUserType currentUser,
      ApiEndpoint apiEndpoint,
      Context applicationContext,
      Logout logout,
      ApiEndpoint endpoint,
      HttpLoggingInterceptor interceptor,
      Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideApiRequestInterceptor(
            currentUser, apiEndpoint, applicationContext, logout, endpoint, interceptor, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
