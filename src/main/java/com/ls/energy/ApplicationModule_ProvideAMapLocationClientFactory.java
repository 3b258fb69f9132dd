/*
 * Dagger Factory for the AMapLocationClient binding: get() and the static proxy both call
 * ApplicationModule.provideAMapLocationClient and reject a null result with a NullPointerException
 * carrying a fixed message. It keeps no instance of its own, so each get() asks the module again,
 * and sharing one client must come from whatever wraps this factory.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.amap.api.location.AMapLocationClient;

public final class ApplicationModule_ProvideAMapLocationClientFactory implements Factory<AMapLocationClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAMapLocationClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AMapLocationClient get() {
    return Preconditions.checkNotNull(
        module.provideAMapLocationClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAMapLocationClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAMapLocationClientFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAMapLocationClient()}. */
  public static AMapLocationClient proxyProvideAMapLocationClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAMapLocationClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
