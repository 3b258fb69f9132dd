/*
 * Dagger injector that fills the map manager field of an order-take fragment; injectMembers asks
 * the provider for an instance on each call and passes it to the static setter.
 */
package com.ls.energy.ui.fragments;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;

import javax.inject.Provider;

public final class OrderTakeFragment_MembersInjector implements MembersInjector<OrderTakeFragment> {
    private final Provider<AMapManager> mAMapManagerProvider;

    public OrderTakeFragment_MembersInjector(Provider<AMapManager> mAMapManagerProvider) {
        this.mAMapManagerProvider = mAMapManagerProvider;
    }

    public static MembersInjector<OrderTakeFragment> create(Provider<AMapManager> mAMapManagerProvider) {
        return new OrderTakeFragment_MembersInjector(mAMapManagerProvider);
    }

    @Override
    public void injectMembers(OrderTakeFragment instance) {
        injectMAMapManager(instance, mAMapManagerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay non-private and in this package.
     */
    public static void injectMAMapManager(OrderTakeFragment instance, AMapManager mAMapManager) {
        instance.mAMapManager = mAMapManager;
    }
}
