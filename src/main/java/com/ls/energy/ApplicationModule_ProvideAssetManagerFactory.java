/*
 * Hands out the AssetManager from ApplicationModule.provideAssetManager, which depends only on the
 * module. get() calls the module each time, and proxyProvideAssetManager does the same for a
 * module instance passed in. Both go through m.a with the null-return message.
 */
package com.ls.energy;

import android.content.res.AssetManager;

import c.a.e_2;
import c.a.m;

public final class ApplicationModule_ProvideAssetManagerFactory      implements e_2<AssetManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAssetManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return      m.a(
        module.provideAssetManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAssetManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAssetManagerFactory(module);
  }

  public static AssetManager proxyProvideAssetManager(ApplicationModule instance) {
    return      m.a(
        instance.provideAssetManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
