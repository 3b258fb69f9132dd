/*
 * Immutable value of an int ret and two required strings, msg and acrossCityFee. The constructor
 * rejects a null in either string. equals and hashCode cover all three fields, and equals accepts
 * any DiffCityCost through its accessors.
 */
package com.ls.energy.models;

final class AutoParcel_DiffCityCost extends DiffCityCost {

    private final int ret;
    private final String msg;
    private final String acrossCityFee;

    /**
     * msg is checked before acrossCityFee, so when both are null the message names msg.
     */
    AutoParcel_DiffCityCost(
            int ret,
            String msg,
            String acrossCityFee) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (acrossCityFee == null) {
            throw new NullPointerException("Null acrossCityFee");
        }
        this.acrossCityFee = acrossCityFee;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String acrossCityFee() {
        return acrossCityFee;
    }

    @Override
    public String toString() {
        return "DiffCityCost{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "acrossCityFee=" + acrossCityFee
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiffCityCost) {
            DiffCityCost that = (DiffCityCost) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.acrossCityFee.equals(that.acrossCityFee()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before XORing in each field. With ret = 1, the
        // first step gives 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.ret;
        h$ *= 1000003;
        h$ ^= this.msg.hashCode();
        h$ *= 1000003;
        h$ ^= this.acrossCityFee.hashCode();
        return h$;
    }

}
