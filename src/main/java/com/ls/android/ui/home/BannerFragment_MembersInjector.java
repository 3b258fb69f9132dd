/*
 * Fills a BannerFragment's preferences and currentUser fields from two Providers. injectMembers
 * goes through injectFragment, which calls get() on each provider once per injection, preferences
 * first and user type second. The static setters let a caller assign an already obtained value
 * without a provider.
 */
package com.ls.android.ui.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class BannerFragment_MembersInjector implements MembersInjector<BannerFragment> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<CurrentUserType> userTypeProvider;

  public BannerFragment_MembersInjector(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CurrentUserType> userTypeProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userTypeProvider = userTypeProvider;
  }

  public static MembersInjector<BannerFragment> create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CurrentUserType> userTypeProvider) {
    return new BannerFragment_MembersInjector(sharedPrefsProvider, userTypeProvider);
  }

  @Override
  public void injectMembers(BannerFragment instance) {
    injectFragment(instance);
  }

  /**
   * Each call asks the providers afresh, so whether separate fragments share one instance depends
   * on how those providers are scoped.
   */
  public void injectFragment(BannerFragment instance) {
    injectPrefs(instance, sharedPrefsProvider.get());
    injectUserType(instance, userTypeProvider.get());
  }

  public static void injectPrefs(BannerFragment instance, SharedPreferences prefs) {
    instance.preferences = prefs;
  }

  public static void injectUserType(BannerFragment instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
