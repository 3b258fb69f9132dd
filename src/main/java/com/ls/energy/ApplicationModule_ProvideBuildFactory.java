/*
 * Supplies a Build produced by ApplicationModule.provideBuild from a PackageInfo. get() fetches
 * the PackageInfo from packageInfoProvider at call time and forwards it, and proxyProvideBuild
 * takes a PackageInfo the caller already has. Both wrap the module result in Preconditions.checkNotNull with the
 * null-return message.
 */
package com.ls.energy;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.Build;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBuildFactory implements Factory<Build> {
  private final ApplicationModule module;

  private final Provider<PackageInfo> packageInfoProvider;

  public ApplicationModule_ProvideBuildFactory(
      ApplicationModule module,
      Provider<PackageInfo> packageInfoProvider) {
    this.module = module;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public Build get() {
    // The PackageInfo is fetched again on every call rather than stored at construction.
    return Preconditions.checkNotNull(
        module.provideBuild(packageInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBuildFactory create(
      ApplicationModule module,
      Provider<PackageInfo> packageInfoProvider) {
    return new ApplicationModule_ProvideBuildFactory(module, packageInfoProvider);
  }

  public static Build proxyProvideBuild(ApplicationModule instance, PackageInfo packageInfo) {
    return Preconditions.checkNotNull(
        instance.provideBuild(packageInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
