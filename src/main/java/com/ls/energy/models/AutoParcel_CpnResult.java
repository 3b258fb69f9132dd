/*
 * Immutable result of a coupon call, carrying an int ret, two required strings (cpnAmt and msg)
 * and an optional data string. Instances come only from the nested Builder, since the constructor
 * is private. Callers set fields on the builder, and build checks that ret, cpnAmt and msg were
 * each set before passing them on. The constructor then rejects a null cpnAmt or msg, while data
 * may stay null and equals and hashCode handle that case explicitly.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_CpnResult
        extends CpnResult {

    private final int ret;
    private final String cpnAmt;
    private final String msg;
    private final String data;

    private AutoParcel_CpnResult(
            int ret,
            String cpnAmt,
            String msg,
            String data) {
        this.ret = ret;
        if (cpnAmt == null) {
            throw new NullPointerException("Null cpnAmt");
        }
        this.cpnAmt = cpnAmt;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        // data is the one field allowed to be null, matching the @Nullable accessor.
        this.data = data;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String cpnAmt() {
        return cpnAmt;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    @Nullable
    public String data() {
        return data;
    }

    @Override
    public String toString() {
        return "CpnResult{"
                + "ret=" + ret + ", "
                + "cpnAmt=" + cpnAmt + ", "
                + "msg=" + msg + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CpnResult) {
            CpnResult that = (CpnResult) o;
            // A null data equals only a null data; otherwise String.equals decides.
            return (this.ret == that.ret())
                    && (this.cpnAmt.equals(that.cpnAmt()))
                    && (this.msg.equals(that.msg()))
                    && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.ret;
        h$ *= 1000003;
        h$ ^= this.cpnAmt.hashCode();
        h$ *= 1000003;
        h$ ^= this.msg.hashCode();
        h$ *= 1000003;
        // A null data contributes 0, so the XOR leaves the running hash unchanged.
        h$ ^= (this.data == null) ? 0 : this.data.hashCode();
        return h$;
    }

    static final class Builder extends CpnResult.Builder {
        /**
         * Bits 0, 1 and 2 record that ret, cpnAmt and msg have been set. data has no bit because
         * it is optional. A bit only marks that the setter ran, so cpnAmt(null) passes build's
         * check and then fails in the constructor with NullPointerException.
         */
        private final BitSet set$ = new BitSet();
        private int ret;
        private String cpnAmt;
        private String msg;
        private String data;
        Builder() {
        }
        /**
         * Copies every property through the setters, so all three bits end up set.
         */
        Builder(CpnResult source) {
            ret(source.ret());
            cpnAmt(source.cpnAmt());
            msg(source.msg());
            data(source.data());
        }
        @Override
        public CpnResult.Builder ret(int ret) {
            this.ret = ret;
            set$.set(0);
            return this;
        }
        @Override
        public CpnResult.Builder cpnAmt(String cpnAmt) {
            this.cpnAmt = cpnAmt;
            set$.set(1);
            return this;
        }
        @Override
        public CpnResult.Builder msg(String msg) {
            this.msg = msg;
            set$.set(2);
            return this;
        }
        @Override
        public CpnResult.Builder data(String data) {
            this.data = data;
            return this;
        }
        @Override
        public CpnResult build() {
            // Example: with only ret set, bits 1 and 2 are clear and the message reads "Missing
            // required properties: cpnAmt msg". The loop index doubles as the bit index, so
            // propertyNames must stay in bit order.
            if (set$.cardinality() < 3) {
                String[] propertyNames = {"ret","cpnAmt","msg",};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_CpnResult(
                    this.ret,
                    this.cpnAmt,
                    this.msg,
                    this.data);
        }
    }

}
