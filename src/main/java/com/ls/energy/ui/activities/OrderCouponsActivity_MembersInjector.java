/*
 * Supplies OrderCouponsActivity's Gson. injectMembers takes a value from the provider and passes
 * it to injectGson, which assigns the package-visible field directly; create only wraps the
 * provider.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OrderCouponsActivity_MembersInjector implements MembersInjector<OrderCouponsActivity> {
  private final Provider<Gson> gsonProvider;

  public OrderCouponsActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderCouponsActivity> create(Provider<Gson> gsonProvider) {
    return new OrderCouponsActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderCouponsActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(OrderCouponsActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
