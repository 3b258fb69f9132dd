/*
 * Assigns the currentUser and gson fields of FaceLivenessExpActivity from the two providers given
 * at construction. injectMembers fetches each value with get() at the moment it is called and
 * passes it to a static helper. The helpers assign the fields directly, so those fields must stay
 * visible to this package.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class FaceLivenessExpActivity_MembersInjector
implements MembersInjector<FaceLivenessExpActivity> {
  private final Provider<CurrentUserType> currentUserProvider;
  private final Provider<Gson> gsonProvider;

  public FaceLivenessExpActivity_MembersInjector(
      Provider<CurrentUserType> currentUserProvider, Provider<Gson> gsonProvider) {
    this.currentUserProvider = currentUserProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FaceLivenessExpActivity> create(
      Provider<CurrentUserType> currentUserProvider, Provider<Gson> gsonProvider) {
    return new FaceLivenessExpActivity_MembersInjector(currentUserProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FaceLivenessExpActivity instance) {
    // The user value is set before Gson; neither helper depends on the other's value.
    injectCurrentUser(instance, currentUserProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectCurrentUser(
      FaceLivenessExpActivity instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectGson(FaceLivenessExpActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
