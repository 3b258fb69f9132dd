/*
 * Search parameters for charging stations. create() takes two flags for charge mode and turns them
 * into a code string. It also turns the free-parking flag into "1" or "0", and passes empty
 * strings for several other filters.
 */
package com.ls.energy.services;

import com.ls.energy.libs.qualifiers.AutoGson;

/**
 * Description: 充电站信息查询
 */
@AutoGson
public abstract class ChargeStationsParams {

    public static ChargeStationsParams create(String city, String county, String lat, String lng,
                                              boolean freeFlag, boolean is01, boolean is02) {
        // Stays "" when neither flag is set. Only is02 gives "02", only is01 gives "01", and the
        // last branch is reached only when both are true, which gives "01,02".
        String elecMode = "";
        if (!is01 && is02) {
            elecMode = "02";
        } else if (is01 && !is02) {
            elecMode = "01";
        } else if (!(!is01 && !is02)) {
            elecMode = "01,02";
        }
        // freeFlag true becomes "1" and false becomes "0".
        return new AutoParcel_ChargeStationsParams(city, county,
                "", "", lng, lat, "",
                freeFlag ? "1" : "0",
                elecMode, "", "");
    }

    public abstract String city();
    public abstract String county();
    public abstract String operId();

    public abstract String positionLat();

    public abstract String positionLon();

    // 站点名称模糊查询
    public abstract String stationName();

    // 是否含充电枪的参数，1充电桩（0：只查询站点，1：查询站点和可用桩）,如果需要查询可用桩，必须传该参数
    public abstract String autoModel();

    //是否查询可用状态 0：不查询，1：查询,如果需要查询可用桩，必须传该参数
    public abstract String orderType();

    // 是否免费停车。1：免费；0：非免费
    public abstract String freeFlag();

    // 按枪类型查询
    public abstract String gunType();

    // 电气化方式 01 直流(快充）；02 交流（慢充）
    public abstract String elecMode();


}
