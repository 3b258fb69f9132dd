/*
 * Generic response with return code, message and an optional data string. A builder lets one be
 * created locally, for example to stand for a result assembled in code.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class CommonResult {
    public abstract int ret();

    public abstract String msg();

    public abstract @Nullable String data();

    public boolean isSuccess() {
        // Success means ret is exactly 200; any other code, such as 0 or 201, counts as failure.
        return ret() == 200;
    }

    /**
     * Returns msg() unchanged.
     */
    public String message() {
        return msg();
    }

    public static Builder builder() {
        return new AutoParcel_CommonResult.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder ret(int ret);

        public abstract Builder msg(String msg);

        public abstract Builder data(String data);

        public abstract CommonResult build();
    }
}
