/*
 * Supplies an rx Scheduler from ApplicationModule.provideScheduler, which takes no arguments, so
 * the factory holds only the module. get() and the static proxy both pass the module's result to
 * Preconditions.checkNotNull before returning it.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApplicationModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // There is no dependency to resolve; each call invokes the module method again.
    return Preconditions.checkNotNull(
        module.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideScheduler()}. */
  public static Scheduler proxyProvideScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
