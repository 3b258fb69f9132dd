/*
 * Immutable value of three doubles and five required strings describing a deposit item. The
 * constructor stores the doubles as given and rejects a null in any string, so the accessors never
 * return null. equals compares against any DepositInfo.DepositItem through its accessors. hashCode
 * combines the same eight fields in the same order, so equal items hash alike.
 */
package com.ls.energy.models;

final class AutoParcel_DepositInfo_DepositItem extends DepositInfo.DepositItem {

    private final double fixedDeposit;
    private final double stayMoney;
    private final double accFree;
    private final String eDepositExplainUrl;
    private final String actExplain;
    private final String authCode;
    private final String authMsg;
    private final String status;

    /**
     * The doubles come first and need no check. The string checks run in parameter order, so the
     * first null string found is named in the NullPointerException message.
     */
    AutoParcel_DepositInfo_DepositItem(
            double fixedDeposit,
            double stayMoney,
            double accFree,
            String eDepositExplainUrl,
            String actExplain,
            String authCode,
            String authMsg,
            String status) {
        this.fixedDeposit = fixedDeposit;
        this.stayMoney = stayMoney;
        this.accFree = accFree;
        if (eDepositExplainUrl == null) {
            throw new NullPointerException("Null eDepositExplainUrl");
        }
        this.eDepositExplainUrl = eDepositExplainUrl;
        if (actExplain == null) {
            throw new NullPointerException("Null actExplain");
        }
        this.actExplain = actExplain;
        if (authCode == null) {
            throw new NullPointerException("Null authCode");
        }
        this.authCode = authCode;
        if (authMsg == null) {
            throw new NullPointerException("Null authMsg");
        }
        this.authMsg = authMsg;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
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
    public double accFree() {
        return accFree;
    }

    @Override
    public String eDepositExplainUrl() {
        return eDepositExplainUrl;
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
    public String authMsg() {
        return authMsg;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String toString() {
        // Lists all eight fields in the same order they are compared and hashed.
        return "DepositItem{"
                + "fixedDeposit=" + fixedDeposit + ", "
                + "stayMoney=" + stayMoney + ", "
                + "accFree=" + accFree + ", "
                + "eDepositExplainUrl=" + eDepositExplainUrl + ", "
                + "actExplain=" + actExplain + ", "
                + "authCode=" + authCode + ", "
                + "authMsg=" + authMsg + ", "
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other object through its accessors, so any DepositInfo.DepositItem subtype can
        // match. Null and other types return false.
        if (o instanceof DepositInfo.DepositItem) {
            DepositInfo.DepositItem that = (DepositInfo.DepositItem) o;
            // Each double is compared by Double.doubleToLongBits, so NaN matches NaN and 0.0 does
            // not match -0.0, in step with the hash below. Strings use content equality.
            return (Double.doubleToLongBits(this.fixedDeposit) == Double.doubleToLongBits(that.fixedDeposit()))
                    && (Double.doubleToLongBits(this.stayMoney) == Double.doubleToLongBits(that.stayMoney()))
                    && (Double.doubleToLongBits(this.accFree) == Double.doubleToLongBits(that.accFree()))
                    && (this.eDepositExplainUrl.equals(that.eDepositExplainUrl()))
                    && (this.actExplain.equals(that.actExplain()))
                    && (this.authCode.equals(that.authCode()))
                    && (this.authMsg.equals(that.authMsg()))
                    && (this.status.equals(that.status()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
        // hash. The int multiply wraps on overflow.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit pattern to 32 bits by XORing the high half onto the low half, which
        // equals Double.hashCode. Example: fixedDeposit = 2.0 has bits 0x4000000000000000, so the
        // fold gives 0x40000000.
        h$ ^= (Double.doubleToLongBits(this.fixedDeposit) >>> 32) ^ Double.doubleToLongBits(this.fixedDeposit);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.stayMoney) >>> 32) ^ Double.doubleToLongBits(this.stayMoney);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(this.accFree) >>> 32) ^ Double.doubleToLongBits(this.accFree);
        h$ *= 1000003;
        h$ ^= this.eDepositExplainUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.actExplain.hashCode();
        h$ *= 1000003;
        h$ ^= this.authCode.hashCode();
        h$ *= 1000003;
        h$ ^= this.authMsg.hashCode();
        h$ *= 1000003;
        h$ ^= this.status.hashCode();
        return h$;
    }

}
