/*
 * Immutable titled entry with a boxed Boolean select flag, built only through the generated
 * builder, which needs both properties set before build().
 */
package com.ls.energy.ui.data;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class TimeLine {
    public abstract Boolean select();
    public abstract String title();

    public static Builder builder() {
        return new AutoParcel_TimeLine.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder select(Boolean select);
        public abstract Builder title(String title);
        public abstract TimeLine build();
    }
}
