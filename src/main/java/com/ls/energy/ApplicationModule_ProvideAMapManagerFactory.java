/*
 * Dagger Factory for the AMapManager binding: on each get() it pulls SharedPreferences from its
 * provider, passes them to ApplicationModule.provideAMapManager and throws a NullPointerException
 * with a fixed message if the module returns null. create builds the factory from a module and a
 * provider, while the static proxy calls the same module method with SharedPreferences handed in
 * directly.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAMapManagerFactory implements Factory<AMapManager> {
  private final ApplicationModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideAMapManagerFactory(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AMapManager get() {
    // The provider is resolved inside get(), not in the constructor, so SharedPreferences are not
    // fetched until an AMapManager is asked for.
    return Preconditions.checkNotNull(
        module.provideAMapManager(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAMapManagerFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideAMapManagerFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideAMapManager(SharedPreferences)}. */
  public static AMapManager proxyProvideAMapManager(
      ApplicationModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAMapManager(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
