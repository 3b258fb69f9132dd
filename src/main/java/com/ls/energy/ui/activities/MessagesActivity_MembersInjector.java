/*
 * Fills MessagesActivity's Gson field. injectMembers asks the provider for an instance on each
 * call and hands it to injectGson, which writes the field directly, so that field must stay
 * non-private and in this package.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<Gson> gsonProvider;

  public MessagesActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MessagesActivity> create(Provider<Gson> gsonProvider) {
    return new MessagesActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MessagesActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
