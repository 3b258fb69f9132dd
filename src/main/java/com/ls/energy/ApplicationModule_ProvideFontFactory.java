/*
 * Supplies a Font from ApplicationModule.provideFont, which takes the AssetManager coming from
 * assetManagerProvider. get() resolves the AssetManager per call and forwards it, and
 * proxyProvideFont accepts one directly. Each result goes through Preconditions.checkNotNull with the null-return
 * message.
 */
package com.ls.energy;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.Font;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFontFactory implements Factory<Font> {
  private final ApplicationModule module;

  private final Provider<AssetManager> assetManagerProvider;

  public ApplicationModule_ProvideFontFactory(
      ApplicationModule module,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public Font get() {
    // The AssetManager is read from the provider on every call, so this factory never holds a Font
    // or AssetManager itself.
    return Preconditions.checkNotNull(
        module.provideFont(assetManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideFontFactory create(
      ApplicationModule module,
      Provider<AssetManager> assetManagerProvider) {
    return new ApplicationModule_ProvideFontFactory(module, assetManagerProvider);
  }

  public static Font proxyProvideFont(ApplicationModule instance, AssetManager assetManager) {
    return Preconditions.checkNotNull(
        instance.provideFont(assetManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
