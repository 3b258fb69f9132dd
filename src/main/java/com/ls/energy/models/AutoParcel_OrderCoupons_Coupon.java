/*
 * Holds an immutable coupon record of ten string fields, together with the Builder that assembles
 * it. Callers fill a Builder through its chained setters, or copy an existing Coupon through
 * Builder(source), and then call build(). build() checks a BitSet of which required setters have
 * run, and only then calls the private constructor. Nine fields are required and only prodBusiType
 * may be null. A required setter given null still sets its bit, so that null reaches the
 * constructor and raises NullPointerException rather than IllegalStateException. equals and
 * hashCode cover all ten fields and accept any Coupon implementation on the other side.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_OrderCoupons_Coupon extends OrderCoupons.Coupon {

    private final String eftDate;

    private final String cpnMarks;

    private final String cpnSpAmt;

    private final String spAmt;

    private final String expDate;

    private final String cpnAmt;

    private final String isUseFlag;

    private final String cpnName;

    private final String prodBusiType;

    private final String cpnId;

    /**
     * Private, so Builder.build() is the only path to an instance. The required fields are checked
     * in declaration order, so when several are null the exception names the first one, for
     * example eftDate before cpnId.
     */
    private AutoParcel_OrderCoupons_Coupon(
            String eftDate,
            String cpnMarks,
            String cpnSpAmt,
            String spAmt,
            String expDate,
            String cpnAmt,
            String isUseFlag,
            String cpnName,
            String prodBusiType,
            String cpnId) {
        if (eftDate == null) {
            throw new NullPointerException("Null eftDate");
        }
        this.eftDate = eftDate;
        if (cpnMarks == null) {
            throw new NullPointerException("Null cpnMarks");
        }
        this.cpnMarks = cpnMarks;
        if (cpnSpAmt == null) {
            throw new NullPointerException("Null cpnSpAmt");
        }
        this.cpnSpAmt = cpnSpAmt;
        if (spAmt == null) {
            throw new NullPointerException("Null spAmt");
        }
        this.spAmt = spAmt;
        if (expDate == null) {
            throw new NullPointerException("Null expDate");
        }
        this.expDate = expDate;
        if (cpnAmt == null) {
            throw new NullPointerException("Null cpnAmt");
        }
        this.cpnAmt = cpnAmt;
        if (isUseFlag == null) {
            throw new NullPointerException("Null isUseFlag");
        }
        this.isUseFlag = isUseFlag;
        if (cpnName == null) {
            throw new NullPointerException("Null cpnName");
        }
        this.cpnName = cpnName;
        // prodBusiType is the only field stored without a null check, which matches its @Nullable
        // accessor.
        this.prodBusiType = prodBusiType;
        if (cpnId == null) {
            throw new NullPointerException("Null cpnId");
        }
        this.cpnId = cpnId;
    }

    @Override
    public String eftDate() {
        return eftDate;
    }

    @Override
    public String cpnMarks() {
        return cpnMarks;
    }

    @Override
    public String cpnSpAmt() {
        return cpnSpAmt;
    }

    @Override
    public String spAmt() {
        return spAmt;
    }

    @Override
    public String expDate() {
        return expDate;
    }

    @Override
    public String cpnAmt() {
        return cpnAmt;
    }

    @Override
    public String isUseFlag() {
        return isUseFlag;
    }

    @Override
    public String cpnName() {
        return cpnName;
    }

    @Nullable
    @Override
    public String prodBusiType() {
        return prodBusiType;
    }

    @Override
    public String cpnId() {
        return cpnId;
    }

    @Override
    public String toString() {
        return "Coupon{"
                + "eftDate=" + eftDate + ", "
                + "cpnMarks=" + cpnMarks + ", "
                + "cpnSpAmt=" + cpnSpAmt + ", "
                + "spAmt=" + spAmt + ", "
                + "expDate=" + expDate + ", "
                + "cpnAmt=" + cpnAmt + ", "
                + "isUseFlag=" + isUseFlag + ", "
                + "cpnName=" + cpnName + ", "
                + "prodBusiType=" + prodBusiType + ", "
                + "cpnId=" + cpnId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OrderCoupons.Coupon, so an instance can equal another implementation that
        // holds the same values. prodBusiType is compared null-safely, and the other nine fields
        // on this side are non-null by the constructor's checks.
        if (o instanceof OrderCoupons.Coupon) {
            OrderCoupons.Coupon that = (OrderCoupons.Coupon) o;
            return (this.eftDate.equals(that.eftDate()))
                    && (this.cpnMarks.equals(that.cpnMarks()))
                    && (this.cpnSpAmt.equals(that.cpnSpAmt()))
                    && (this.spAmt.equals(that.spAmt()))
                    && (this.expDate.equals(that.expDate()))
                    && (this.cpnAmt.equals(that.cpnAmt()))
                    && (this.isUseFlag.equals(that.isUseFlag()))
                    && (this.cpnName.equals(that.cpnName()))
                    && ((this.prodBusiType == null) ? (that.prodBusiType() == null) : this.prodBusiType.equals(that.prodBusiType()))
                    && (this.cpnId.equals(that.cpnId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
        // the same order as equals, so equal coupons hash equal. After the first multiply h is
        // 1000003, and eftDate's hash is XORed into that; a null prodBusiType adds 0.
        int h = 1;
        h *= 1000003;
        h ^= eftDate.hashCode();
        h *= 1000003;
        h ^= cpnMarks.hashCode();
        h *= 1000003;
        h ^= cpnSpAmt.hashCode();
        h *= 1000003;
        h ^= spAmt.hashCode();
        h *= 1000003;
        h ^= expDate.hashCode();
        h *= 1000003;
        h ^= cpnAmt.hashCode();
        h *= 1000003;
        h ^= isUseFlag.hashCode();
        h *= 1000003;
        h ^= cpnName.hashCode();
        h *= 1000003;
        h ^= (prodBusiType == null) ? 0 : prodBusiType.hashCode();
        h *= 1000003;
        h ^= cpnId.hashCode();
        return h;
    }

    /**
     * A mutable, single-owner helper whose setters return this so they can be chained. Reusing it
     * after build() keeps every earlier value and bit, so a second build() returns an equal coupon
     * unless a setter changed something in between.
     */
    static final class Builder extends OrderCoupons.Coupon.Builder {
        /**
         * Bits 0 to 8 stand for the nine required properties, in the order of the props array in
         * build(); prodBusiType has no bit.
         */
        private final BitSet set$ = new BitSet();

        private String eftDate;

        private String cpnMarks;

        private String cpnSpAmt;

        private String spAmt;

        private String expDate;

        private String cpnAmt;

        private String isUseFlag;

        private String cpnName;

        private String prodBusiType;

        private String cpnId;

        /**
         * Starts with no bits set, so build() throws until all nine required setters have been
         * called.
         */
        Builder() {
        }

        /**
         * Copies every field through the setters, so all nine bits are set and build() on an
         * unchanged copy succeeds with an equal coupon.
         */
        Builder(OrderCoupons.Coupon source) {
            eftDate(source.eftDate());
            cpnMarks(source.cpnMarks());
            cpnSpAmt(source.cpnSpAmt());
            spAmt(source.spAmt());
            expDate(source.expDate());
            cpnAmt(source.cpnAmt());
            isUseFlag(source.isUseFlag());
            cpnName(source.cpnName());
            prodBusiType(source.prodBusiType());
            cpnId(source.cpnId());
        }

        @Override
        public OrderCoupons.Coupon.Builder eftDate(String eftDate) {
            this.eftDate = eftDate;
            // Index 0 matches props[0] in build(). Each setter's index must stay aligned with that
            // array, or the error message will name the wrong property.
            set$.set(0);
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder cpnMarks(String cpnMarks) {
            this.cpnMarks = cpnMarks;
            set$.set(1);
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder cpnSpAmt(String cpnSpAmt) {
            this.cpnSpAmt = cpnSpAmt;
            set$.set(2);
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder spAmt(String spAmt) {
            this.spAmt = spAmt;
            set$.set(3);
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder expDate(String expDate) {
            this.expDate = expDate;
            set$.set(4);
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder cpnAmt(String cpnAmt) {
            this.cpnAmt = cpnAmt;
            set$.set(5);
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder isUseFlag(String isUseFlag) {
            this.isUseFlag = isUseFlag;
            set$.set(6);
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder cpnName(String cpnName) {
            this.cpnName = cpnName;
            set$.set(7);
            return this;
        }

        /**
         * Sets no bit because prodBusiType is optional, which is why cpnId takes index 8 and not
         * 9.
         */
        @Override
        public OrderCoupons.Coupon.Builder prodBusiType(String prodBusiType) {
            this.prodBusiType = prodBusiType;
            return this;
        }

        @Override
        public OrderCoupons.Coupon.Builder cpnId(String cpnId) {
            this.cpnId = cpnId;
            set$.set(8);
            return this;
        }

        @Override
        public OrderCoupons.Coupon build() {
            // cardinality counts the set bits, and only bits 0 to 8 are ever set, so a value below
            // nine means at least one required setter was never called. Calling a setter twice
            // sets the same bit again and counts once.
            if (set$.cardinality() < 9) {
                StringBuilder missing = new StringBuilder();
                String[] props = new String[] {"eftDate","cpnMarks","cpnSpAmt","spAmt","expDate","cpnAmt","isUseFlag","cpnName","cpnId"};
                // For example, if cpnName and cpnId were never set, bits 7 and 8 are clear and the
                // message reads Missing required properties: cpnName cpnId.
                for (int i = 0; i < 9; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(props[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Values are passed as they are. If a required setter was called with null, the
            // constructor's check throws NullPointerException here.
            return new AutoParcel_OrderCoupons_Coupon(
                    this.eftDate,
                    this.cpnMarks,
                    this.cpnSpAmt,
                    this.spAmt,
                    this.expDate,
                    this.cpnAmt,
                    this.isUseFlag,
                    this.cpnName,
                    this.prodBusiType,
                    this.cpnId);
        }
    }

}
