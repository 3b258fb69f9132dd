/*
 * Dagger injector that sets AboutActivity's SP field with a value taken from the supplied provider
 * each time injectMembers runs. injectSP assigns the field directly, so SP must stay non-private
 * in AboutActivity.
 */
package com.ls.energy.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<SharedPreferences> sPProvider;

  public AboutActivity_MembersInjector(Provider<SharedPreferences> sPProvider) {
    this.sPProvider = sPProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<SharedPreferences> sPProvider) {
    return new AboutActivity_MembersInjector(sPProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectSP(instance, sPProvider.get());
  }

  public static void injectSP(AboutActivity instance, SharedPreferences SP) {
    instance.SP = SP;
  }
}
