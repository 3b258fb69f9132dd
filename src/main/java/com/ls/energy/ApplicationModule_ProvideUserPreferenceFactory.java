/*
 * Creates a StringPreferenceType from SharedPreferences via
 * ApplicationModule.provideUserPreference. Its types match the place, refresh-token and station
 * preference factories, so only the module method distinguishes it. get() resolves
 * SharedPreferences when called, while the static proxy takes it as an argument.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideUserPreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Each call resolves the provider and calls the module again; the module result goes to
    // checkNotNull.
    return Preconditions.checkNotNull(
        module.provideUserPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideUserPreferenceFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideUserPreferenceFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideUserPreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvideUserPreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // Uses the caller's SharedPreferences instead of the provider.
    return Preconditions.checkNotNull(
        instance.provideUserPreference(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
