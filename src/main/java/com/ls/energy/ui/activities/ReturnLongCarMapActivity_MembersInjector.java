/*
 * Writes the activity's aMapManager field from a Provider. create builds the injector;
 * injectMembers fetches one instance per call and passes it to the static injectAMapManager, which
 * sets the field directly, so that field cannot be private.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class ReturnLongCarMapActivity_MembersInjector
    implements MembersInjector<ReturnLongCarMapActivity> {
  private final Provider<AMapManager> aMapManagerProvider;

  public ReturnLongCarMapActivity_MembersInjector(Provider<AMapManager> aMapManagerProvider) {
    this.aMapManagerProvider = aMapManagerProvider;
  }

  public static MembersInjector<ReturnLongCarMapActivity> create(
      Provider<AMapManager> aMapManagerProvider) {
    return new ReturnLongCarMapActivity_MembersInjector(aMapManagerProvider);
  }

  @Override
  public void injectMembers(ReturnLongCarMapActivity instance) {
    injectAMapManager(instance, aMapManagerProvider.get());
  }

  public static void injectAMapManager(
      ReturnLongCarMapActivity instance, AMapManager aMapManager) {
    instance.aMapManager = aMapManager;
  }
}
