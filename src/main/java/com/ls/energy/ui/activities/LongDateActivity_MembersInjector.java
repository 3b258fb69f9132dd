/*
 * Supplies the mMapManager field of LongDateActivity. injectMembers asks the provider for a value
 * on each call and passes it to the static setter. The setter writes the field directly, so the
 * field must be reachable from this package.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class LongDateActivity_MembersInjector implements MembersInjector<LongDateActivity> {
  private final Provider<AMapManager> mMapManagerProvider;

  public LongDateActivity_MembersInjector(Provider<AMapManager> mMapManagerProvider) {
    this.mMapManagerProvider = mMapManagerProvider;
  }

  public static MembersInjector<LongDateActivity> create(Provider<AMapManager> mMapManagerProvider) {
    return new LongDateActivity_MembersInjector(mMapManagerProvider);
  }

  @Override
  public void injectMembers(LongDateActivity instance) {
    injectMMapManager(instance, mMapManagerProvider.get());
  }

  public static void injectMMapManager(LongDateActivity instance, AMapManager mMapManager) {
    instance.mMapManager = mMapManager;
  }
}
