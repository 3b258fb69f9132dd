/*
 * Sets PersonalActivity's logout field: injectMembers takes one instance from the provider on each
 * call, and the static injectLogout assigns a given instance directly.
 */
package com.ls.energy.ui.activities;

import dagger.MembersInjector;

import com.ls.energy.libs.Logout;

import javax.inject.Provider;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {
    private final Provider<Logout> logoutProvider;

    public PersonalActivity_MembersInjector(Provider<Logout> logoutProvider) {
        this.logoutProvider = logoutProvider;
    }

    public static MembersInjector<PersonalActivity> create(Provider<Logout> logoutProvider) {
        return new PersonalActivity_MembersInjector(logoutProvider);
    }

    @Override
    public void injectMembers(PersonalActivity instance) {
        // get is called on every injection, so how the provider is scoped decides whether
        // activities share one instance.
        injectLogout(instance, logoutProvider.get());
    }

    public static void injectLogout(PersonalActivity instance, Logout logout) {
        instance.logout = logout;
    }
}
