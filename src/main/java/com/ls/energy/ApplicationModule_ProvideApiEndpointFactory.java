/*
 * Supplies an ApiEndpoint built by ApplicationModule.provideApiEndpoint from the
 * StringPreferenceType that apiEndpointPreferenceProvider yields. get() resolves the preference
 * from the provider on every call and hands it to the module. proxyProvideApiEndpoint makes the
 * same module call with a value the caller already holds. Both paths pass the module result to Preconditions.checkNotNull
 * along with the null-return message.
 */
package com.ls.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.preferences.StringPreferenceType;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiEndpointFactory implements Factory<ApiEndpoint> {
  private final ApplicationModule module;

  private final Provider<StringPreferenceType> apiEndpointPreferenceProvider;

  public ApplicationModule_ProvideApiEndpointFactory(
      ApplicationModule module,
      Provider<StringPreferenceType> apiEndpointPreferenceProvider) {
    this.module = module;
    this.apiEndpointPreferenceProvider = apiEndpointPreferenceProvider;
  }

  @Override
  public ApiEndpoint get() {
    // Nothing is cached here, so each get() reads the provider and calls the module method again.
    return Preconditions.checkNotNull(
        module.provideApiEndpoint(apiEndpointPreferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiEndpointFactory create(
      ApplicationModule module,
      Provider<StringPreferenceType> apiEndpointPreferenceProvider) {
    return new ApplicationModule_ProvideApiEndpointFactory(module, apiEndpointPreferenceProvider);
  }

  public static ApiEndpoint proxyProvideApiEndpoint(
      ApplicationModule instance,
      StringPreferenceType apiEndpointPreference) {
    return Preconditions.checkNotNull(
        instance.provideApiEndpoint(apiEndpointPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
