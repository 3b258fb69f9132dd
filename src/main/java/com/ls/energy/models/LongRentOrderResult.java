/*
 * Immutable result model for a long-rent order request, carrying a status code, a message, several
 * flags and amounts kept as strings, and a list of earlier orders with their status codes and
 * names. Of the top-level accessors, only payMoney, orderNo and orderStatus are marked nullable.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class LongRentOrderResult {

    public abstract String msg();

    public abstract int ret();

    //    保留时间
    public abstract String retainTime();

    // 中途费用
    @Nullable
    public abstract String payMoney();

    //    是否有未支付长租中途费用补缴订单  1：是；0：否
    public abstract String existsUndoAppFlag();

    //    是否超续租 限制时间联动 1是；0否
    public abstract String rentManyFlag();

    @Nullable
    public abstract String orderNo();

    //    订单状态 2020  拒绝上牌 1120 退款审核中 1130 退款审核拒绝
    @Nullable
    public abstract String orderStatus();

    /**
     * Unlike orderNo and orderStatus above it, this list is not marked nullable.
     */
    public abstract List<OldOrderListBean> oldOrderList();

    /**
     * One earlier order, identified by its number and carrying both a raw status code and a
     * display name.
     */
    @AutoGson
    public static abstract class OldOrderListBean {

        //        订单号
        public abstract String orderNo();

        //1120 退款审核中 1130 退款审核拒绝
        public abstract String orderStatus();

        // 订单状态名称
        public abstract String orderStatusName();

    }

}
