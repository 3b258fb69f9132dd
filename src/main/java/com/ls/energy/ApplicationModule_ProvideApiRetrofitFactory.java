/*
 * Produces the Retrofit instance from ApplicationModule.provideApiRetrofit, combining an
 * ApiEndpoint, a com.google.gson.e_2 and an af client. get() pulls all three from their providers
 * on each call, in that order, and forwards them. proxyProvideApiRetrofit does the same with
 * values given directly. Each path wraps the module result in m.a with the shared null-return
 * message.
 */
package com.ls.energy;

import c.a.e_2;
import c.a.m;

import com.ls.energy.libs.ApiEndpoint;

import javax.inject.Provider;

import okhttp3.af;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiRetrofitFactory      implements e_2<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<com.google.gson.e_2> gsonProvider;

  private final Provider<af> okHttpClientProvider;

  public ApplicationModule_ProvideApiRetrofitFactory(
      ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<com.google.gson.e_2> gsonProvider,
      Provider<af> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is kept, so two get() calls invoke provideApiRetrofit twice; any reuse has to
    // come from how this factory is wrapped or from the module itself.
    return      m.a(
        module.provideApiRetrofit(
            apiEndpointProvider.get(), gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiRetrofitFactory create(
      ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<com.google.gson.e_2> gsonProvider,
      Provider<af> okHttpClientProvider) {
    return new ApplicationModule_ProvideApiRetrofitFactory(
        module, apiEndpointProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideApiRetrofit(
      ApplicationModule instance,
      ApiEndpoint apiEndpoint,
      com.google.gson.e_2 gson,
      af okHttpClient) {
    return      m.a(
        instance.provideApiRetrofit(apiEndpoint, gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
