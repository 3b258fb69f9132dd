/*
 * Builds a WebRequestInterceptor from the current user, an endpoint String and a Build through
 * ApplicationModule.provideWebRequestInterceptor. get() pulls all three from providers at call
 * time in parameter order, while the static proxy takes them directly. Both paths route the module
 * result through Preconditions.checkNotNull.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.Build;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.services.interceptors.WebRequestInterceptor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWebRequestInterceptorFactory implements Factory<WebRequestInterceptor> {
  private final ApplicationModule module;

  private final Provider<CurrentUserType> currentUserProvider;

  /**
   * Supplies the endpoint string passed as the second argument. It is the same Provider<String>
   * type that the LSWebViewClient and web Retrofit factories take.
   */
  private final Provider<String> endpointProvider;

  /**
   * Supplies the Build object passed last, resolved only when get() runs.
   */
  private final Provider<Build> buildProvider;

  public ApplicationModule_ProvideWebRequestInterceptorFactory(ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<String> endpointProvider,
      Provider<Build> buildProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.endpointProvider = endpointProvider;
    this.buildProvider = buildProvider;
  }

  @Override
  public WebRequestInterceptor get() {
    // Evaluation order is current user, then endpoint, then build. If any provider throws, the
    // module method is never reached.
    return Preconditions.checkNotNull(
        module.provideWebRequestInterceptor(currentUserProvider.get(), endpointProvider.get(), buildProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideWebRequestInterceptorFactory create(ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<String> endpointProvider,
      Provider<Build> buildProvider) {
    // Static counterpart of the constructor, with the four arguments in the same order.
    return new ApplicationModule_ProvideWebRequestInterceptorFactory(module, currentUserProvider, endpointProvider, buildProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideWebRequestInterceptor(CurrentUserType, String,
   * Build)}.
   */
  public static WebRequestInterceptor proxyProvideWebRequestInterceptor(ApplicationModule instance,
      CurrentUserType currentUser,
      String endpoint,
      Build build) {
    // Takes the user, endpoint and build from the caller, in the module method's order.
    return Preconditions.checkNotNull(
        instance.provideWebRequestInterceptor(currentUser, endpoint, build),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
