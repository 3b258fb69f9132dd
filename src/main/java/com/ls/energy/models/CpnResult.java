/*
 * Result of a coupon operation: return code, message, optional data and a cpnAmt string, with a
 * builder for local construction. It follows the same success rule as CommonResult.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class CpnResult {
    /** ret */
    public abstract int ret();

    /** msg */
    public abstract String msg();

    public abstract @Nullable String data();

    public abstract String cpnAmt();

    /**
     * True only when ret is exactly 200.
     */
    public boolean isSuccess() {
        return ret() == 200;
    }

    public String message() {
        return msg();
    }

    /**
     * Returns a fresh generated builder; cpnAmt is not marked nullable, unlike data.
     */
    public static Builder builder() {
        return new AutoParcel_CpnResult.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder ret(int ret);

        public abstract Builder msg(String msg);

        public abstract Builder data(String data);

        public abstract Builder cpnAmt(String cpnAmt);

        public abstract CpnResult build();
    }
}
