/*
 * Dagger members injector for LongUsingView. It holds the Environment provider, and injectMembers
 * takes one Environment from it and assigns it to the view's package-visible mEnvironment field.
 * This direct assignment is why that field cannot be private.
 */
package com.ls.energy.ui.views.order;

import com.ls.energy.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongUsingView_MembersInjector implements MembersInjector<LongUsingView> {
  private final Provider<Environment> mEnvironmentProvider;

  public LongUsingView_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<LongUsingView> create(Provider<Environment> mEnvironmentProvider) {
    return new LongUsingView_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(LongUsingView instance) {
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(LongUsingView instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
