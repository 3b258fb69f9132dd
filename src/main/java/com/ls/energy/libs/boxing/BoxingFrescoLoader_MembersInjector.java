/*
 * Sets BoxingFrescoLoader's package-visible okHttpClient field from a Provider, fetching a new
 * instance on every injectMembers call.
 */
package com.ls.energy.libs.boxing;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BoxingFrescoLoader_MembersInjector implements MembersInjector<BoxingFrescoLoader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public BoxingFrescoLoader_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<BoxingFrescoLoader> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BoxingFrescoLoader_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(BoxingFrescoLoader instance) {
    // The client comes from the provider on each call; whether it is the same instance depends on
    // the provider's scope.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the injector must stay in BoxingFrescoLoader's
   * package.
   */
  public static void injectOkHttpClient(BoxingFrescoLoader instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
