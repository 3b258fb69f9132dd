/*
 * Models a payment-order response in which three nullable fields hold channel-specific results: a
 * String, a WebChat parameter set and a Recharge.Union object. payType and orderNo accompany them.
 * The two nested types are Parcelable value types.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Pay {

    /**
     * ret is a primitive int and is always present, unlike msg and payType, which are nullable
     * here.
     */
    public abstract int ret();

    @Nullable
    public abstract String orderResultAlipay();

    @Nullable
    public abstract WebChat orderResultWeixin();

    @Nullable
    public abstract Recharge.Union orderResultUnion();

    public abstract String orderNo();

    @Nullable
    public abstract String payType();

    @Nullable
    public abstract String msg();

    /**
     * Holds the signing parameters for the orderResultWeixin payload, namely app id, partner id,
     * prepay id, nonce, timestamp and signature, all as Strings. Being Parcelable, it can be
     * written into a Parcel or an Intent.
     */
    @AutoGson
    public static abstract class WebChat implements android.os.Parcelable {
        public abstract String appid();

        public abstract String partnerid();

        public abstract String prepayid();

        public abstract String noncestr();

        public abstract String timestamp();

        public abstract String sign();

    }

    @AutoGson
    public static abstract class Union implements android.os.Parcelable {

        public abstract String version();

        public abstract String encoding();

        public abstract String merId();

        public abstract String signature();

        public abstract String signMethod();

        public abstract String accessType();

        public abstract String certId();

        public abstract String bizType();

        public abstract String txnTime();

        public abstract String tn();

        public abstract String txnType();

        public abstract String txnSubType();

        public abstract String respMsg();

        public abstract String respCode();

        public abstract String orderId();

    }
}
