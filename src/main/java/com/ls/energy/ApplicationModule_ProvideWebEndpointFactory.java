/*
 * Returns the web endpoint String from ApplicationModule.provideWebEndpoint, which takes no
 * arguments. Its String output is the type that the LSWebViewClient, web request interceptor and
 * web Retrofit factories take through a Provider<String>.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebEndpointFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebEndpointFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call asks the module again; the string is handed to checkNotNull, and its contents are
    // not examined here.
    return Preconditions.checkNotNull(
        module.provideWebEndpoint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideWebEndpointFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebEndpointFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideWebEndpoint()}. */
  public static String proxyProvideWebEndpoint(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebEndpoint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
