/*
 * Dagger members injector that fills the activity's @Inject fields SP and mMapManager from two
 * providers. Each injectMembers call reads both providers.
 */
package com.ls.energy.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class LongOrderTakeCarActivity_MembersInjector implements MembersInjector<LongOrderTakeCarActivity> {
  private final Provider<SharedPreferences> sPProvider;

  private final Provider<AMapManager> mMapManagerProvider;

  public LongOrderTakeCarActivity_MembersInjector(
      Provider<SharedPreferences> sPProvider, Provider<AMapManager> mMapManagerProvider) {
    this.sPProvider = sPProvider;
    this.mMapManagerProvider = mMapManagerProvider;
  }

  public static MembersInjector<LongOrderTakeCarActivity> create(
      Provider<SharedPreferences> sPProvider, Provider<AMapManager> mMapManagerProvider) {
    return new LongOrderTakeCarActivity_MembersInjector(sPProvider, mMapManagerProvider);
  }

  @Override
  public void injectMembers(LongOrderTakeCarActivity instance) {
    // Each call asks the providers anew, so whether one instance is shared depends on their
    // bindings.
    injectSP(instance, sPProvider.get());
    injectMMapManager(instance, mMapManagerProvider.get());
  }

  /**
   * These static setters assign the fields directly from the same package, so SP and mMapManager
   * cannot be private in the activity.
   */
  public static void injectSP(LongOrderTakeCarActivity instance, SharedPreferences SP) {
    instance.SP = SP;
  }

  public static void injectMMapManager(LongOrderTakeCarActivity instance, AMapManager mMapManager) {
    instance.mMapManager = mMapManager;
  }
}
