/*
 * Immutable, parcelable record of an activity result: a request code, a result code and an
 * optional Intent. create and builder return the AutoParcel_ActivityResult implementation, and the
 * helper checks compare the stored codes.
 */
package com.ls.energy.ui.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityResult implements Parcelable {

    /**
     * Goes through the builder, so both codes are always set and only the Intent may be null.
     */
    @NonNull public static ActivityResult create(int requestCode, int resultCode, @Nullable Intent intent) {
        return builder()
                .requestCode(requestCode)
                .resultCode(resultCode)
                .intent(intent)
                .build();
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoParcel_ActivityResult.Builder();
    }

    /**
     * True when resultCode equals Activity.RESULT_CANCELED; isOk does the same with RESULT_OK.
     */
    public boolean isCanceled() {
        return resultCode() == Activity.RESULT_CANCELED;
    }

    public boolean isOk() {
        return resultCode() == Activity.RESULT_OK;
    }

    public abstract int requestCode();
    public abstract int resultCode();
    @Nullable public abstract Intent intent();

    public abstract static class Builder {
        public abstract Builder requestCode(int requestCode);
        public abstract Builder resultCode(int resultCode);
        public abstract Builder intent(Intent intent);
        public abstract ActivityResult build();
    }

    public boolean isRequestCode(int requestCode) {
        return requestCode() == requestCode;
    }
}
