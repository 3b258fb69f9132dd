/*
 * A Dagger MembersInjector that sets the API client field of a GoPlayViewPager from a provider;
 * the view's constructor asks its component to run it before the field is used.
 */
package com.ls.energy.ui.views;

import dagger.MembersInjector;

import com.ls.energy.services.ApiClientType;

import javax.inject.Provider;

public final class GoPlayViewPager_MembersInjector implements MembersInjector<GoPlayViewPager> {
  private final Provider<ApiClientType> mApiClientProvider;

  public GoPlayViewPager_MembersInjector(Provider<ApiClientType> mApiClientProvider) { 
    this.mApiClientProvider = mApiClientProvider;
  }

  public static MembersInjector<GoPlayViewPager> create(Provider<ApiClientType> mApiClientProvider) { 
    return new GoPlayViewPager_MembersInjector(mApiClientProvider);
  }

  @Override
  public void injectMembers(GoPlayViewPager instance) { 
    // Calls the provider once per injection, so the binding's scope decides whether views share
    // one client.
    injectMApiClient(instance, mApiClientProvider.get());
  }

  public static void injectMApiClient(GoPlayViewPager instance, ApiClientType mApiClient) { 
    instance.mApiClient = mApiClient;
  }
}
