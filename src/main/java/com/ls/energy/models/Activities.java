/*
 * Abstract value type for a response carrying ret, nsg and a list of Act entries.
 * AutoParcel_Activities and AutoParcel_Activities_Act implement these accessors with null checks
 * and value equality.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Activities {
    public abstract int ret();
    public abstract String nsg();
    public abstract List<Act> acts();

    @AutoGson
    public static abstract class Act {
        public abstract int actId();
        public abstract String linkUrl();
        public abstract String contentUrl();
        public abstract String coberPic();
        public abstract String creTime();
        public abstract String actName();
        public abstract String actType();
        public abstract String actMarks();
    }
}
