/*
 * Describes a long-rent order request: hcId, qcId, qcTime and a list of Order entries. Each entry
 * is an immutable value built through its own builder. The outer create stores the given list as
 * qryCarList.
 */
package com.ls.energy.services;

import android.support.annotation.Nullable;

import java.util.List;

public abstract class LongRentOrderParams {

    public abstract String hcId();
    public abstract String qcId();
    public abstract String qcTime();
    public abstract List<Order> qryCarList();

    public static LongRentOrderParams create(final String hcId,
                                             final String qcId,
                                             final String qcTime,
                                             final List<Order> orders) {
        return new AutoParcel_LongRentOrderParams(hcId, qcId, qcTime, orders);
    }

    public abstract static class Order {
        public abstract String modelId();
        public abstract String rentNo();
        public abstract String modeId();
        @Nullable public abstract String skuPropStr();
        @Nullable public abstract String prodOptionStr();
        @Nullable public abstract String estimateId();
        @Nullable public abstract String cpnId();

        /**
         * Fills the entry with fixed and shifted values. rentNo is always "1". modeId is the
         * Integer argument named rentNo turned into a string, so 3 gives "3" and null gives
         * "null". skuPropStr and cpnId are empty, and the argument named skuPropStr goes into
         * prodOptionStr. Only modelId and estimateId keep their names.
         */
        public static Order create(final String modelId,
                                   final Integer rentNo,
                                   final String skuPropStr,
                                   final String estimateId) {
            return builder()
                    .modelId(modelId)
                    .rentNo("1")
                    .modeId(rentNo + "")
                    .skuPropStr("")
                    .prodOptionStr(skuPropStr)
                    .estimateId(estimateId)
                    .cpnId("")
                    .build();
        }

        public static Builder builder() {
            return new AutoParcel_LongRentOrderParams_Order.Builder();
        }

        public abstract static class Builder {
            public abstract Builder modelId(String __);
            public abstract Builder rentNo(String __);
            public abstract Builder modeId(String __);
            public abstract Builder skuPropStr(String __);
            public abstract Builder prodOptionStr(String __);
            public abstract Builder estimateId(String __);
            public abstract Builder cpnId(String __);
            public abstract Order build();
        }
    }
}
