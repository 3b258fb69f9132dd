/*
 * Creates a StringPreferenceType from SharedPreferences via
 * ApplicationModule.provideStationPreference. It has the same input and output types as the place,
 * refresh-token and user preference factories, so which module method it calls is what
 * distinguishes it. get() resolves SharedPreferences at call time, while the static proxy takes it
 * directly.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStationPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideStationPreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Each call reads the provider and invokes the module again; the result is then handed to
    // checkNotNull.
    return Preconditions.checkNotNull(
        module.provideStationPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideStationPreferenceFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideStationPreferenceFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideStationPreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvideStationPreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // Same as get(), with the SharedPreferences given by the caller.
    return Preconditions.checkNotNull(
        instance.provideStationPreference(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
