/*
 * Sets StationSearchActivity's mAMapManager from a Dagger provider. create wraps the provider, and
 * each injectMembers call fetches a value and assigns it straight to the field.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class StationSearchActivity_MembersInjector implements MembersInjector<StationSearchActivity> {
  private final Provider<AMapManager> mAMapManagerProvider;

  public StationSearchActivity_MembersInjector(Provider<AMapManager> mAMapManagerProvider) {
    this.mAMapManagerProvider = mAMapManagerProvider;
  }

  public static MembersInjector<StationSearchActivity> create(Provider<AMapManager> mAMapManagerProvider) {
    return new StationSearchActivity_MembersInjector(mAMapManagerProvider);
  }

  @Override
  public void injectMembers(StationSearchActivity instance) {
    // The provider is asked on every injection, so sharing depends on its scope.
    injectMAMapManager(instance, mAMapManagerProvider.get());
  }

  public static void injectMAMapManager(StationSearchActivity instance, AMapManager mAMapManager) {
    instance.mAMapManager = mAMapManager;
  }
}
