/*
 * Deprecated parcelable order record with six String properties and an optional car. The
 * five-argument create() fills rental with an empty string and car with null, so callers without
 * those values still get a complete instance; the seven-argument form passes everything through in
 * declaration order.
 */
package com.ls.energy.ui.data;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
@Deprecated
public abstract class OrderPayData implements Parcelable {
    public abstract String className();
    public abstract String no();
    public abstract String rental();
    public abstract String payment();
    public abstract String status();
    public abstract String type();
    @Nullable
    public abstract Car car();

    public static OrderPayData create(String className, String no, String rental, String payment, String status,
                                      String type, Car car) {
        return new AutoParcel_OrderPayData(className, no, rental, payment, status, type, car);
    }

    public static OrderPayData create(String className, String no, String payment, String status, String type) {
        return new AutoParcel_OrderPayData(className, no, "", payment, status, type, null);
    }
}
