/*
 * Dagger members injector for PayOrderActivity: injectMembers takes a Gson from the held provider
 * on each call and writes it straight into the activity's gson field through the static injectGson
 * helper.
 */
package com.ls.android.libs.pay;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PayOrderActivity_MembersInjector implements MembersInjector<PayOrderActivity> {

  public PayOrderActivity_MembersInjector(Provider<Gson> gsonProvider) {
      this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PayOrderActivity> create(Provider<Gson> gsonProvider) {
    return new PayOrderActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
      injectGson(instance, gsonProvider.get());
  }

    public static void injectGson(PayOrderActivity instance, Gson gson) {
        instance.gson = gson;
    }

  private final Provider<Gson> gsonProvider;

}
