/*
 * A Dagger MembersInjector that fills LSWebView's page client and current user from two providers.
 * LSWebView's constructor runs it before it installs the client and builds the script bridge, so
 * both fields must be set by then.
 */
package com.ls.energy.ui.views;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.services.LSWebViewClient;

import javax.inject.Provider;

public final class LSWebView_MembersInjector implements MembersInjector<LSWebView> {
  private final Provider<LSWebViewClient> clientProvider;
  private final Provider<CurrentUserType> currentUserProvider;

  public LSWebView_MembersInjector(Provider<LSWebViewClient> clientProvider, Provider<CurrentUserType> currentUserProvider) { 
    this.clientProvider = clientProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<LSWebView> create(Provider<LSWebViewClient> clientProvider, Provider<CurrentUserType> currentUserProvider) { 
    return new LSWebView_MembersInjector(clientProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(LSWebView instance) { 
    // Sets client first, then currentUser, with one call to each provider per injection.
    injectClient(instance, clientProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * These static setters let a component set one field without building the injector.
   */
  public static void injectClient(LSWebView instance, LSWebViewClient client) { 
    instance.client = client;
  }

  public static void injectCurrentUser(LSWebView instance, CurrentUserType currentUser) { 
    instance.currentUser = currentUser;
  }
}
