/*
 * Immutable row value built through its AutoParcel builder from a drawable resource id, a title,
 * an isSpace integer and an optional User. Unlike most models here it is not marked @AutoGson.
 */
package com.ls.energy.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class Drawer {
    public abstract @DrawableRes
    Integer id();
    public abstract String title();
    public abstract Integer isSpace();
    public abstract @Nullable
    User user();

    public static Builder builder() {
        return new AutoParcel_Drawer.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder title(String title);
        public abstract Builder isSpace(Integer isSpace);
        public abstract Builder user(User user);
        public abstract Drawer build();
    }
}
