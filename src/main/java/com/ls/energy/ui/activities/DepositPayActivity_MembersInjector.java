/*
 * Sets DepositPayActivity's currentUser field from a Provider when the activity injects itself.
 * injectMembers takes a value from the provider on each call and passes it to injectCurrentUser,
 * which writes the package-visible field directly.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class DepositPayActivity_MembersInjector implements MembersInjector<DepositPayActivity> {
  private final Provider<CurrentUserType> currentUserProvider;

  public DepositPayActivity_MembersInjector(Provider<CurrentUserType> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<DepositPayActivity> create(
      Provider<CurrentUserType> currentUserProvider) {
    return new DepositPayActivity_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(DepositPayActivity instance) {
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * Static so a caller can assign a known instance without going through a provider.
   */
  public static void injectCurrentUser(DepositPayActivity instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
