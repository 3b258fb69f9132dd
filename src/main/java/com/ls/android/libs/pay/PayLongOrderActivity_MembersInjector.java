/*
 * Dagger members injector for PayLongOrderActivity. create wraps a Gson provider, and each
 * injectMembers call takes one Gson from that provider and passes it to injectGson, which writes
 * the activity's gson field.
 */
package com.ls.android.libs.pay;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PayLongOrderActivity_MembersInjector implements MembersInjector<PayLongOrderActivity> {
  private final Provider<Gson> gsonProvider;

  public PayLongOrderActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PayLongOrderActivity> create(Provider<Gson> gsonProvider) {
    return new PayLongOrderActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(PayLongOrderActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(PayLongOrderActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
