/*
 * Fills UserOnboardingDialogFragment's mEnvironment field from a Provider. injectMembers asks the
 * provider for a value once for each instance it injects. The static injectMEnvironment sets the
 * field directly, so a component can inject without creating an injector.
 */
package com.ls.energy.ui.views;

import dagger.MembersInjector;

import com.ls.energy.libs.Environment;

import javax.inject.Provider;

public final class UserOnboardingDialogFragment_MembersInjector implements MembersInjector<UserOnboardingDialogFragment> {
  private final Provider<Environment> mEnvironmentProvider;

  public UserOnboardingDialogFragment_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<UserOnboardingDialogFragment> create(Provider<Environment> mEnvironmentProvider) {
    return new UserOnboardingDialogFragment_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(UserOnboardingDialogFragment instance) {
    // Each call makes one get() on the provider, so the provider's own scoping decides whether
    // fragments share an Environment.
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(UserOnboardingDialogFragment instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
