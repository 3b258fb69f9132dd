/*
 * Fills the two @Inject fields of FaceLivenessExpActivityForTakeCar from providers supplied at
 * construction. injectMembers calls get() on each provider every time it runs, then assigns
 * currentUser before gson through the static helpers, which can also be called alone. The helpers
 * write the package-private fields directly, so this class must stay in the activity's package.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class FaceLivenessExpActivityForTakeCar_MembersInjector
implements MembersInjector<FaceLivenessExpActivityForTakeCar> {
  private final Provider<CurrentUserType> currentUserProvider;
  private final Provider<Gson> gsonProvider;

  public FaceLivenessExpActivityForTakeCar_MembersInjector(
      Provider<CurrentUserType> currentUserProvider, Provider<Gson> gsonProvider) {
    this.currentUserProvider = currentUserProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FaceLivenessExpActivityForTakeCar> create(
      Provider<CurrentUserType> currentUserProvider, Provider<Gson> gsonProvider) {
    return new FaceLivenessExpActivityForTakeCar_MembersInjector(currentUserProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FaceLivenessExpActivityForTakeCar instance) {
    // Whether get() returns a shared or a new instance depends on the provider's binding scope.
    injectCurrentUser(instance, currentUserProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectCurrentUser(
      FaceLivenessExpActivityForTakeCar instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectGson(FaceLivenessExpActivityForTakeCar instance, Gson gson) {
    instance.gson = gson;
  }
}
