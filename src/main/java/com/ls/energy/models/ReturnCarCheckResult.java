/*
 * Models a check response holding ret, msg and an optional Data block whose car and order details
 * are all strings.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class ReturnCarCheckResult {

    public abstract int ret();

    public abstract String msg();

    @Nullable
    public abstract Data data();

    public String message() {
        return msg();
    }

    /**
     * Success means ret is exactly 200; any other code, such as 0 or 500, gives false.
     */
    public boolean isSuccess() {
        return 200 == ret();
    }

    @AutoGson
    public static abstract class Data {

        public abstract String carImageUrl();

        public abstract String licenseNo();

        public abstract String orderNo();

        public abstract String loadNum();

        public abstract String orderStatus();

        public abstract String overdueBal();

        public abstract String mileage();

        public abstract String fuelType();
    }

}
