/*
 * Describes one gun as abstract Parcelable accessors: its identity, the station it belongs to, its
 * operating and running status as text, and current, voltage and power as doubles. A gun can list
 * products in prodList, and each product can list pricing sections in pricingCombine. Both nested
 * levels implement Parcelable, like the outer type.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Gun implements Parcelable {

    public abstract int gunId();

    public abstract String gunName();

    @Nullable
    public abstract String msg();

    public abstract String operStatus();

    public abstract int ret();

    public abstract String runStatus();

    public abstract int stationId();

    public abstract String stationName();

    public abstract String gunSubtype();

    @Nullable
    public abstract String gunType();

    /**
     * Marked nullable, so code that walks products and then pricing sections must null-check both
     * prodList and each pricingCombine.
     */
    @Nullable
    public abstract List<ProdListBean> prodList();

    @Nullable
    public abstract double current();

    @Nullable
    public abstract double voltage();

    @Nullable
    public abstract double power();

    @AutoGson
    public static abstract class ProdListBean implements Parcelable {

        @Nullable
        public abstract String mandatoryType();

        @Nullable
        public abstract String prodId();

        @Nullable
        public abstract String prodName();

        @Nullable
        public abstract List<PricingCombineBean> pricingCombine();

        @AutoGson
        public static abstract class PricingCombineBean implements Parcelable {

            @Nullable
            public abstract String pricingSectDesc();

            @Nullable
            public abstract String pricingSectName();
        }
    }
}
