/*
 * Models a response with ret, msg and a Parcelable StationDate whose dispatchAmt and parkNum
 * strings may each be null.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class ReturnStationResult {

    public abstract int ret();

    public abstract String msg();

    public abstract StationDate data();

    @AutoGson
    public static abstract class StationDate implements Parcelable {

        @Nullable
        public abstract String dispatchAmt();

        @Nullable
        public abstract String parkNum();
    }

}
