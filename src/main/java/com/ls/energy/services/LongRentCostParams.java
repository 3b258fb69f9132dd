/*
 * Holds the values for a long-rent cost query as an immutable object built through a builder.
 * create maps its argument names onto the stored fields.
 */
package com.ls.energy.services;

public abstract class LongRentCostParams {
    public abstract Integer modeId();
    public abstract String bgnTime();
    public abstract String endTime();
    public abstract String modelId();

    /**
     * planId becomes modeId, carId becomes modelId and startTime becomes bgnTime; endTime keeps
     * its name.
     */
    public static LongRentCostParams create(final Integer planId,
                                            final String carId,
                                            final String startTime,
                                            final String endTime) {
        return builder()
                .modeId(planId)
                .modelId(carId)
                .bgnTime(startTime)
                .endTime(endTime)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_LongRentCostParams.Builder();
    }

    /**
     * Fluent setters named after the accessors; create calls each one once before build.
     */
    public abstract static class Builder {
        public abstract Builder modeId(Integer __);
        public abstract Builder bgnTime(String __);
        public abstract Builder endTime(String __);
        public abstract Builder modelId(String __);
        public abstract LongRentCostParams build();
    }
}
