/*
 * Dagger factory for Authenticator. Each get() call builds a new instance and then fills its sp
 * field from the provider, so every caller receives a fresh, injected object.
 */
package com.ls.energy.libs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<SP> spProvider;

  public Authenticator_Factory(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public Authenticator get() {
    Authenticator instance = newAuthenticator();
    Authenticator_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static Authenticator_Factory create(Provider<SP> spProvider) {
    return new Authenticator_Factory(spProvider);
  }

  public static Authenticator newAuthenticator() {
    return new Authenticator();
  }
}
