/*
 * Immutable pair of an amount, kept as a String, and a selected flag; create() is a shorthand over
 * the AutoParcel-generated builder, which needs both properties set before build().
 */
package com.ls.energy.ui.data;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class Money {
    public abstract String money();

    public abstract boolean select();

    public static Money create(String money, boolean select) {
        return builder().money(money).select(select).build();
    }

    public static Builder builder() {
        return new AutoParcel_Money.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {

        public abstract Builder money(String money);

        public abstract Builder select(boolean select);

        public abstract Money build();
    }
}
