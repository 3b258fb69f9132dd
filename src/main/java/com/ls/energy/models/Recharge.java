/*
 * Payment order response for a top-up: ret, msg and orderNo, plus one payment payload for each
 * channel. The Alipay payload is a bare string, the WeChat one a WebChat holder and the UnionPay
 * one a Union block. All three are @Nullable, so callers must test which one is non-null before
 * starting a payment.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Recharge implements Parcelable {

    public abstract int ret();

    public abstract String orderNo();

    /**
     * The only channel payload delivered as a plain string, passed on without parsing.
     */
    @Nullable
    public abstract String orderResultAlipay();

    public abstract String msg();

    @Nullable
    public abstract WebChat orderResultWeixin();

    @Nullable
    public abstract Union orderResultUnion();

    /**
     * Holds the six strings of a WeChat app payment request: appid, partnerid, prepayid, noncestr,
     * timestamp and sign. The timestamp is kept as a string too. Unlike the outer class this is a
     * concrete class, and its fields have no setters.
     */
    public static class WebChat implements Parcelable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Public no-argument constructor that leaves all six fields null.
         */
        public WebChat() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the six strings in declaration order, and the Parcel constructor below reads
            // them back in the same order. A change to one must be matched in the other.
            dest.writeString(this.appid);
            dest.writeString(this.partnerid);
            dest.writeString(this.prepayid);
            dest.writeString(this.noncestr);
            dest.writeString(this.timestamp);
            dest.writeString(this.sign);
        }

        protected WebChat(Parcel in) {
            this.appid = in.readString();
            this.partnerid = in.readString();
            this.prepayid = in.readString();
            this.noncestr = in.readString();
            this.timestamp = in.readString();
            this.sign = in.readString();
        }

        /**
         * Parcel and Bundle use this to rebuild WebChat objects and arrays; the platform finds it
         * by the name CREATOR.
         */
        public static final Creator<WebChat> CREATOR = new Creator<WebChat>() {
            @Override
            public WebChat createFromParcel(Parcel source) {
                return new WebChat(source);
            }

            @Override
            public WebChat[] newArray(int size) {
                return new WebChat[size];
            }
        };
    }

    /**
     * Holds the UnionPay response as abstract string accessors. tn is among them and is returned
     * unchanged. Like the outer class, it declares Parcelable without implementing
     * describeContents or writeToParcel, so a concrete subclass must provide them.
     */
    @AutoGson
    public static abstract class Union implements Parcelable {

        public abstract String txnType();

        public abstract String respCode();

        public abstract String tn();

        public abstract String merId();

        public abstract String txnSubType();

        public abstract String version();

        public abstract String signMethod();

        public abstract String certId();

        public abstract String encoding();

        public abstract String bizType();

        public abstract String respMsg();

        public abstract String orderId();

        public abstract String signature();

        public abstract String txnTime();

        public abstract String accessType();

    }
}
