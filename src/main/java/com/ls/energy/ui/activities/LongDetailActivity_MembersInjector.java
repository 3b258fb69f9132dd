/*
 * Fills the mMapManager field of LongDetailActivity. injectMembers asks the provider for a value
 * on each call and passes it to the static setter. The setter writes the field directly, so the
 * field must be reachable from this package.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class LongDetailActivity_MembersInjector implements MembersInjector<LongDetailActivity> {
  private final Provider<AMapManager> mMapManagerProvider;

  public LongDetailActivity_MembersInjector(Provider<AMapManager> mMapManagerProvider) {
    this.mMapManagerProvider = mMapManagerProvider;
  }

  public static MembersInjector<LongDetailActivity> create(Provider<AMapManager> mMapManagerProvider) {
    return new LongDetailActivity_MembersInjector(mMapManagerProvider);
  }

  @Override
  public void injectMembers(LongDetailActivity instance) {
    injectMMapManager(instance, mMapManagerProvider.get());
  }

  public static void injectMMapManager(LongDetailActivity instance, AMapManager mMapManager) {
    instance.mMapManager = mMapManager;
  }
}
