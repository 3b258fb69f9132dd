/*
 * Assigns ApplicationLifecycleUtil's four injected fields from providers. injectMembers calls
 * get() on each provider in turn and passes the value to the matching static inject method, which
 * writes the package-visible field directly.
 */
package com.ls.energy.libs.utils;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Koala;
import com.ls.energy.libs.Logout;
import com.ls.energy.services.ApiClientType;

import javax.inject.Provider;

/**
 * The injector holds providers rather than values, so each injectMembers call asks every provider
 * again. Whether that yields a new object or a shared one depends on the provider's scope.
 */
public final class ApplicationLifecycleUtil_MembersInjector
    implements MembersInjector<ApplicationLifecycleUtil> {
  private final Provider<Koala> koalaProvider;

  private final Provider<ApiClientType> clientProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<Logout> logoutProvider;

  public ApplicationLifecycleUtil_MembersInjector(
      Provider<Koala> koalaProvider,
      Provider<ApiClientType> clientProvider,
      Provider<CurrentUserType> currentUserProvider,
      Provider<Logout> logoutProvider) {
    this.koalaProvider = koalaProvider;
    this.clientProvider = clientProvider;
    this.currentUserProvider = currentUserProvider;
    this.logoutProvider = logoutProvider;
  }

  /**
   * This static factory does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ApplicationLifecycleUtil> create(
      Provider<Koala> koalaProvider,
      Provider<ApiClientType> clientProvider,
      Provider<CurrentUserType> currentUserProvider,
      Provider<Logout> logoutProvider) {
    return new ApplicationLifecycleUtil_MembersInjector(
        koalaProvider, clientProvider, currentUserProvider, logoutProvider);
  }

  /**
   * The fields are set in a fixed order: koala, client, currentUser, logout. If a provider throws,
   * the later fields stay unset. Calling this again overwrites fields that were already assigned.
   */
  @Override
  public void injectMembers(ApplicationLifecycleUtil instance) {
    injectKoala(instance, koalaProvider.get());
    injectClient(instance, clientProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * The static inject methods let callers set one field without building an injector. They store
   * whatever value they are given, null included.
   */
  public static void injectKoala(ApplicationLifecycleUtil instance, Koala koala) {
    instance.koala = koala;
  }

  public static void injectClient(ApplicationLifecycleUtil instance, ApiClientType client) {
    instance.client = client;
  }

  public static void injectCurrentUser(
      ApplicationLifecycleUtil instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectLogout(ApplicationLifecycleUtil instance, Logout logout) {
    instance.logout = logout;
  }
}
