/*
 * Dagger members injector that fills FaceErrActivity's SP field: injectMembers takes a value from
 * the SharedPreferences provider on each call and passes it to the static injectSP, which writes
 * the package-visible field directly.
 */
package com.ls.energy.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceErrActivity_MembersInjector implements MembersInjector<FaceErrActivity> {
  private final Provider<SharedPreferences> sPProvider;

  public FaceErrActivity_MembersInjector(Provider<SharedPreferences> sPProvider) {
    this.sPProvider = sPProvider;
  }

  public static MembersInjector<FaceErrActivity> create(Provider<SharedPreferences> sPProvider) {
    return new FaceErrActivity_MembersInjector(sPProvider);
  }

  @Override
  public void injectMembers(FaceErrActivity instance) {
    injectSP(instance, sPProvider.get());
  }

  public static void injectSP(FaceErrActivity instance, SharedPreferences SP) {
    instance.SP = SP;
  }
}
