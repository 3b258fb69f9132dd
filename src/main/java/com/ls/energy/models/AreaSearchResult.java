/*
 * Abstract value type for an area search response. areas maps a String key to a list of Area
 * entries, and LinkedHashMap keeps those keys in insertion order.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.LinkedHashMap;
import java.util.List;

@AutoGson
public abstract class AreaSearchResult {
    public abstract int ret();
    public abstract String msg();
    public abstract LinkedHashMap<String,List<Area>> areas();

    @AutoGson
    public static abstract class Area {
        public abstract String county();
        public abstract String countyName();
        public abstract double lon();
        public abstract double lat();
    }
}
