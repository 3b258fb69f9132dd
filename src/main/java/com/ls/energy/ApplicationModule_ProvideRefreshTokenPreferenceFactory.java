/*
 * Creates a StringPreferenceType from SharedPreferences by calling
 * ApplicationModule.provideRefreshTokenPreference. Its input and output types match the place,
 * station and user preference factories, so only the module method called sets it apart. get()
 * resolves SharedPreferences lazily, while the static proxy takes it as an argument.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRefreshTokenPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideRefreshTokenPreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // SharedPreferences is fetched when this runs, and the module builds the preference anew each
    // time; the result goes to checkNotNull.
    return Preconditions.checkNotNull(
        module.provideRefreshTokenPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRefreshTokenPreferenceFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideRefreshTokenPreferenceFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideRefreshTokenPreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvideRefreshTokenPreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // Bypasses the provider and uses the given SharedPreferences.
    return Preconditions.checkNotNull(
        instance.provideRefreshTokenPreference(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
