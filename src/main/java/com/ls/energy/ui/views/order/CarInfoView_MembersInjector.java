/*
 * Sets CarInfoView's Environment. injectMembers takes a value from the stored provider on each
 * call and assigns it to the package-visible mEnvironment field through injectMEnvironment, which
 * can also be called directly with a given Environment.
 */
package com.ls.energy.ui.views.order;

import dagger.MembersInjector;

import com.ls.energy.libs.Environment;

import javax.inject.Provider;

public final class CarInfoView_MembersInjector implements MembersInjector<CarInfoView> {
  private final Provider<Environment> mEnvironmentProvider;

  public CarInfoView_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<CarInfoView> create(Provider<Environment> mEnvironmentProvider) {
    return new CarInfoView_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(CarInfoView instance) {
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(CarInfoView instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
