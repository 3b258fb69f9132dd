/*
 * Supplies a Logout built from the current user and an Authenticator by
 * ApplicationModule.provideLogout. get() reads a CurrentUserType and an Authenticator from
 * providers each time it runs, while the static proxy accepts both directly. The module's return
 * value goes to Preconditions.checkNotNull with a message stating that null may not be returned.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.Authenticator;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Logout;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogoutFactory implements Factory<Logout> {
  private final ApplicationModule module;

  /**
   * Provider of CurrentUserType, the same type that the web request interceptor factory also
   * takes.
   */
  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public ApplicationModule_ProvideLogoutFactory(ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Logout get() {
    // The current user is resolved before the authenticator, both at call time rather than at
    // construction, and the module is invoked anew on every call.
    return Preconditions.checkNotNull(
        module.provideLogout(currentUserProvider.get(), authenticatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLogoutFactory create(ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ApplicationModule_ProvideLogoutFactory(module, currentUserProvider, authenticatorProvider);
  }

  /** Proxies {@link ApplicationModule#provideLogout(CurrentUserType, Authenticator)}. */
  public static Logout proxyProvideLogout(ApplicationModule instance,
      CurrentUserType currentUser,
      Authenticator authenticator) {
    // Bypasses the providers and uses the given user and authenticator as they are.
    return Preconditions.checkNotNull(
        instance.provideLogout(currentUser, authenticator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
