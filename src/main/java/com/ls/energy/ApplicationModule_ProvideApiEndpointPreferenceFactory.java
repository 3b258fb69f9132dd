/*
 * Supplies the StringPreferenceType that ApplicationModule.provideApiEndpointPreference builds
 * from a SharedPreferences instance. The SharedPreferences comes from sharedPreferencesProvider
 * when get() runs, or straight from the caller in proxyProvideApiEndpointPreference. Either way,
 * the module result and the null-return message go to Preconditions.checkNotNull before the value is returned.
 */
package com.ls.energy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiEndpointPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideApiEndpointPreferenceFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // The provider is read inside get(), not in the constructor, so building this factory does not
    // yet touch SharedPreferences. A null provider fails only here, with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideApiEndpointPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiEndpointPreferenceFactory create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideApiEndpointPreferenceFactory(
        module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideApiEndpointPreference(
      ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideApiEndpointPreference(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
