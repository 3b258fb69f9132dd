/*
 * Produces the Retrofit for the Kotlin API side from an ApiEndpoint and an OkHttpClient, via
 * ApplicationModule.provideKotlinRetrofit. Its output is the type the Kotlin ApiService factory
 * takes, and its OkHttpClient input is the type the OkHttpClient factory builds. get() resolves
 * both providers on every call, while the static proxy takes the values as arguments.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.ApiEndpoint;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideKotlinRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideKotlinRetrofitFactory(ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // apiEndpointProvider.get() runs before okHttpClientProvider.get(), matching
    // provideKotlinRetrofit's parameter order. The module result goes to checkNotNull before it is
    // returned.
    return Preconditions.checkNotNull(
        module.provideKotlinRetrofit(apiEndpointProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static ApplicationModule_ProvideKotlinRetrofitFactory create(ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideKotlinRetrofitFactory(module, apiEndpointProvider, okHttpClientProvider);
  }

  /** Proxies {@link ApplicationModule#provideKotlinRetrofit(ApiEndpoint, OkHttpClient)}. */
  public static Retrofit proxyProvideKotlinRetrofit(ApplicationModule instance,
      ApiEndpoint apiEndpoint,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideKotlinRetrofit(apiEndpoint, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
