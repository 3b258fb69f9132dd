/*
 * Immutable, parcelable implementation of ErrorEnvelope that holds five fields: a message, a
 * result status, a ret code, an HTTP code and a pay amount. The nested Builder collects values and
 * build() refuses to construct an instance until both ret and httpCode have been set, while the
 * three strings may stay null. writeToParcel writes the fields in a fixed order, and the private
 * Parcel constructor reads them back in that same order. equals and hashCode cover all five fields
 * and compare against any ErrorEnvelope through its accessors.
 */
package com.ls.energy.services.apiresponses;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_ErrorEnvelope extends ErrorEnvelope {
    public static final Parcelable.Creator<AutoParcel_ErrorEnvelope> CREATOR
            = new Parcelable.Creator<AutoParcel_ErrorEnvelope>() {
        @Override
        public AutoParcel_ErrorEnvelope createFromParcel(Parcel in) {
            return new AutoParcel_ErrorEnvelope(in);
        }

        @Override
        public AutoParcel_ErrorEnvelope[] newArray(int size) {
            return new AutoParcel_ErrorEnvelope[size];
        }
    };
    /**
     * Class loader handed to every Parcel.readValue call when the constructor restores fields.
     */
    private static final ClassLoader CL = AutoParcel_ErrorEnvelope.class.getClassLoader();

    private final String msg;
    private final String resultStatus;
    private final int ret;
    private final int httpCode;
    private final String payMoney;

    private AutoParcel_ErrorEnvelope(
            String msg,
            String resultStatus,
            int ret,
            int httpCode,
            String payMoney) {
        this.msg = msg;
        this.resultStatus = resultStatus;
        this.ret = ret;
        this.httpCode = httpCode;
        this.payMoney = payMoney;
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; the two ints were written
     * boxed by writeValue, so they come back as Integer and are unboxed here.
     */
    private AutoParcel_ErrorEnvelope(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    @Nullable
    public String msg() {
        return msg;
    }

    @Override
    @Nullable
    public String resultStatus() {
        return resultStatus;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public int httpCode() {
        return httpCode;
    }

    @Override
    @Nullable
    public String payMoney() {
        return payMoney;
    }

    @Override
    public String toString() {
        return "ErrorEnvelope{"
                + "msg=" + msg + ", "
                + "resultStatus=" + resultStatus + ", "
                + "ret=" + ret + ", "
                + "httpCode=" + httpCode + ", "
                + "payMoney=" + payMoney
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through that's accessor methods rather than its fields, so any ErrorEnvelope
        // implementation with equal values counts as equal.
        if (o instanceof ErrorEnvelope) {
            ErrorEnvelope that = (ErrorEnvelope) o;
            return ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
                    && ((this.resultStatus == null) ? (that.resultStatus() == null) : this.resultStatus.equals(that.resultStatus()))
                    && (this.ret == that.ret())
                    && (this.httpCode == that.httpCode())
                    && ((this.payMoney == null) ? (that.payMoney() == null) : this.payMoney.equals(that.payMoney()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with a null string contributing 0; equal field values therefore always give equal
        // hashes, as equals requires.
        int h = 1;
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= (resultStatus == null) ? 0 : resultStatus.hashCode();
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= httpCode;
        h *= 1000003;
        h ^= (payMoney == null) ? 0 : payMoney.hashCode();
        return h;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the read order in the Parcel constructor; reordering either side
        // would put values into the wrong fields.
        dest.writeValue(msg());
        dest.writeValue(resultStatus());
        dest.writeValue(ret());
        dest.writeValue(httpCode());
        dest.writeValue(payMoney());
    }

    static final class Builder extends ErrorEnvelope.Builder {
        /**
         * Bit 0 records that ret was set and bit 1 that httpCode was set; the string setters leave
         * it untouched because those fields are optional.
         */
        private final BitSet set$ = new BitSet();
        private String msg;
        private String resultStatus;
        private int ret;
        private int httpCode;
        private String payMoney;

        Builder() {
        }

        /**
         * Copies every field through the setters, so both required bits end up set and build() on
         * a copy always succeeds.
         */
        Builder(ErrorEnvelope source) {
            msg(source.msg());
            resultStatus(source.resultStatus());
            ret(source.ret());
            httpCode(source.httpCode());
            payMoney(source.payMoney());
        }

        @Override
        public ErrorEnvelope.Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public ErrorEnvelope.Builder resultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
            return this;
        }

        @Override
        public ErrorEnvelope.Builder ret(int ret) {
            this.ret = ret;
            set$.set(0);
            return this;
        }

        @Override
        public ErrorEnvelope.Builder httpCode(int httpCode) {
            this.httpCode = httpCode;
            set$.set(1);
            return this;
        }

        @Override
        public ErrorEnvelope.Builder payMoney(String payMoney) {
            this.payMoney = payMoney;
            return this;
        }

        @Override
        public ErrorEnvelope build() {
            // Example: if only ret(…) was called, cardinality is 1, bit 1 is clear, and the
            // exception text is "Missing required properties: httpCode".
            if (set$.cardinality() < 2) {
                String[] propertyNames = {
                        "ret",
                        "httpCode",
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_ErrorEnvelope(
                    this.msg,
                    this.resultStatus,
                    this.ret,
                    this.httpCode,
                    this.payMoney);
        }
    }
}
