/*
 * Fills a HomeFragment's currentUser, preferences and mapManager fields from three Providers.
 * injectMembers delegates to injectFragment, which takes one value from each provider in that
 * fixed order and assigns it through the matching static setter. The static setters can also be
 * called on their own to set a single field with a value obtained elsewhere.
 */
package com.ls.android.ui.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CurrentUserType> userTypeProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AMapManager> mapManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<CurrentUserType> userTypeProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AMapManager> mapManagerProvider) {
    this.userTypeProvider = userTypeProvider;
    this.prefsProvider = prefsProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<CurrentUserType> userTypeProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AMapManager> mapManagerProvider) {
    return new HomeFragment_MembersInjector(userTypeProvider, prefsProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFragment(instance);
  }

  /**
   * Provider.get() runs on every injection, so two fragments get the same object only if the
   * provider behind it returns a shared instance.
   */
  public void injectFragment(HomeFragment instance) {
    injectUserType(instance, userTypeProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  public static void injectUserType(HomeFragment instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectPrefs(HomeFragment instance, SharedPreferences prefs) {
    instance.preferences = prefs;
  }

  /**
   * Assigns the field directly, so the fragment sees no callback and must read it only after
   * injection has run.
   */
  public static void injectMapManager(HomeFragment instance, AMapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
