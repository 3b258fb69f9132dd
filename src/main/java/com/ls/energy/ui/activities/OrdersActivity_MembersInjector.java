/*
 * Supplies OrdersActivity with its currentUser: each time injectMembers runs, it takes a fresh
 * value from the provider and assigns it to the field.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<CurrentUserType> currentUserProvider;

  public OrdersActivity_MembersInjector(Provider<CurrentUserType> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<OrdersActivity> create(Provider<CurrentUserType> currentUserProvider) {
    return new OrdersActivity_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can assign it without going through the
   * provider.
   */
  public static void injectCurrentUser(OrdersActivity instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
