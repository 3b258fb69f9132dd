/*
 * Dagger Factory for the ApiClientType built by ApplicationModule.provideApiClientType, the method
 * that carries the @JApiClientType qualifier. get() resolves the ApiService provider and then the
 * Gson provider on every call, passes both to the module and throws a NullPointerException with a
 * fixed message if null comes back. It stores only the module and the two providers, so whether
 * the service and Gson are shared depends on the providers it is handed.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.ApiService;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiClientTypeFactory
    implements Factory<ApiClientType> {
  private final ApplicationModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideApiClientTypeFactory(
      ApplicationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiClientType get() {
    // Which ApiService arrives here is decided by the provider given to create, not by this class,
    // since the field carries no qualifier.
    return Preconditions.checkNotNull(
        module.provideApiClientType(apiServiceProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiClientTypeFactory create(
      ApplicationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiClientTypeFactory(
        module, apiServiceProvider, gsonProvider);
  }

  /** Proxies {@link ApplicationModule#provideApiClientType(ApiService, Gson)}. */
  public static ApiClientType proxyProvideApiClientType(
      ApplicationModule instance, ApiService apiService, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideApiClientType(apiService, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
