/*
 * Immutable order values built by create through the builder: equipId, prodOptionStr, estimateId
 * and two times.
 */
package com.ls.energy.services;

import android.support.annotation.Nullable;

public abstract class TimeCarOrderParams {
    public abstract String equipId();
    public abstract String prodOptionStr();
    public abstract String estimateId();
    @Nullable public abstract String startTime();
    @Nullable public abstract String endTime();

    /**
     * Each argument maps to the field of the same name.
     */
    public static TimeCarOrderParams create(final String equipId,
                                            final String prodOptionStr,
                                            final String estimateId,
                                            final String startTime,
                                            final String endTime) {
        return builder()
                .equipId(equipId)
                .prodOptionStr(prodOptionStr)
                .estimateId(estimateId)
                .startTime(startTime)
                .endTime(endTime)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_TimeCarOrderParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder equipId(String equipId);
        public abstract Builder prodOptionStr(String prodOptionStr);
        public abstract Builder estimateId(String estimateId);
        public abstract Builder startTime(@Nullable String startTime);
        public abstract Builder endTime(@Nullable String endTime);
        public abstract TimeCarOrderParams build();
    }
}
