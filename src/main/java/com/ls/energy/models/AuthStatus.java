/*
 * Abstract Parcelable value type for a certification status response, with an optional Status for
 * idCard and dCard. AutoParcel_AuthStatus supplies the storage, equality and parceling.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class AuthStatus implements Parcelable{
    public static final String STATUS_CHECKING = "02";
    public static final String STATUS_COMPLETE = "03";
    public static final String STATUS_CHECK_FAIL = "04";
    public static final String STATUS_OUT_DATE = "05";

    @Nullable
    public abstract String msg();
    public abstract int ret();
    public abstract String isCheckPic();
    public abstract String tip();
    public abstract String certStatus();
    public abstract String custId();
    @Nullable
    public abstract Status idCard();
    @Nullable
    public abstract Status dCard();

    /**
     * True only when certStatus is exactly "1". certStatus is never null in AutoParcel_AuthStatus,
     * so this equals call cannot throw there.
     */
    public boolean isAllComplete(){
        return certStatus().equals("1");
    }

    /**
     * True only when isCheckPic is exactly "0"; any other value counts as not failed.
     */
    public boolean isFaceFail(){
        return isCheckPic().equals("0");
    }

    @AutoGson
    public static abstract class Status implements Parcelable{
        @Nullable
        public abstract String custName();
        public abstract String certStatus();
        public abstract String certNo();
    }

}
