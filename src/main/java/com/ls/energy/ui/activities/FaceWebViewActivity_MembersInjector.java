/*
 * Assigns FaceWebViewActivity's package-private currentUser field from the provider passed at
 * construction. injectMembers calls get() each time it runs and passes the value to the static
 * injectCurrentUser, which callers can also use on their own.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class FaceWebViewActivity_MembersInjector
implements MembersInjector<FaceWebViewActivity> {
  private final Provider<CurrentUserType> currentUserProvider;

  public FaceWebViewActivity_MembersInjector(Provider<CurrentUserType> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<FaceWebViewActivity> create(
      Provider<CurrentUserType> currentUserProvider) {
    return new FaceWebViewActivity_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(FaceWebViewActivity instance) {
    injectCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectCurrentUser(FaceWebViewActivity instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
