/*
 * Fills OutOfPayLongOrderActivity's gson field from a Dagger Provider, calling get() each time
 * injectMembers runs. That Gson is what onActivityResult uses to parse the selected coupon JSON.
 */
package com.ls.android.libs.pay;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutOfPayLongOrderActivity_MembersInjector implements MembersInjector<OutOfPayLongOrderActivity> {
  private final Provider<Gson> gsonProvider;

  public OutOfPayLongOrderActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OutOfPayLongOrderActivity> create(Provider<Gson> gsonProvider) {
    return new OutOfPayLongOrderActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OutOfPayLongOrderActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(OutOfPayLongOrderActivity instance, Gson gson) {
    // Writes directly to the package-visible field, which is why gson is not private.
    instance.gson = gson;
  }
}
