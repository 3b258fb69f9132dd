/*
 * Sets EvaluateActivity's package-visible gson field from a Provider, fetching a new instance on
 * every injectMembers call.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  private final Provider<Gson> gsonProvider;

  public EvaluateActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<EvaluateActivity> create(Provider<Gson> gsonProvider) {
    return new EvaluateActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(EvaluateActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
