/*
 * Wraps SharedPreferences into an SP by calling ApplicationModule.provideSP. get() resolves the
 * SharedPreferences from spProvider on each call, while the static proxy takes one directly. Both
 * paths pass the result to Preconditions.checkNotNull.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.SP;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSPFactory implements Factory<SP> {
  private final ApplicationModule module;

  /**
   * Despite its name, it supplies SharedPreferences, not SP.
   */
  private final Provider<SharedPreferences> spProvider;

  public ApplicationModule_ProvideSPFactory(ApplicationModule module,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public SP get() {
    // No SP instance is kept in this class; each call asks the module again.
    return Preconditions.checkNotNull(
        module.provideSP(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSPFactory create(ApplicationModule module,
      Provider<SharedPreferences> spProvider) {
    return new ApplicationModule_ProvideSPFactory(module, spProvider);
  }

  /** Proxies {@link ApplicationModule#provideSP(SharedPreferences)}. */
  public static SP proxyProvideSP(ApplicationModule instance, SharedPreferences sp) {
    return Preconditions.checkNotNull(
        instance.provideSP(sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
