/*
 * Models one order detail response: ret, msg and a single Data object with amounts, coordinates,
 * pick-up details and optional descriptive fields. Three concrete methods on the outer class turn
 * Data's originalAmt, depositAmt and currentAmt into display text, dropping the decimal part only
 * when the value is whole. Each of them reads data() directly, so each throws NullPointerException
 * when data() is null.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import javax.annotation.Nullable;

@AutoGson
public abstract class LongOrderDetail {

    public abstract Data data();

    public abstract String msg();

    public abstract int ret();

    @AutoGson
    public static abstract class Data {

        @Nullable
        public abstract String orderNo();

        public abstract double lat();

        @Nullable
        public abstract String transactionChannel();

        public abstract String orderId();

        @Nullable
        public abstract String modelName();

        public abstract int rentDays();

        @Nullable
        public abstract String loadNum();

        public abstract String pickCarTime();

        public abstract String pickCarMobile();

        public abstract double originalAmt();

        public abstract double lon();

        @Nullable
        public abstract String mileage();

        public abstract double payAmt();

        public abstract String stationName();

        public abstract double currentAmt();

        public abstract double depositAmt();

        @Nullable
        public abstract String appHeadImage();

        @Nullable
        public abstract String applyTime();

        @Nullable
        public abstract String fuelType();

        public abstract String pickCarName();
    }

    public String originalAmt() {
        // A whole number rounds to itself, so the difference is exactly 0. For 1500.0, Math.round
        // gives 1500 and this returns "1500". For 99.5 it gives 100, the difference is 0.5, and
        // the later return yields "99.5". NaN never equals 0 here, so it prints as "NaN".
        if (Math.round(data().originalAmt()) - data().originalAmt() == 0) {
            return String.valueOf((int) data().originalAmt());
        }
        return String.valueOf(data().originalAmt());
    }

    public String depositAmt() {
        if (Math.round(data().depositAmt()) - data().depositAmt() == 0) {
            return String.valueOf((int) data().depositAmt());
        }
        return String.valueOf(data().depositAmt());
    }

    public String currentAmt() {
        if (Math.round(data().currentAmt()) - data().currentAmt() == 0) {
            return String.valueOf((int) data().currentAmt());
        }
        return String.valueOf(data().currentAmt());
    }
}
