/*
 * Immutable value type annotated for AutoParcel and the project's AutoGson qualifier, carrying a
 * flag, start and end times and titles, status fields, two tips and four Float scores. Only
 * image() and time() are marked @Nullable; every other property is non-null.
 */
package com.ls.energy.ui.data;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class EvaluateData {
    public abstract Integer flag();
    public abstract String endTime();
    public abstract String endTitle();
    @Nullable
    public abstract String image();
    public abstract String no();
    public abstract String startTime();
    public abstract String startTitle();
    public abstract String status();
    public abstract String statusName();
    @Nullable
    public abstract String time();
    public abstract String tip1();
    public abstract String tip2();
    public abstract Float average();
    public abstract Float driveScore();
    public abstract Float hygiene();
    public abstract Float newScore();

    public static EvaluateData create(Integer flag, String endTime, String endTitle, String image, String no, String startTime,
                                      String startTitle, String status, String statusName, String time, String tip1, String tip2,
                                      Float average, Float driveScore, Float hygiene, Float newScore) {
        // Arguments go to the generated constructor positionally, so the parameter order here must
        // match the accessor declaration order above.
        return new AutoParcel_EvaluateData(flag, endTime, endTitle, image, no, startTime, startTitle, status, statusName,
                time, tip1, tip2, average, driveScore, hygiene, newScore);

    }
}
