/*
 * Supplies a Koala built by ApplicationModule.provideKoala from a Context and a CurrentUserType.
 * get() resolves both from their providers at call time, Context first, and forwards them, while
 * proxyProvideKoala takes both directly. The module result goes through Preconditions.checkNotNull with the shared
 * null-return message.
 */
package com.ls.energy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Koala;

import javax.inject.Provider;

public final class ApplicationModule_ProvideKoalaFactory implements Factory<Koala> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  public ApplicationModule_ProvideKoalaFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public Koala get() {
    // Both providers are queried anew on every call; nothing from an earlier get() is reused here.
    return Preconditions.checkNotNull(
        module.provideKoala(contextProvider.get(), currentUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideKoalaFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserProvider) {
    return new ApplicationModule_ProvideKoalaFactory(module, contextProvider, currentUserProvider);
  }

  /**
   * Argument order mirrors get(): Context, then CurrentUserType.
   */
  public static Koala proxyProvideKoala(
      ApplicationModule instance,
      Context context,
      CurrentUserType currentUser) {
    return Preconditions.checkNotNull(
        instance.provideKoala(context, currentUser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
