/*
 * Builds an LSWebViewClient from an OkHttpClient and a String endpoint through
 * ApplicationModule.provideLSWebViewClient. get() resolves both from providers at call time, while
 * the static proxy takes them as plain arguments. Both paths pass the module result to
 * Preconditions.checkNotNull.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.services.LSWebViewClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideLSWebViewClientFactory implements Factory<LSWebViewClient> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A plain String provider; nothing in this class inspects the string it yields.
   */
  private final Provider<String> webEndpointProvider;

  public ApplicationModule_ProvideLSWebViewClientFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> webEndpointProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.webEndpointProvider = webEndpointProvider;
  }

  @Override
  public LSWebViewClient get() {
    // The OkHttpClient is fetched before the endpoint string, and each call builds through the
    // module again with no caching in this class.
    return Preconditions.checkNotNull(
        module.provideLSWebViewClient(okHttpClientProvider.get(), webEndpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLSWebViewClientFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> webEndpointProvider) {
    return new ApplicationModule_ProvideLSWebViewClientFactory(module, okHttpClientProvider, webEndpointProvider);
  }

  /** Proxies {@link ApplicationModule#provideLSWebViewClient(OkHttpClient, String)}. */
  public static LSWebViewClient proxyProvideLSWebViewClient(ApplicationModule instance,
      OkHttpClient okHttpClient,
      String endpoint) {
    // Skips both providers, so the caller must pass the client and the endpoint in this order.
    return Preconditions.checkNotNull(
        instance.provideLSWebViewClient(okHttpClient, endpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
