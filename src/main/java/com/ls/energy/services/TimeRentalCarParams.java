/*
 * Immutable query holding a CityModel, an AMap LatLng point and a page number. nextPage gives the
 * same city and point with another page.
 */
package com.ls.energy.services;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.gaode.utils.CityModel;

public abstract class TimeRentalCarParams {
    public abstract CityModel city();
    public abstract LatLng point();
    public abstract Integer page();

    public static TimeRentalCarParams create(final CityModel city, final LatLng point, final Integer page) {
        return builder()
                .city(city)
                .point(point)
                .page(page)
                .build();
    }

    /**
     * Builds a new instance rather than changing this one. The argument replaces the page as
     * given, so callers compute it themselves, for example page() + 1.
     */
    public TimeRentalCarParams nextPage(final Integer page) {
        return builder()
                .city(city())
                .point(point())
                .page(page)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_TimeRentalCarParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder city(CityModel __);
        public abstract Builder point(LatLng __);
        public abstract Builder page(Integer __);
        public abstract TimeRentalCarParams build();
    }
}
