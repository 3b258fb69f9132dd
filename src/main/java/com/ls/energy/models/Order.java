/*
 * Charging-order list result: a status code, a message and a nullable list of charging orders.
 * Apart from orderNo, every order field is nullable and kept as a string, including times, amounts
 * and status codes. Callers must check each value for null and parse it themselves.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Order {

    public abstract int ret();

    public abstract String msg();

    /**
     * Null when the reply carries no list, so check it before iterating.
     */
    @Nullable
    public abstract List<OrderChargeListBean> orderChargeList();


    /**
     * One charging order. Status comes both as a code and as a separate display name, and charging
     * progress has its own status pair further down.
     */
    @AutoGson
    public static abstract class OrderChargeListBean {

        public abstract String orderNo();

        //        订单状态 1-已申请，2-待充电，3-充电中，4-充电完成，8-取消充电，9-已关闭，51-支付，52-处理账单，53-支付成功，54-支付失败，55-已退款，56-退款处理中，57-退款失败
        @Nullable
        public abstract String orderStatus();

        //        订单状态名称
        @Nullable
        public abstract String orderStatusName();

        //        活动图标url
        @Nullable
        public abstract String operImgUrl();

        //        站名
        @Nullable
        public abstract String stationName();

        //        站址
        @Nullable
        public abstract String stationAddr();

        //        桩编号
        @Nullable
        public abstract String pileNo();

        //        枪序号
        @Nullable
        public abstract String gunNo();

        //        充电类型
        @Nullable
        public abstract String chargePq();

        //        起始时间
        @Nullable
        public abstract String bgnTime();

        //        充电次数
        @Nullable
        public abstract String chargeTimes();

        //       枪类型 1-交流，2-直流
        @Nullable
        public abstract String subType();

        //        申请时间
        @Nullable
        public abstract String applyTime();

        //        申请方式
        @Nullable
        public abstract String applyMode();

        //        订单修改时间
        @Nullable
        public abstract String successTime();

        //        充电插座名称
        @Nullable
        public abstract String equipName();

        //        订单总金额
        @Nullable
        public abstract String orderTBal();

        /**
         * This pair is independent of orderStatus and orderStatusName; this class does not link
         * the two.
         */
        @Nullable
        public abstract String chargeStatus();

        @Nullable
        public abstract String chargeStatusName();

        //车牌号
        @Nullable
        public abstract String vin();

        //        1-分时，2-阶梯
        @Nullable
        public abstract String tariffType();

        /**
         * Paired with bgnTime. Both are raw strings, and no format is enforced here.
         */
        @Nullable
        public abstract String endTime();
    }
}
