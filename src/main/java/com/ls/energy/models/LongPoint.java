/*
 * Response with msg, ret and a station list. Each Station gives id, name, lat, lon and distance as
 * Strings, so coordinates need parsing before use.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * 长租取车网点模型
 */
@AutoGson
public abstract class LongPoint {

    public abstract String msg();

    public abstract int ret();

    public abstract List<Station> stationList();

    @AutoGson
    public static abstract class Station {

        public abstract String stationId();

        public abstract String stationName();

        public abstract String lat();

        public abstract String lon();

        public abstract String distance();
    }
}
