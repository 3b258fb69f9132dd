/*
 * Paged order-list result: a status code and message, then data holding the current page, the
 * total page count and that page's records. Each record names an order, its car model and station,
 * a status code with a display string, and pending and overdue amounts held as BigDecimal.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.math.BigDecimal;
import java.util.List;

@AutoGson
public abstract class LongShortOrderResult {

    public abstract int ret();

    public abstract String msg();

    public abstract Data data();

    @AutoGson
    public static abstract class Data {

        public abstract int page();

        public abstract int pages();

        public abstract List<Record> record();

    }

    @AutoGson
    public static abstract class Record {
        public abstract String orderNo();

        public abstract String orderId();

        public abstract String modelName();

        public abstract String modelId();

        public abstract String stationName();

        //    1-待支付 2-待取车 3-使用中 4-订单完成 5-已退款 6-已关闭 7-违约
        public abstract String orderStatus();

        public abstract String orderStatusStr();

        //    待支付
        public abstract BigDecimal waitPayBal();

        //    逾期费
        public abstract BigDecimal overdueBal();

    }

}
