/*
 * Builds the CurrentUserType through ApplicationModule.provideCurrentUser from four
 * StringPreferenceType values (access token, refresh token, place, user) and a
 * Gson. The factory stores one Provider per input. get() resolves all five in
 * declaration order and forwards them, while proxyProvideCurrentUser forwards values the caller
 * passes. Both paths end in Preconditions.checkNotNull with the shared null-return message.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentUserFactory implements Factory<CurrentUserType> {
  private final ApplicationModule module;

  /**
   * Four of the five providers share the type Provider<StringPreferenceType>, so only their
   * position tells them apart. The constructor, create, get() and the proxy all keep the order
   * access token, refresh token, gson, place, user.
   */
  private final Provider<StringPreferenceType> accessTokenPreferenceProvider;

  private final Provider<StringPreferenceType> refreshTokenPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StringPreferenceType> placePreferenceProvider;

  private final Provider<StringPreferenceType> userPreferenceProvider;

  public ApplicationModule_ProvideCurrentUserFactory(
      ApplicationModule module,
      Provider<StringPreferenceType> accessTokenPreferenceProvider,
      Provider<StringPreferenceType> refreshTokenPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<StringPreferenceType> placePreferenceProvider,
      Provider<StringPreferenceType> userPreferenceProvider) {
    this.module = module;
    this.accessTokenPreferenceProvider = accessTokenPreferenceProvider;
    this.refreshTokenPreferenceProvider = refreshTokenPreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.placePreferenceProvider = placePreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public CurrentUserType get() {
    // Each get() asks every provider again and calls provideCurrentUser again; if the providers
    // hand out new objects, so will this method. Mixing up the four StringPreferenceType arguments
    // would compile and pass the wrong preference.
    return Preconditions.checkNotNull(
        module.provideCurrentUser(
            accessTokenPreferenceProvider.get(),
            refreshTokenPreferenceProvider.get(),
            gsonProvider.get(),
            placePreferenceProvider.get(),
            userPreferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCurrentUserFactory create(
      ApplicationModule module,
      Provider<StringPreferenceType> accessTokenPreferenceProvider,
      Provider<StringPreferenceType> refreshTokenPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<StringPreferenceType> placePreferenceProvider,
      Provider<StringPreferenceType> userPreferenceProvider) {
    return new ApplicationModule_ProvideCurrentUserFactory(
        module,
        accessTokenPreferenceProvider,
        refreshTokenPreferenceProvider,
        gsonProvider,
        placePreferenceProvider,
        userPreferenceProvider);
  }

  /**
   * Takes its arguments in the same order as get() passes them to the module.
   */
  public static CurrentUserType proxyProvideCurrentUser(
      ApplicationModule instance,
      StringPreferenceType accessTokenPreference,
      StringPreferenceType refreshTokenPreference,
      Gson gson,
      StringPreferenceType placePreference,
      StringPreferenceType userPreference) {
    return Preconditions.checkNotNull(
        instance.provideCurrentUser(
            accessTokenPreference,
            refreshTokenPreference,
            gson,
            placePreference,
            userPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
