/*
 * Assigns LoadingActivity's four injected fields from providers. The constructor, or create(),
 * captures one Provider per field; injectMembers then calls get() on each provider in turn and
 * passes the value to the matching static inject method, which writes the field directly.
 */
package com.ls.energy.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<SharedPreferences> sPProvider;

  private final Provider<Environment> mEnvironmentProvider;

  private final Provider<AMapManager> aMapManagerProvider;

  private final Provider<CurrentUserType> mCurrentUserProvider;

  public LoadingActivity_MembersInjector(
      Provider<SharedPreferences> sPProvider,
      Provider<Environment> mEnvironmentProvider,
      Provider<AMapManager> aMapManagerProvider,
      Provider<CurrentUserType> mCurrentUserProvider) {
    this.sPProvider = sPProvider;
    this.mEnvironmentProvider = mEnvironmentProvider;
    this.aMapManagerProvider = aMapManagerProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<SharedPreferences> sPProvider,
      Provider<Environment> mEnvironmentProvider,
      Provider<AMapManager> aMapManagerProvider,
      Provider<CurrentUserType> mCurrentUserProvider) {
    return new LoadingActivity_MembersInjector(
        sPProvider, mEnvironmentProvider, aMapManagerProvider, mCurrentUserProvider);
  }

  /**
   * Fields are filled in the order SP, mEnvironment, aMapManager, mCurrentUser, with a fresh get()
   * call on every injection, so whether activities share an instance depends on how each provider
   * is scoped.
   */
  @Override
  public void injectMembers(LoadingActivity instance) {
    injectSP(instance, sPProvider.get());
    injectMEnvironment(instance, mEnvironmentProvider.get());
    injectAMapManager(instance, aMapManagerProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  /**
   * The static inject methods can fill a single field without a full injector; this works only
   * because LoadingActivity's injected fields are not private and both classes share a package.
   */
  public static void injectSP(LoadingActivity instance, SharedPreferences SP) {
    instance.SP = SP;
  }

  public static void injectMEnvironment(LoadingActivity instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }

  public static void injectAMapManager(LoadingActivity instance, AMapManager aMapManager) {
    instance.aMapManager = aMapManager;
  }

  public static void injectMCurrentUser(LoadingActivity instance, CurrentUserType mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
