/*
 * Fills the logout helper, shared preferences and current-user fields of a MenuFragment from three
 * providers captured at construction. injectMembers casts its untyped argument and delegates to
 * injectFields, which asks each provider for a value on every call and writes it straight into the
 * fragment's fields through the static setters, so a fragment injected twice receives whatever the
 * providers hand out the second time.
 */
package com.ls.android.ui.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Logout;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector {

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a MenuFragment fails here with a ClassCastException.
    injectFields((MenuFragment) instance);
  }

  private final Provider<Logout> logoutProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CurrentUserType> currentUserTypeProvider;

  public MenuFragment_MembersInjector(
      Provider<Logout> logoutProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {

    this.logoutProvider =  logoutProvider;

    this.preferencesProvider =  preferencesProvider;

    this.currentUserTypeProvider =  currentUserTypeProvider;

  }

  public static MembersInjector<MenuFragment> create(
      Provider<Logout> logoutProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {

    return new MenuFragment_MembersInjector(
      logoutProvider,
      preferencesProvider,
      currentUserTypeProvider);
  }

  /**
   * The three writes always run in the same order: logout, preferences, then current user.
   */
  public void injectFields(MenuFragment instance) {

    setLogout(instance, logoutProvider.get());

    setPreferences(instance, preferencesProvider.get());

    setCurrentUser(instance, currentUserTypeProvider.get());

  }

  public static void setLogout(MenuFragment instance, Logout logout) {
    instance.logout = logout;
  }

  public static void setPreferences(MenuFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setCurrentUser(MenuFragment instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

}
