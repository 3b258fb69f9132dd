/*
 * Sets ReturnCarActivity's package-visible gson field from a Provider, fetching a new instance on
 * every injectMembers call.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Dagger calls injectMembers with an activity, and each call asks the provider anew, so whether
 * activities share one Gson depends on how that provider is scoped.
 */
public final class ReturnCarActivity_MembersInjector implements MembersInjector<ReturnCarActivity> {
  private final Provider<Gson> gsonProvider;

  public ReturnCarActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReturnCarActivity> create(Provider<Gson> gsonProvider) {
    return new ReturnCarActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ReturnCarActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static, so a caller that already holds a Gson can set the package-visible field without a
   * provider; no null check is made.
   */
  public static void injectGson(ReturnCarActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
