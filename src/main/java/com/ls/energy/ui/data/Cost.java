/*
 * Cost line with a required title and optional cost and costDetail strings. Instances are built
 * through builder(), which returns an AutoParcel_Cost.Builder: chain the setters, then call build.
 */
package com.ls.energy.ui.data;

import android.support.annotation.Nullable;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class Cost {
    public abstract String title();
    @Nullable
    public abstract String cost();
    @Nullable
    public abstract String costDetail();

    public static Builder builder() {
        return new AutoParcel_Cost.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder title(String title);
        public abstract Builder cost(String cost);
        public abstract Builder costDetail(String costDetail);
        public abstract Cost build();
    }
}
