/*
 * Builds an ApiClientType by handing an ApiService and a Gson to
 * ApplicationModule.provideKotlinApiClientType. The instance path, get(), reads both dependencies
 * from their providers at call time, while the static proxy takes them as direct arguments. Either
 * way the module's result goes to Preconditions.checkNotNull with a message forbidding a null
 * return.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.ApiService;

import javax.inject.Provider;

public final class ApplicationModule_ProvideKotlinApiClientTypeFactory implements Factory<ApiClientType> {
  /**
   * The module whose provideKotlinApiClientType method does the building; this class adds no logic
   * of its own.
   */
  private final ApplicationModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideKotlinApiClientTypeFactory(ApplicationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached here: each call asks both providers again, apiService first and then gson,
   * since Java evaluates arguments left to right, and calls the module again.
   */
  @Override
  public ApiClientType get() {
    return Preconditions.checkNotNull(
        module.provideKotlinApiClientType(apiServiceProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideKotlinApiClientTypeFactory create(ApplicationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideKotlinApiClientTypeFactory(module, apiServiceProvider, gsonProvider);
  }

  /** Proxies {@link ApplicationModule#provideKotlinApiClientType(ApiService, Gson)}. */
  public static ApiClientType proxyProvideKotlinApiClientType(ApplicationModule instance,
      ApiService apiService,
      Gson gson) {
    // Same check as get(), but the caller supplies both values, so no provider is consulted.
    return Preconditions.checkNotNull(
        instance.provideKotlinApiClientType(apiService, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
