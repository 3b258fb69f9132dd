/*
 * Builds the Retrofit for the web side from a web endpoint String, a Gson and an OkHttpClient via
 * ApplicationModule.provideWebRetrofit. It yields the same Retrofit type as the Kotlin Retrofit
 * factory, but it starts from a String endpoint rather than an ApiEndpoint and adds a Gson. get()
 * resolves all three providers on each call, while the static proxy takes them as arguments.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideWebRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<String> webEndpointProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideWebRetrofitFactory(ApplicationModule module,
      Provider<String> webEndpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.webEndpointProvider = webEndpointProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in the order endpoint, gson, client on every call, and the module result
    // is then passed to checkNotNull.
    return Preconditions.checkNotNull(
        module.provideWebRetrofit(webEndpointProvider.get(), gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideWebRetrofitFactory create(ApplicationModule module,
      Provider<String> webEndpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Static counterpart of the constructor; the argument order must match it.
    return new ApplicationModule_ProvideWebRetrofitFactory(module, webEndpointProvider, gsonProvider, okHttpClientProvider);
  }

  /** Proxies {@link ApplicationModule#provideWebRetrofit(String, Gson, OkHttpClient)}. */
  public static Retrofit proxyProvideWebRetrofit(ApplicationModule instance,
      String webEndpoint,
      Gson gson,
      OkHttpClient okHttpClient) {
    // Bypasses all three providers and forwards the caller's values in the module method's order.
    return Preconditions.checkNotNull(
        instance.provideWebRetrofit(webEndpoint, gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
