/*
 * Supplies the activity's injected AMapManager. Each injectMembers call takes one instance from
 * the provider and writes it into the package-visible field, so that field cannot be private.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class ReturnCarMapActivity_MembersInjector
    implements MembersInjector<ReturnCarMapActivity> {
  private final Provider<AMapManager> aMapManagerProvider;

  public ReturnCarMapActivity_MembersInjector(Provider<AMapManager> aMapManagerProvider) {
    this.aMapManagerProvider = aMapManagerProvider;
  }

  public static MembersInjector<ReturnCarMapActivity> create(
      Provider<AMapManager> aMapManagerProvider) {
    return new ReturnCarMapActivity_MembersInjector(aMapManagerProvider);
  }

  @Override
  public void injectMembers(ReturnCarMapActivity instance) {
    injectAMapManager(instance, aMapManagerProvider.get());
  }

  public static void injectAMapManager(ReturnCarMapActivity instance, AMapManager aMapManager) {
    instance.aMapManager = aMapManager;
  }
}
