/*
 * Assigns LSApplication's four injected fields from providers. The constructor, or create(),
 * captures one Provider per field; injectMembers then calls get() on each provider in turn and
 * passes the value to the matching static inject method, which writes the field directly.
 */
package com.ls.energy;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.Build;
import com.ls.energy.libs.Environment;

import javax.inject.Provider;

public final class LSApplication_MembersInjector implements MembersInjector<LSApplication> {
  /**
   * One provider per injected field. Providers are stored, not called, so nothing is built before
   * injectMembers runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Build> buildProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<Environment> mEnvironmentProvider;

  public LSApplication_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Build> buildProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Environment> mEnvironmentProvider) {
    this.gsonProvider = gsonProvider;
    this.buildProvider = buildProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector for callers.
   */
  public static MembersInjector<LSApplication> create(
      Provider<Gson> gsonProvider,
      Provider<Build> buildProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Environment> mEnvironmentProvider) {
    return new LSApplication_MembersInjector(
        gsonProvider, buildProvider, apiEndpointProvider, mEnvironmentProvider);
  }

  @Override
  public void injectMembers(LSApplication instance) {
    // Each call asks every provider again and writes the fields in this order. If a provider
    // throws, the fields after it keep their previous values.
    injectGson(instance, gsonProvider.get());
    injectBuild(instance, buildProvider.get());
    injectApiEndpoint(instance, apiEndpointProvider.get());
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  /**
   * Each static inject method writes one field and can be used without the providers. They rely on
   * LSApplication's fields being visible within package com.ls.energy.
   */
  public static void injectGson(LSApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectBuild(LSApplication instance, Build build) {
    instance.build = build;
  }

  public static void injectApiEndpoint(LSApplication instance, ApiEndpoint apiEndpoint) {
    instance.apiEndpoint = apiEndpoint;
  }

  /**
   * The method name follows the field name, m prefix included.
   */
  public static void injectMEnvironment(LSApplication instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
