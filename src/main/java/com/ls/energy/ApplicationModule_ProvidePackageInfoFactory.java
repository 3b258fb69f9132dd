/*
 * Obtains a PackageInfo from the Application by calling ApplicationModule.providePackageInfo.
 * get() reads the Application from its provider on each call, while the static proxy takes it
 * directly. Both paths check the module result with Preconditions.checkNotNull.
 */
package com.ls.energy;

import android.app.Application;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePackageInfoFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageInfo get() {
    // The Application is resolved at call time, and the module method runs again on every call.
    return Preconditions.checkNotNull(
        module.providePackageInfo(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePackageInfoFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePackageInfoFactory(module, applicationProvider);
  }

  /** Proxies {@link ApplicationModule#providePackageInfo(Application)}. */
  public static PackageInfo proxyProvidePackageInfo(ApplicationModule instance,
      Application application) {
    // Uses the given Application without consulting any provider.
    return Preconditions.checkNotNull(
        instance.providePackageInfo(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
