/*
 * Supplies the HttpLoggingInterceptor from ApplicationModule.provideHttpLoggingInterceptor, which
 * has no inputs beyond the module. get() calls the module method on each use, and
 * proxyProvideHttpLoggingInterceptor does the same for a given module instance. Both route the
 * result through m.a with the null-return message.
 */
package com.ls.energy;

import c.a.e_2;
import c.a.m;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory      implements e_2<HttpLoggingInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHttpLoggingInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return      m.a(
        module.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideHttpLoggingInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(
      ApplicationModule instance) {
    return      m.a(
        instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
