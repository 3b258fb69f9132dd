/*
 * Sets SettingActivity's two injected fields from Dagger providers. create wraps the providers,
 * and injectMembers asks each one for a value and assigns it straight into the fields logout and
 * mEnvironment.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.Logout;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Logout> logoutProvider;
  private final Provider<Environment> mEnvironmentProvider;

  public SettingActivity_MembersInjector(Provider<Logout> logoutProvider, Provider<Environment> mEnvironmentProvider) {
    this.logoutProvider = logoutProvider;
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<Logout> logoutProvider, Provider<Environment> mEnvironmentProvider) {
    return new SettingActivity_MembersInjector(logoutProvider, mEnvironmentProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on the
    // providers' scope.
    injectLogout(instance, logoutProvider.get());
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectLogout(SettingActivity instance, Logout logout) {
    instance.logout = logout;
  }

  public static void injectMEnvironment(SettingActivity instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
