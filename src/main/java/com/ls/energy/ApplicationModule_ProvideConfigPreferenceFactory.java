/*
 * Supplies the StringPreferenceType that ApplicationModule.provideConfigPreference builds over a
 * SharedPreferences. It has the same shape as the API endpoint preference factory; the only thing
 * that separates the two here is which module method is called. get() resolves SharedPreferences
 * per call, while proxyProvideConfigPreference takes it directly, and both end in Preconditions.checkNotNull with the
 * null-return message.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideConfigPreferenceFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // A fresh call to provideConfigPreference happens on each get(), with a freshly resolved
    // SharedPreferences.
    return Preconditions.checkNotNull(
        module.provideConfigPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideConfigPreferenceFactory create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideConfigPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideConfigPreference(
      ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideConfigPreference(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
