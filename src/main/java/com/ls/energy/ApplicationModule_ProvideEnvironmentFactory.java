/*
 * Assembles an Environment through ApplicationModule.provideEnvironment from eight inputs:
 * SharedPreferences, two ApiClientType values, a CurrentUserType, a Gson, a Koala,
 * a Scheduler and an AMapManager. Each input sits behind its own Provider, stored once by the
 * constructor or create. get() resolves all eight at call time, in declaration order, and forwards
 * them. proxyProvideEnvironment forwards values the caller has already resolved. Both paths end in
 * Preconditions.checkNotNull with the shared null-return message.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.Koala;
import com.ls.energy.services.ApiClientType;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiClientType> apiClientProvider;

  /**
   * This field shares the type Provider<ApiClientType> with apiClientProvider, and the module
   * tells the two apart only by position (second, then third). Swapping them compiles and silently
   * exchanges the clients.
   */
  private final Provider<ApiClientType> kotlinApiClientProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Koala> koalaProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AMapManager> aMapManagerProvider;

  public ApplicationModule_ProvideEnvironmentFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiClientType> apiClientProvider,
      Provider<ApiClientType> kotlinApiClientProvider,
      Provider<CurrentUserType> currentUserProvider,
      Provider<Gson> gsonProvider,
      Provider<Koala> koalaProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AMapManager> aMapManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiClientProvider = apiClientProvider;
    this.kotlinApiClientProvider = kotlinApiClientProvider;
    this.currentUserProvider = currentUserProvider;
    this.gsonProvider = gsonProvider;
    this.koalaProvider = koalaProvider;
    this.schedulerProvider = schedulerProvider;
    this.aMapManagerProvider = aMapManagerProvider;
  }

  @Override
  public Environment get() {
    // Java evaluates arguments left to right, so any dependency that its provider builds lazily is
    // created in this order each time get() runs, SharedPreferences first and AMapManager last.
    return Preconditions.checkNotNull(
        module.provideEnvironment(
            sharedPreferencesProvider.get(),
            apiClientProvider.get(),
            kotlinApiClientProvider.get(),
            currentUserProvider.get(),
            gsonProvider.get(),
            koalaProvider.get(),
            schedulerProvider.get(),
            aMapManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideEnvironmentFactory create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiClientType> apiClientProvider,
      Provider<ApiClientType> kotlinApiClientProvider,
      Provider<CurrentUserType> currentUserProvider,
      Provider<Gson> gsonProvider,
      Provider<Koala> koalaProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AMapManager> aMapManagerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ApplicationModule_ProvideEnvironmentFactory(
        module,
        sharedPreferencesProvider,
        apiClientProvider,
        kotlinApiClientProvider,
        currentUserProvider,
        gsonProvider,
        koalaProvider,
        schedulerProvider,
        aMapManagerProvider);
  }

  /**
   * apiClient and apiClient2 correspond to apiClientProvider and kotlinApiClientProvider, in that
   * order, matching the argument order in get().
   */
  public static Environment proxyProvideEnvironment(
      ApplicationModule instance,
      SharedPreferences sharedPreferences,
      ApiClientType apiClient,
      ApiClientType apiClient2,
      CurrentUserType currentUser,
      Gson gson,
      Koala koala,
      Scheduler scheduler,
      AMapManager aMapManager) {
    return Preconditions.checkNotNull(
        instance.provideEnvironment(
            sharedPreferences,
            apiClient,
            apiClient2,
            currentUser,
            gson,
            koala,
            scheduler,
            aMapManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
