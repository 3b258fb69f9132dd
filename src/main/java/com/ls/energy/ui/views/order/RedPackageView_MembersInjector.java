/*
 * Fills RedPackageView's mEnvironment field from a Provider of Environment. create and the
 * constructor only store the provider. Each injectMembers call asks the provider for a value and
 * assigns it through the static injectMEnvironment.
 */
package com.ls.energy.ui.views.order;

import dagger.MembersInjector;

import com.ls.energy.libs.Environment;

import javax.inject.Provider;

public final class RedPackageView_MembersInjector implements MembersInjector<RedPackageView> {
  private final Provider<Environment> mEnvironmentProvider;

  public RedPackageView_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<RedPackageView> create(Provider<Environment> mEnvironmentProvider) {
    return new RedPackageView_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(RedPackageView instance) {
    // provider.get() is called on every injection; whether each view gets the same Environment
    // depends on how the binding is scoped in the component.
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(RedPackageView instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
