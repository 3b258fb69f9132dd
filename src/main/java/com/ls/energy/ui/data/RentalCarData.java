/*
 * Immutable parcelable record of four String properties (hcId, id, qcName, type); create() passes
 * them positionally in declaration order to the generated class.
 */
package com.ls.energy.ui.data;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class RentalCarData implements Parcelable {
    public abstract String hcId();
    public abstract String id();
    public abstract String qcName();
    public abstract String type();

    public static RentalCarData create(String hcId, String id, String qcName, String type) {
        return new AutoParcel_RentalCarData(hcId, id, qcName, type);
    }
}
