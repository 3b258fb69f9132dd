/*
 * Holds a computed result with return code, message, a StopStation and a Content block.
 * StopStation carries address, off status, type, name and parking number. Content carries total
 * price, real-time mileage and minutes with their fees, and pubMaxAmt. Every field is a string;
 * nothing here parses or formats them.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class ComputeResult {
    /** ret */
    public abstract int ret();

    /** stopStation */
    public abstract StopStation stopStation();

    /** msg */
    public abstract String msg();

    /** content */
    public abstract Content content();

    /**
     * Station data; parkNum is a string like the rest, so it has to be parsed before any
     * arithmetic.
     */
    @AutoGson
    public abstract static class StopStation {
        /** stationAddr */
        public abstract String stationAddr();

        /** stationOffStatus */
        public abstract String stationOffStatus();

        /** busiStationType */
        public abstract String busiStationType();

        /** stationName */
        public abstract String stationName();

        /** parkNum */
        public abstract String parkNum();
    }

    /**
     * Prices, mileage and minutes are kept as received strings. For example, totalPrice must be
     * converted before any two amounts are added.
     */
    @AutoGson
    public abstract static class Content {
        /** totalPrice */
        public abstract String totalPrice();

        /** realTimeMileage */
        public abstract String realTimeMileage();

        /** returnMillFee */
        public abstract String returnMillFee();

        /** realTimeMinute */
        public abstract String realTimeMinute();

        /** returnTimeFee*/
        public abstract String returnTimeFee();

        /** pubMaxAmt */
        public abstract String pubMaxAmt();
    }
}
