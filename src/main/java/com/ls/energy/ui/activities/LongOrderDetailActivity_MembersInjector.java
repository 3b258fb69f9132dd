/*
 * Dagger members injector for the order detail activity that fills its mMapManager field from a
 * provider. injectMembers takes one instance from the provider on each call and hands it to the
 * static helper, which assigns the field directly.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class LongOrderDetailActivity_MembersInjector implements MembersInjector<LongOrderDetailActivity> {
  private final Provider<AMapManager> mMapManagerProvider;

  public LongOrderDetailActivity_MembersInjector(Provider<AMapManager> mMapManagerProvider) {
    this.mMapManagerProvider = mMapManagerProvider;
  }

  public static MembersInjector<LongOrderDetailActivity> create(Provider<AMapManager> mMapManagerProvider) {
    return new LongOrderDetailActivity_MembersInjector(mMapManagerProvider);
  }

  @Override
  public void injectMembers(LongOrderDetailActivity instance) {
    injectMMapManager(instance, mMapManagerProvider.get());
  }

  public static void injectMMapManager(LongOrderDetailActivity instance, AMapManager mMapManager) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mMapManager = mMapManager;
  }
}
