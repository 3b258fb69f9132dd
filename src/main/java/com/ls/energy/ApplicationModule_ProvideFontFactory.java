/*
 * Supplies a Font from ApplicationModule.provideFont, which takes the AssetManager coming from
 * assetManagerProvider. get() resolves the AssetManager per call and forwards it, and
 * proxyProvideFont accepts one directly. Each result goes through m.a with the null-return
 * message.
 */
package com.ls.energy;

import android.content.res.AssetManager;

import c.a.e_2;
import c.a.m;

import com.ls.energy.libs.Font;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFontFactory      implements e_2<Font> {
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
    return      m.a(
        module.provideFont(assetManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideFontFactory create(
      ApplicationModule module,
      Provider<AssetManager> assetManagerProvider) {
    return new ApplicationModule_ProvideFontFactory(module, assetManagerProvider);
  }

  public static Font proxyProvideFont(ApplicationModule instance, AssetManager assetManager) {
    return      m.a(
        instance.provideFont(assetManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
