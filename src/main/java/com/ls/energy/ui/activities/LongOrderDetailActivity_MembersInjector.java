package com.ls.energy.ui.activities;

import c.g;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class LongOrderDetailActivity_MembersInjector implements g<LongOrderDetailActivity> {
  private final Provider<AMapManager> mMapManagerProvider;

  public LongOrderDetailActivity_MembersInjector(Provider<AMapManager> mMapManagerProvider) {
    this.mMapManagerProvider = mMapManagerProvider;
  }

  public static g<LongOrderDetailActivity> create(Provider<AMapManager> mMapManagerProvider) {
    return new LongOrderDetailActivity_MembersInjector(mMapManagerProvider);
  }

  @Override
  public void injectMembers(LongOrderDetailActivity instance) {
    injectMMapManager(instance, mMapManagerProvider.get());
  }

  public static void injectMMapManager(LongOrderDetailActivity instance, AMapManager mMapManager) {
    instance.mMapManager = mMapManager;
  }
}
