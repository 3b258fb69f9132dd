/*
 * Dagger members injector for LoginDialogView: it holds a provider of Environment, and
 * injectMembers assigns a freshly provided value to the fragment's mEnvironment field. The static
 * injectMEnvironment lets a component set that field directly.
 */
package com.ls.energy.ui.views;

import dagger.MembersInjector;

import com.ls.energy.libs.Environment;

import javax.inject.Provider;

public final class LoginDialogView_MembersInjector implements MembersInjector<LoginDialogView> {
  private final Provider<Environment> mEnvironmentProvider;

  public LoginDialogView_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<LoginDialogView> create(
      Provider<Environment> mEnvironmentProvider) {
    return new LoginDialogView_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(LoginDialogView instance) {
    // The provider is asked once per injected instance.
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(
      LoginDialogView instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
