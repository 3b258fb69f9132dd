/*
 * Describes a station subscription as a msgFlag, a msgType and a list of Data conditions, each a
 * condType and condValue pair. Neither level has a create shortcut. Callers fill each Data through
 * its builder, collect the results in a list and pass that list to the outer builder's
 * conditionList.
 */
package com.ls.energy.services;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class SubscribeStationParams {
    public abstract String msgFlag();
    public abstract String msgType();
    public abstract List<Data> conditionList();

    public static Builder builder() {
        return new AutoParcel_SubscribeStationParams.Builder();
    }

    @AutoGson
    public abstract static class Data {
        public static Builder builder() {
            return new AutoParcel_SubscribeStationParams_Data.Builder();
        }

        public abstract String condType();
        public abstract String condValue();

        public abstract static class Builder {
            public abstract Builder condType(String __);
            public abstract Builder condValue(String __);
            public abstract Data build();
        }
    }

    public abstract static class Builder {
        public abstract Builder msgFlag(String __);
        public abstract Builder msgType(String __);
        public abstract Builder conditionList(List<Data> __);
        public abstract SubscribeStationParams build();
    }

}
