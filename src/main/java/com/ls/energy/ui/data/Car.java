/*
 * Abstract Parcelable car record marked @AutoGson and @AutoParcel. mileage, licenseNo, soc, id and
 * name have no null marker, while orderNo, rental and url are @Nullable.
 */
package com.ls.energy.ui.data;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class Car implements Parcelable {
    public abstract String mileage();
    public abstract String licenseNo();
    public abstract String soc();
    public abstract String id();
    public abstract String name();
    @Nullable
    public abstract String orderNo();
    @Nullable
    public abstract String rental();
    @Nullable
    public abstract String url();
}
