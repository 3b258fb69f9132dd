/*
 * Dagger members injector that fills the activity's gson field by calling gsonProvider.get() once
 * for each injectMembers call.
 */
package com.ls.energy.ui.activities;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnCarCheckActivity_MembersInjector implements MembersInjector<ReturnCarCheckActivity> {
  private final Provider<Gson> gsonProvider;

  public ReturnCarCheckActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReturnCarCheckActivity> create(Provider<Gson> gsonProvider) {
    return new ReturnCarCheckActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ReturnCarCheckActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so gson must stay non-private and in this package.
   */
  public static void injectGson(ReturnCarCheckActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
