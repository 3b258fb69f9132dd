/*
 * Keeps the choices for a long-rental order (two shops, two cities and a time) as an immutable
 * Parcelable in which any field may be null. A change never edits the object. Each one-argument
 * method named after a field, and cities for both cities at once, returns a new instance through
 * create with the other fields copied over. Callers must therefore keep the returned value.
 */
package com.ls.energy.services;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.models.ShopMarkers;

public abstract class LongRentalOrderParams implements Parcelable {

    @Nullable public abstract ShopMarkers.Shop qcShop();
    @Nullable public abstract ShopMarkers.Shop hcShop();
    @Nullable public abstract String qcCity();
    @Nullable public abstract String hcCity();
    @Nullable public abstract String time();

    /**
     * The argument order here (qcShop, qcCity, hcShop, hcCity, time) is the one every copying
     * method below follows.
     */
    public static LongRentalOrderParams create(final ShopMarkers.Shop qcShop,
                                                final String qcCity,
                                                final ShopMarkers.Shop hcShop,
                                                final String hcCity,
                                                final String time) {
        return builder()
                .qcShop(qcShop)
                .qcCity(qcCity)
                .hcShop(hcShop)
                .hcCity(hcCity)
                .time(time)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_LongRentalOrderParams.Builder();
    }

    /**
     * Overloads the qcShop accessor by argument: p.qcShop(s) leaves p unchanged and returns a copy
     * whose qcShop is s.
     */
    public LongRentalOrderParams qcShop(final ShopMarkers.Shop __) {
        return create(__, qcCity(), hcShop(), hcCity(), time());
    }

    public LongRentalOrderParams hcShop(final ShopMarkers.Shop __) {
        return create(qcShop(), qcCity(), __, hcCity(), time());
    }

    public LongRentalOrderParams time(final String __) {
        return create(qcShop(), qcCity(), hcShop(), hcCity(), __);
    }

    public LongRentalOrderParams qcCity(final String __) {
        return create(qcShop(), __, hcShop(), hcCity(), time());
    }

    public LongRentalOrderParams hcCity(final String __) {
        return create(qcShop(), qcCity(), hcShop(), __, time());
    }

    /**
     * Replaces both cities in one copy, keeping both shops and the time.
     */
    public LongRentalOrderParams cities(final String qcCity, final String hcCity) {
        return create(qcShop(), qcCity, hcShop(), hcCity, time());
    }

    public abstract static class Builder {
        public abstract Builder qcShop(final ShopMarkers.Shop __);
        public abstract Builder hcShop(final ShopMarkers.Shop __);
        public abstract Builder qcCity(final String __);
        public abstract Builder hcCity(final String __);
        public abstract Builder time(final String __);
        public abstract LongRentalOrderParams build();
    }
}
