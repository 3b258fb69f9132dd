/*
 * Hands out the AssetManager from ApplicationModule.provideAssetManager, which depends only on the
 * module. get() calls the module each time, and proxyProvideAssetManager does the same for a
 * module instance passed in. Both go through Preconditions.checkNotNull with the null-return message.
 */
package com.ls.energy;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAssetManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return Preconditions.checkNotNull(
        module.provideAssetManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAssetManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAssetManagerFactory(module);
  }

  public static AssetManager proxyProvideAssetManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAssetManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
