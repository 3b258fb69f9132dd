/*
 * Creates a StringPreferenceType backed by SharedPreferences through
 * ApplicationModule.providePlacePreference. It shares its input and output types with the
 * refresh-token, station and user preference factories and differs only in which module method it
 * calls. get() resolves SharedPreferences on each call, while the static proxy accepts one
 * directly.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlacePreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvidePlacePreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // A fresh module call per get(); the result is passed to checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.providePlacePreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePlacePreferenceFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvidePlacePreferenceFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#providePlacePreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvidePlacePreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // Same module call and check, with caller-supplied SharedPreferences.
    return Preconditions.checkNotNull(
        instance.providePlacePreference(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
