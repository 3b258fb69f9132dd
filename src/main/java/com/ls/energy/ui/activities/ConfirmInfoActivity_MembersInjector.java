/*
 * Sets the SP field of a ConfirmInfoActivity from a Provider of SharedPreferences. injectMembers
 * asks the provider for a value on every call and passes it to injectSP, which writes the
 * package-private field directly.
 */
package com.ls.energy.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmInfoActivity_MembersInjector
    implements MembersInjector<ConfirmInfoActivity> {
  private final Provider<SharedPreferences> sPProvider;

  public ConfirmInfoActivity_MembersInjector(Provider<SharedPreferences> sPProvider) {
    this.sPProvider = sPProvider;
  }

  public static MembersInjector<ConfirmInfoActivity> create(
      Provider<SharedPreferences> sPProvider) {
    return new ConfirmInfoActivity_MembersInjector(sPProvider);
  }

  @Override
  public void injectMembers(ConfirmInfoActivity instance) {
    injectSP(instance, sPProvider.get());
  }

  public static void injectSP(ConfirmInfoActivity instance, SharedPreferences SP) {
    instance.SP = SP;
  }
}
