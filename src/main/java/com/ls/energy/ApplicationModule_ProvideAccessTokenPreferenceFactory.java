/*
 * Dagger Factory for the access-token StringPreferenceType: each get() fetches SharedPreferences
 * from its provider and passes them to ApplicationModule.provideAccessTokenPreference, which wraps
 * the access_token key. A null result fails with a NullPointerException and a fixed message.
 * create builds the factory from a module and provider, and the static proxy calls the module
 * method with SharedPreferences supplied directly.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccessTokenPreferenceFactory
    implements Factory<StringPreferenceType> {
  private final ApplicationModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideAccessTokenPreferenceFactory(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // No caching here: each call builds a new preference wrapper, so single-instance behaviour
    // depends on the scoped provider that wraps this factory.
    return Preconditions.checkNotNull(
        module.provideAccessTokenPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAccessTokenPreferenceFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideAccessTokenPreferenceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideAccessTokenPreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvideAccessTokenPreference(
      ApplicationModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAccessTokenPreference(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
