/*
 * Supplies the com.google.gson.e_2 object returned by ApplicationModule.provideGson, which needs
 * no inputs, so only the module is stored. get() and proxyProvideGson both call provideGson anew
 * and pass the result through m.a with the null-return message.
 */
package com.ls.energy;

import c.a.e_2;
import c.a.m;

public final class ApplicationModule_ProvideGsonFactory      implements e_2<com.google.gson.e_2> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.e_2 get() {
    return      m.a(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static com.google.gson.e_2 proxyProvideGson(ApplicationModule instance) {
    return      m.a(
        instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
