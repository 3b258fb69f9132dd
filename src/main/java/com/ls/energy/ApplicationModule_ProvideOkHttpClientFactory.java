/*
 * Assembles an OkHttpClient from a logging interceptor and an ApiRequestInterceptor via
 * ApplicationModule.provideOkHttpClient. The OkHttpClient it yields is the type taken by the
 * Kotlin Retrofit, web Retrofit and LSWebViewClient factories. get() resolves the two interceptors
 * from providers on each call, while the static proxy takes them as arguments. Both paths hand the
 * module result to Preconditions.checkNotNull.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.services.interceptors.ApiRequestInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  /**
   * Supplies the HttpLoggingInterceptor from OkHttp's logging library, resolved only when get()
   * runs.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Supplies the ApiRequestInterceptor that becomes the module method's second argument.
   */
  private final Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is fetched first, then the API interceptor. No client is cached
    // here, so each call returns whatever the module builds this time.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(httpLoggingInterceptorProvider.get(), apiRequestInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, apiRequestInterceptorProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideOkHttpClient(HttpLoggingInterceptor,
   * ApiRequestInterceptor)}.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ApplicationModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ApiRequestInterceptor apiRequestInterceptor) {
    // Takes both interceptors from the caller, in the same order as the module method.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(httpLoggingInterceptor, apiRequestInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
