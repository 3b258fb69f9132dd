/*
 * Dagger members injector that sets the sp field of an existing Authenticator. injectMembers takes
 * a value from the provider on each call, and Authenticator_Factory calls the static injectSp
 * directly.
 */
package com.ls.energy.libs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Authenticator_MembersInjector implements MembersInjector<Authenticator> {
  private final Provider<SP> spProvider;

  public Authenticator_MembersInjector(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<Authenticator> create(Provider<SP> spProvider) {
    return new Authenticator_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(Authenticator instance) {
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(Authenticator instance, SP sp) {
    instance.sp = sp;
  }
}
