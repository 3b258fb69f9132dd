/*
 * Response with ret, msg and a data list of orders, each giving load number, model name, order id,
 * pick-up time and station name as text.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * 长租订单实体类
 */
@AutoGson
public abstract class LongOrder {

    public abstract List<Data> data();

    public abstract String msg();

    public abstract int ret();

    @AutoGson
    public static abstract class Data {

        public abstract String loadNum();

        public abstract String modelName();

        public abstract String orderId();

        public abstract String pickCarTime();

        public abstract String stationName();
    }
}
