/*
 * Declares read-only car status values; equipId and ret are primitives, while every other value,
 * even lon and lat, is a String.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Car {
    public abstract long equipId();

    public abstract String nsg();

    //电池量
    public abstract String soc();

    //行驶公里数
    public abstract String mileage();

    //车牌号
    public abstract String licenseNo();

    public abstract String lon();

    public abstract String lat();

    //返回错误码
    public abstract int ret();
}
