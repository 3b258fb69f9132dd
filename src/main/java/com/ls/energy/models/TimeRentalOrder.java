/*
 * Models a Parcelable rental order response: ret and msg plus order number, status, car details,
 * payment and cancel counts, all of them strings except ret. Instances are made through the
 * AutoParcel builder, where each setter returns the builder for chaining and build() gives the
 * finished order.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class TimeRentalOrder implements Parcelable {

    @Nullable
    public abstract String loadNum();

    @Nullable
    public abstract String soc();

    @Nullable
    public abstract String authStr();

    @Nullable
    public abstract String cancelNum();

    @Nullable
    public abstract String retainTime();

    @Nullable
    public abstract String modelName();

    @Nullable
    public abstract String licenseNo();

    @Nullable
    public abstract String custCancelNum();

    @Nullable
    public abstract String mileage();

    @Nullable
    public abstract String payMoney();

    @Nullable
    public abstract int ret();

    @Nullable
    public abstract String orderStatus();

    @Nullable
    public abstract String msg();

    @Nullable
    public abstract String orderNo();

    /**
     * Returns a new generated builder on each call, so values set on one builder never reach
     * another.
     */
    public static Builder builder() {
        return new AutoParcel_TimeRentalOrder.Builder();
    }


    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder loadNum(String loadNum);

        public abstract Builder soc(String soc);

        public abstract Builder authStr(String authStr);

        public abstract Builder cancelNum(String cancelNum);

        public abstract Builder retainTime(String retainTime);

        public abstract Builder modelName(String modelName);

        public abstract Builder licenseNo(String licenseNo);

        public abstract Builder custCancelNum(String custCancelNum);

        public abstract Builder mileage(String mileage);

        public abstract Builder payMoney(String payMoney);

        public abstract Builder ret(int ret);

        public abstract Builder orderStatus(String orderStatus);

        public abstract Builder msg(String msg);

        public abstract Builder orderNo(String orderNo);

        /**
         * Ends the chain and returns the order built from the values set on this builder.
         */
        public abstract TimeRentalOrder build();
    }
}
