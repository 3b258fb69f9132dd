/*
 * Models an order list response: ret and msg plus a nullable list of CarOrder summaries. Each
 * summary holds status, rent type, settlement total, display remark, image and name fields.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Orders {

    public abstract String msg();

    /**
     * This list may be null, so handle a missing list as well as an empty one.
     */
    @Nullable
    public abstract List<CarOrder> orderStatusNumberList();

    public abstract int ret();

    @AutoGson
    public static abstract class CarOrder {

        @Nullable
        public abstract String hcRtName();

        @Nullable
        public abstract String rentType();

        @Nullable
        public abstract String settleTBal();

        @Nullable
        public abstract String orderStatusName();

        @Nullable
        public abstract String orderStatus();

        @Nullable
        public abstract String displayRemark();

        @Nullable
        public abstract String modelHeadImgUrl();

        @Nullable
        public abstract String orderNo();

        @Nullable
        public abstract String rentTypeName();

        @Nullable
        public abstract String qcRtName();
    }
}
