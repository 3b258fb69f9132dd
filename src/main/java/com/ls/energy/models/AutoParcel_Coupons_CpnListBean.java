/*
 * Immutable value holding one coupon entry of ten fields: nine strings and one boolean flag. The
 * constructor rejects a null in any string field, so the accessors, equals, hashCode and toString
 * below use every field without null checks. equals accepts any Coupons.CpnListBean and reads it
 * through its accessors. hashCode mixes the same fields in the same order, so two equal entries
 * always get the same hash.
 */
package com.ls.energy.models;

final class AutoParcel_Coupons_CpnListBean extends Coupons.CpnListBean {

    private final String timeLimit;
    private final String cpnAmtMax;
    private final boolean isNew;
    private final String prodBusiType;
    private final String cpnType;
    private final String cpnMarks;
    private final String cpnAmt;
    private final String cpnName;
    private final String cpnId;
    private final String actId;

    /**
     * Checks run in parameter order and stop at the first null, so an entry with both cpnAmtMax
     * and cpnId null fails with a message naming cpnAmtMax. isNew is a primitive and needs no
     * check.
     */
    AutoParcel_Coupons_CpnListBean(
            String timeLimit,
            String cpnAmtMax,
            boolean isNew,
            String prodBusiType,
            String cpnType,
            String cpnMarks,
            String cpnAmt,
            String cpnName,
            String cpnId,
            String actId) {
        if (timeLimit == null) {
            throw new NullPointerException("Null timeLimit");
        }
        this.timeLimit = timeLimit;
        if (cpnAmtMax == null) {
            throw new NullPointerException("Null cpnAmtMax");
        }
        this.cpnAmtMax = cpnAmtMax;
        this.isNew = isNew;
        if (prodBusiType == null) {
            throw new NullPointerException("Null prodBusiType");
        }
        this.prodBusiType = prodBusiType;
        if (cpnType == null) {
            throw new NullPointerException("Null cpnType");
        }
        this.cpnType = cpnType;
        if (cpnMarks == null) {
            throw new NullPointerException("Null cpnMarks");
        }
        this.cpnMarks = cpnMarks;
        if (cpnAmt == null) {
            throw new NullPointerException("Null cpnAmt");
        }
        this.cpnAmt = cpnAmt;
        if (cpnName == null) {
            throw new NullPointerException("Null cpnName");
        }
        this.cpnName = cpnName;
        if (cpnId == null) {
            throw new NullPointerException("Null cpnId");
        }
        this.cpnId = cpnId;
        if (actId == null) {
            throw new NullPointerException("Null actId");
        }
        this.actId = actId;
    }

    @Override
    public String timeLimit() {
        return timeLimit;
    }

    @Override
    public String cpnAmtMax() {
        return cpnAmtMax;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public String prodBusiType() {
        return prodBusiType;
    }

    @Override
    public String cpnType() {
        return cpnType;
    }

    @Override
    public String cpnMarks() {
        return cpnMarks;
    }

    @Override
    public String cpnAmt() {
        return cpnAmt;
    }

    @Override
    public String cpnName() {
        return cpnName;
    }

    @Override
    public String cpnId() {
        return cpnId;
    }

    @Override
    public String actId() {
        return actId;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order. No string field can be null here, so each
        // prints its real content.
        return "CpnListBean{"
                + "timeLimit=" + timeLimit + ", "
                + "cpnAmtMax=" + cpnAmtMax + ", "
                + "isNew=" + isNew + ", "
                + "prodBusiType=" + prodBusiType + ", "
                + "cpnType=" + cpnType + ", "
                + "cpnMarks=" + cpnMarks + ", "
                + "cpnAmt=" + cpnAmt + ", "
                + "cpnName=" + cpnName + ", "
                + "cpnId=" + cpnId + ", "
                + "actId=" + actId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is read through its accessors rather than its fields, so any subtype of
        // Coupons.CpnListBean can compare equal. Anything else, including null, falls through to
        // the false at the end.
        if (o instanceof Coupons.CpnListBean) {
            Coupons.CpnListBean that = (Coupons.CpnListBean) o;
            // Strings use equals, so content decides rather than identity. The && chain stops at
            // the first field that differs.
            return (this.timeLimit.equals(that.timeLimit()))
                    && (this.cpnAmtMax.equals(that.cpnAmtMax()))
                    && (this.isNew == that.isNew())
                    && (this.prodBusiType.equals(that.prodBusiType()))
                    && (this.cpnType.equals(that.cpnType()))
                    && (this.cpnMarks.equals(that.cpnMarks()))
                    && (this.cpnAmt.equals(that.cpnAmt()))
                    && (this.cpnName.equals(that.cpnName()))
                    && (this.cpnId.equals(that.cpnId()))
                    && (this.actId.equals(that.actId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash.
        // Changing the field order changes the result, and int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.timeLimit.hashCode();
        h$ *= 1000003;
        h$ ^= this.cpnAmtMax.hashCode();
        h$ *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        h$ ^= this.isNew ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.prodBusiType.hashCode();
        h$ *= 1000003;
        h$ ^= this.cpnType.hashCode();
        h$ *= 1000003;
        h$ ^= this.cpnMarks.hashCode();
        h$ *= 1000003;
        h$ ^= this.cpnAmt.hashCode();
        h$ *= 1000003;
        h$ ^= this.cpnName.hashCode();
        h$ *= 1000003;
        h$ ^= this.cpnId.hashCode();
        h$ *= 1000003;
        h$ ^= this.actId.hashCode();
        return h$;
    }

}
