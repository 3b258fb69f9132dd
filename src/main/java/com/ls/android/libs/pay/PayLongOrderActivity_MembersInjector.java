package com.ls.android.libs.pay;

import c.g;

import com.google.gson.e_2;

import javax.inject.Provider;

public final class PayLongOrderActivity_MembersInjector implements g<PayLongOrderActivity> {
  private final Provider<e_2> gsonProvider;

  public PayLongOrderActivity_MembersInjector(Provider<e_2> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static g<PayLongOrderActivity> create(Provider<e_2> gsonProvider) {
    return new PayLongOrderActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(PayLongOrderActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(PayLongOrderActivity instance, e_2 gson) {
    instance.gson = gson;
  }
}
