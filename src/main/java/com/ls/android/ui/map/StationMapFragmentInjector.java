/*
 * Dagger members injector for StationMapFragment. injectMembers takes one instance from each
 * provider, user type first and then map manager, and assigns them to the fragment's currentUser
 * and locationManager fields. The static inject methods do the same assignment with values the
 * caller supplies.
 */
package com.ls.android.ui.map;

import dagger.MembersInjector;

import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.CurrentUserType;

import javax.inject.Provider;

public final class StationMapFragmentInjector implements MembersInjector<StationMapFragment> {
    private final Provider<CurrentUserType> currentUserTypeProvider;

    private final Provider<AMapManager> mapManagerProvider;

    public StationMapFragmentInjector(Provider<CurrentUserType> currentUserTypeProvider, Provider<AMapManager> mapManagerProvider) {
        this.currentUserTypeProvider = currentUserTypeProvider;
        this.mapManagerProvider = mapManagerProvider;
    }

    public static MembersInjector<StationMapFragment> create(Provider<CurrentUserType> currentUserTypeProvider, Provider<AMapManager> mapManagerProvider) {
        return new StationMapFragmentInjector(currentUserTypeProvider, mapManagerProvider);
    }

    @Override
    public void injectMembers(StationMapFragment instance) {
        injectFields(instance);
    }

    public void injectFields(StationMapFragment instance) {
        // Each call draws values from the providers again, so whether instances are shared depends
        // on the providers.
        injectUserType(instance, currentUserTypeProvider.get());
        injectMapManager(instance, mapManagerProvider.get());
    }

    public static void injectUserType(StationMapFragment mapFragment, CurrentUserType currentUserType) {
        mapFragment.currentUser = currentUserType;
    }

    public static void injectMapManager(StationMapFragment mapFragment, AMapManager mapManager) {
        mapFragment.locationManager = mapManager;
    }
}
