/*
 * Holds a county list response with a message and County entries of area code, name and short
 * name. Unlike City it has no return code field and no builder.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Counties {
    /** msg */
    public abstract String msg();

    /** queryCountyList */
    public abstract List<County> queryCountyList();

    @AutoGson
    public abstract static class County {
        /** areaCode  */
        public abstract String areaCode();

        /** areaName */
        public abstract String areaName();

        /** shortname */
        public abstract String shortName();
    }
}
