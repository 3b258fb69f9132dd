/*
 * Turns a Retrofit into an ApiService through ApplicationModule.provideKotlinApiService. get()
 * pulls the Retrofit from its provider on demand, and the static proxy accepts one directly. Both
 * paths hand the module result to Preconditions.checkNotNull with a no-null message.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.services.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideKotlinApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than a Retrofit, so the Retrofit is resolved only when get() runs,
   * not when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideKotlinApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Each call fetches a Retrofit and invokes the module again; no result is kept in this class.
    return Preconditions.checkNotNull(
        module.provideKotlinApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideKotlinApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideKotlinApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApplicationModule#provideKotlinApiService(Retrofit)}. */
  public static ApiService proxyProvideKotlinApiService(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideKotlinApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
