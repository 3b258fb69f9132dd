/*
 * Declares an estimate request body as an abstract immutable value with eight accessors. Callers
 * get one in three ways: create() with all fields, builder() to set fields step by step, or
 * bgnTimeValue and endTimeValue to copy an existing body with one time changed. Every path goes
 * through the Builder. Its build() throws if a field was never set, and the concrete class rejects
 * null values.
 */
package com.ls.energy.services.apirequests;

import android.os.Parcelable;

import java.util.List;

public abstract class EstimateBody implements Parcelable {

  public abstract String equipId();

  public abstract String modeId();

  public abstract String modelId();

  public abstract String bgnTime();

  public abstract String endTime();

  public abstract String rentMileage();

  public abstract List<String> times();

  public abstract Boolean isTimePick();

  /**
   * Calls every setter, so build() never reports a missing property. A null argument surfaces
   * instead as a NullPointerException from the concrete constructor.
   */
  public static EstimateBody create(String equipId,
                                    String modeId,
                                    String modelId,
                                    String bgnTime,
                                    String endTime,
                                    String rentMileage,
                                    List<String> times,
                                    Boolean isTimePick) {
    return EstimateBody.builder()
            .equipId(equipId)
            .modeId(modeId)
            .modelId(modelId)
            .bgnTime(bgnTime)
            .endTime(endTime)
            .rentMileage(rentMileage)
            .times(times)
            .isTimePick(isTimePick)
            .build();
  }
  /**
   * Returns a fresh Builder with no bits set, so every setter must be called before build().
   */
  public static Builder builder() {
    return new AutoParcel_EstimateBody.Builder();
  }

  public abstract static class Builder {
    public abstract EstimateBody build();

    public abstract Builder equipId(String equipId);

    public abstract Builder modeId(String modeId);

    public abstract Builder modelId(String modelId);

    public abstract Builder bgnTime(String bgnTime);

    public abstract Builder endTime(String endTime);

    public abstract Builder rentMileage(String rentMileage);

    public abstract Builder times(List<String> times);

    public abstract Builder isTimePick(Boolean isTimePick);

  }

  /**
   * Returns a new body and leaves this one unchanged. The other seven values, including the times
   * list reference, are carried over through the accessors.
   */
  public EstimateBody bgnTimeValue(String bgnTimeValue) {
    return EstimateBody.builder()
            .equipId(equipId())
            .modeId(modeId())
            .modelId(modelId())
            .bgnTime(bgnTimeValue)
            .endTime(endTime())
            .rentMileage(rentMileage())
            .times(times())
            .isTimePick(isTimePick())
            .build();
  }

  /**
   * Works like bgnTimeValue but replaces only endTime.
   */
  public EstimateBody endTimeValue(String endTimeValue) {
    return EstimateBody.builder()
            .equipId(equipId())
            .modeId(modeId())
            .modelId(modelId())
            .bgnTime(bgnTime())
            .endTime(endTimeValue)
            .rentMileage(rentMileage())
            .times(times())
            .isTimePick(isTimePick())
            .build();
  }
}
