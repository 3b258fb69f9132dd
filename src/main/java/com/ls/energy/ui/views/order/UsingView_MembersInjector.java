/*
 * Fills UsingView's injected Environment field for Dagger. injectMembers asks the provider for a
 * value on each call and assigns it through the static injectMEnvironment, which writes the field
 * directly and so needs it to be non-private.
 */
package com.ls.energy.ui.views.order;

import dagger.MembersInjector;

import com.ls.energy.libs.Environment;

import javax.inject.Provider;

public final class UsingView_MembersInjector implements MembersInjector<UsingView> {
    private final Provider<Environment> mEnvironmentProvider;

    public UsingView_MembersInjector(Provider<Environment> mEnvironmentProvider) {
        this.mEnvironmentProvider = mEnvironmentProvider;
    }

    public static MembersInjector<UsingView> create(Provider<Environment> mEnvironmentProvider) {
        return new UsingView_MembersInjector(mEnvironmentProvider);
    }

    @Override
    public void injectMembers(UsingView instance) {
        injectMEnvironment(instance, mEnvironmentProvider.get());
    }

    public static void injectMEnvironment(UsingView instance, Environment mEnvironment) {
        instance.mEnvironment = mEnvironment;
    }
}
