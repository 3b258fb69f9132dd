/*
 * Holds a personal-status check result: an optional name and certificate number plus ret and msg.
 * AutoParcel generates the implementation and the builder, and isSuccess reduces ret to a boolean.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoParcel
@AutoGson
public abstract class PersonStatusResult {

    @Nullable
    public abstract String custName();

    @Nullable
    public abstract String custCertNo();

    public abstract int ret();

    public abstract String msg();

    /**
     * The match is exact, so any other code, for example 201 or 500, returns false.
     */
    public boolean isSuccess() {
        return ret() == 200;
    }

    /**
     * This is an alias for msg(), so both methods return the same text.
     */
    public String message() {
        return msg();
    }

    public static Builder builder() {
        return new AutoParcel_PersonStatusResult.Builder();
    }

    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder custName(String val);

        public abstract Builder custCertNo(String val);

        public abstract Builder ret(int val);

        public abstract Builder msg(String val);

        public abstract PersonStatusResult build();
    }

}
