/*
 * Sets PreviewRentalActivity's injected field: injectMembers takes one AMapManager from the
 * provider on each call and assigns it to mAMapManager. The static create and injectMAMapManager
 * let callers build the injector or set the field directly.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class PreviewRentalActivity_MembersInjector implements MembersInjector<PreviewRentalActivity> {
  private final Provider<AMapManager> mAMapManagerProvider;

  public PreviewRentalActivity_MembersInjector(Provider<AMapManager> mAMapManagerProvider) {
    this.mAMapManagerProvider = mAMapManagerProvider;
  }

  public static MembersInjector<PreviewRentalActivity> create(
      Provider<AMapManager> mAMapManagerProvider) {
    return new PreviewRentalActivity_MembersInjector(mAMapManagerProvider);
  }

  @Override
  public void injectMembers(PreviewRentalActivity instance) {
    injectMAMapManager(instance, mAMapManagerProvider.get());
  }

  public static void injectMAMapManager(PreviewRentalActivity instance, AMapManager mAMapManager) {
    instance.mAMapManager = mAMapManager;
  }
}
