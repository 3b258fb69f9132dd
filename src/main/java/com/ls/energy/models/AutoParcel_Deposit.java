/*
 * Immutable value of eleven deposit-account fields: an int ret, three doubles and seven strings.
 * The constructor rejects a null in any string field, so equals, hashCode and toString dereference
 * every string directly. equals compares against any Deposit through its accessors. hashCode
 * combines the same eleven fields in the same order, which keeps equal objects on equal hashes.
 */
package com.ls.energy.models;

final class AutoParcel_Deposit extends Deposit {

    private final int ret;
    private final String accFrozen;
    private final double accFree;
    private final String status;
    private final String depositStatus;
    private final String actExplain;
    private final String authCode;
    private final String eDepositExplainUrl;
    private final double fixedDeposit;
    private final double stayMoney;
    private final String msg;

    /**
     * Checks run in parameter order, and the first null string raises NullPointerException naming
     * that field. ret and the three doubles are primitives and are stored as given, including NaN
     * or negative values.
     */
    AutoParcel_Deposit(
            int ret,
            String accFrozen,
            double accFree,
            String status,
            String depositStatus,
            String actExplain,
            String authCode,
            String eDepositExplainUrl,
            double fixedDeposit,
            double stayMoney,
            String msg) {
        this.ret = ret;
        if (accFrozen == null) {
            throw new NullPointerException("Null accFrozen");
        }
        this.accFrozen = accFrozen;
        this.accFree = accFree;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (depositStatus == null) {
            throw new NullPointerException("Null depositStatus");
        }
        this.depositStatus = depositStatus;
        if (actExplain == null) {
            throw new NullPointerException("Null actExplain");
        }
        this.actExplain = actExplain;
        if (authCode == null) {
            throw new NullPointerException("Null authCode");
        }
        this.authCode = authCode;
        if (eDepositExplainUrl == null) {
            throw new NullPointerException("Null eDepositExplainUrl");
        }
        this.eDepositExplainUrl = eDepositExplainUrl;
        this.fixedDeposit = fixedDeposit;
        this.stayMoney = stayMoney;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String accFrozen() {
        return accFrozen;
    }

    @Override
    public double accFree() {
        return accFree;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String depositStatus() {
        return depositStatus;
    }

    @Override
    public String actExplain() {
        return actExplain;
    }

    @Override
    public String authCode() {
        return authCode;
    }

    @Override
    public String eDepositExplainUrl() {
        return eDepositExplainUrl;
    }

    @Override
    public double fixedDeposit() {
        return fixedDeposit;
    }

    @Override
    public double stayMoney() {
        return stayMoney;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, with doubles in Double.toString form such
        // as 1.0.
        return "Deposit{"
                + "ret=" + ret + ", "
                + "accFrozen=" + accFrozen + ", "
                + "accFree=" + accFree + ", "
                + "status=" + status + ", "
                + "depositStatus=" + depositStatus + ", "
                + "actExplain=" + actExplain + ", "
                + "authCode=" + authCode + ", "
                + "eDepositExplainUrl=" + eDepositExplainUrl + ", "
                + "fixedDeposit=" + fixedDeposit + ", "
                + "stayMoney=" + stayMoney + ", "
                + "msg=" + msg
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other object through its accessors, so any Deposit subtype can compare equal.
        // Null and other types fall through to false.
        if (o instanceof Deposit) {
            Deposit that = (Deposit) o;
            // Doubles are compared by bit pattern, as Double.equals does. Two NaN values count as
            // equal, while 0.0 and -0.0 do not, which keeps equals consistent with the hash below.
            return (this.ret == that.ret())
                    && (this.accFrozen.equals(that.accFrozen()))
                    && (Double.doubleToLongBits(this.accFree) == Double.doubleToLongBits(that.accFree()))
                    && (this.status.equals(that.status()))
                    && (this.depositStatus.equals(that.depositStatus()))
                    && (this.actExplain.equals(that.actExplain()))
                    && (this.authCode.equals(that.authCode()))
                    && (this.eDepositExplainUrl.equals(that.eDepositExplainUrl()))
                    && (Double.doubleToLongBits(this.fixedDeposit) == Double.doubleToLongBits(that.fixedDeposit()))
                    && (Double.doubleToLongBits(this.stayMoney) == Double.doubleToLongBits(that.stayMoney()))
                    && (this.msg.equals(that.msg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash.
        // Int overflow wraps, and reordering the fields would change every hash.
        int h$ = 1;
        h$ *= 1000003;
        // An int contributes itself, so ret = 1 turns 1000003 into 1000002.
        h$ ^= this.ret;
        h$ *= 1000003;
        h$ ^= this.accFrozen.hashCode();
        h$ *= 1000003;
        // Folds the double's 64 bits into 32 by XORing the high half onto the low half. The
        // compound ^= narrows the long to int, giving the same value as Double.hashCode. For
        // accFree = 1.0 the bits are 0x3FF0000000000000, so the fold gives 0x3FF00000.
        h$ ^= (Double.doubleToLongBits(this.accFree) >>> 32) ^ Double.doubleToLongBits(this.accFree);
        h$ *= 1000003;
        h$ ^= this.status.hashCode();
        h$ *= 1000003;
        h$ ^= this.depositStatus.hashCode();
        h$ *= 1000003;
        h$ ^= this.actExplain.hashCode();
        h$ *= 1000003;
        h$ ^= this.authCode.hashCode();
        h$ *= 1000003;
        h$ ^= this.eDepositExplainUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.fixedDeposit) >>> 32) ^ Double.doubleToLongBits(this.fixedDeposit);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.stayMoney) >>> 32) ^ Double.doubleToLongBits(this.stayMoney);
        h$ *= 1000003;
        h$ ^= this.msg.hashCode();
        return h$;
    }

}
