/*
 * Injects a StationFragment's shared preferences and map manager: injectMembers casts the untyped
 * instance and calls injectFields, which fetches one value from each provider per call and assigns
 * it to the fragment's prefs and mapManager fields through the static setters.
 */
package com.ls.android.ui.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class StationFragment_MembersInjector implements MembersInjector {

  @Override
  public void injectMembers(Object instance) {
    // A non-StationFragment argument throws ClassCastException at this cast.
    injectFields((StationFragment) instance);
  }

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AMapManager> amapManagerProvider;

  public StationFragment_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AMapManager> amapManagerProvider) {

    this.preferencesProvider =  preferencesProvider;

    this.amapManagerProvider =  amapManagerProvider;

  }

  public static MembersInjector<StationFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AMapManager> amapManagerProvider) {

    return new StationFragment_MembersInjector(
      preferencesProvider,
      amapManagerProvider);
  }

  public void injectFields(StationFragment instance) {

    setPreferences(instance, preferencesProvider.get());

    setAMapManager(instance, amapManagerProvider.get());

  }

  /**
   * Static, so the same field write can be done without a provider when a value is already in
   * hand.
   */
  public static void setPreferences(StationFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void setAMapManager(StationFragment instance, AMapManager mapManager) {
    instance.mapManager = mapManager;
  }

}
