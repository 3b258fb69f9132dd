/*
 * Describes a car-order list result as read-only abstract accessors: an int ret, a msg and a list
 * of Order summaries. Each Order exposes a status, a number, several names, a remark, an image URL
 * and a rent type. Only hcRtName and rentType are marked nullable.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class CarOrders {

    public abstract int ret();

    public abstract String msg();

    public abstract List<Order> orderStatusNumberList();

    @AutoGson
    public static abstract class Order {

        public abstract String orderStatus();

        public abstract String orderNo();

        @Nullable
        public abstract String hcRtName();

        public abstract String displayRemark();

        public abstract String modelHeadImgUrl();

        @Nullable
        public abstract String rentType();

        public abstract String orderStatusName();

        public abstract String qcRtName();

        public abstract String rentTypeName();
    }
}
