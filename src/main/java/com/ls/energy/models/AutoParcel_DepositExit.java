/*
 * Immutable value of an int ret, a required msg string and a double outEarnestBal. The constructor
 * rejects a null msg. equals and hashCode cover all three fields, and equals reads any DepositExit
 * through its accessors.
 */
package com.ls.energy.models;

final class AutoParcel_DepositExit extends DepositExit {

    private final int ret;
    private final String msg;
    private final double outEarnestBal;

    AutoParcel_DepositExit(
            int ret,
            String msg,
            double outEarnestBal) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.outEarnestBal = outEarnestBal;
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
    public double outEarnestBal() {
        return outEarnestBal;
    }

    @Override
    public String toString() {
        return "DepositExit{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "outEarnestBal=" + outEarnestBal
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DepositExit) {
            DepositExit that = (DepositExit) o;
            // The double is compared by bit pattern, so NaN equals NaN but 0.0 differs from -0.0,
            // consistent with hashCode.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (Double.doubleToLongBits(this.outEarnestBal) == Double.doubleToLongBits(that.outEarnestBal()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.ret;
        h$ *= 1000003;
        h$ ^= this.msg.hashCode();
        h$ *= 1000003;
        // Folds the double's high and low 32 bits together, the same value Double.hashCode yields.
        // For example, 1.0 contributes 0x3FF00000.
        h$ ^= (Double.doubleToLongBits(this.outEarnestBal) >>> 32) ^ Double.doubleToLongBits(this.outEarnestBal);
        return h$;
    }

}
