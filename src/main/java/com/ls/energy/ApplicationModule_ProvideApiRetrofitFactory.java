/*
 * Produces the Retrofit instance from ApplicationModule.provideApiRetrofit, combining an
 * ApiEndpoint, a Gson and an OkHttpClient. get() pulls all three from their providers
 * on each call, in that order, and forwards them. proxyProvideApiRetrofit does the same with
 * values given directly. Each path wraps the module result in Preconditions.checkNotNull with the shared null-return
 * message.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.ls.energy.libs.ApiEndpoint;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideApiRetrofitFactory(
      ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is kept, so two get() calls invoke provideApiRetrofit twice; any reuse has to
    // come from how this factory is wrapped or from the module itself.
    return Preconditions.checkNotNull(
        module.provideApiRetrofit(
            apiEndpointProvider.get(), gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiRetrofitFactory create(
      ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideApiRetrofitFactory(
        module, apiEndpointProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideApiRetrofit(
      ApplicationModule instance,
      ApiEndpoint apiEndpoint,
      Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideApiRetrofit(apiEndpoint, gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
