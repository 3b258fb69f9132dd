/*
 * Models a per-order response carrying a list of station Areas, plus dispatch amount, park count,
 * hcRtName, hcRtId, ret and msg.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class RentOffAreaResult {


    public abstract String orderNo();

    public abstract String dispatchAmt();

    public abstract String parkNum();

    public abstract List<Area> stationArea();

    public abstract String msg();

    public abstract int ret();

    public abstract String hcRtName();

    public abstract String hcRtId();


    /**
     * Each Area is a named point whose lat and lon are Strings, so parse them to doubles before
     * building map coordinates.
     */
    @AutoGson
    public static abstract class Area {

        public abstract String lon();

        public abstract String areaName();

        public abstract String lat();
    }

}
