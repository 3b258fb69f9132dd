/*
 * Injects a TipFragment's current-user holder and shared preferences from two providers captured
 * at construction; injectMembers casts and delegates to injectFields, which calls get on each
 * provider every time it runs and stores the results in the userType and prefs fields.
 */
package com.ls.android.ui.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class TipFragment_MembersInjector implements MembersInjector {

  @Override
  public void injectMembers(Object instance) {
    // Any other instance type fails with ClassCastException here.
    injectFields((TipFragment) instance);
  }

  private final Provider<CurrentUserType> currentUserTypeProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public TipFragment_MembersInjector(
      Provider<CurrentUserType> currentUserTypeProvider,
      Provider<SharedPreferences> preferencesProvider) {

    this.currentUserTypeProvider =  currentUserTypeProvider;

    this.preferencesProvider =  preferencesProvider;

  }

  public static MembersInjector<TipFragment> create(
      Provider<CurrentUserType> currentUserTypeProvider,
      Provider<SharedPreferences> preferencesProvider) {

    return new TipFragment_MembersInjector(
      currentUserTypeProvider,
      preferencesProvider);
  }

  public void injectFields(TipFragment instance) {

    setCurrentUser(instance, currentUserTypeProvider.get());

    setPreferences(instance, preferencesProvider.get());

  }

  /**
   * The method name says current user while the field written is userType; both hold the same
   * CurrentUserType value.
   */
  public static void setCurrentUser(TipFragment instance, CurrentUserType userType) {
    instance.userType = userType;
  }

  public static void setPreferences(TipFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

}
