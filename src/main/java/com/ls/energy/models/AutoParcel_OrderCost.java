/*
 * Immutable cost value holding an int ret, ten String fields and two lists, implementing
 * OrderCost's accessors. Every reference argument except settleTBal is rejected when null.
 * settleTBal is @Nullable, and equals and hashCode handle that one field with null-safe branches.
 * Both methods run over the same thirteen fields in the same order, so equal values hash alike.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_OrderCost extends OrderCost {
    /**
     * Amounts are kept as strings, so equality is textual: "1.0" and "1.00" differ, and no parsing
     * or arithmetic happens in this class.
     */
    private final String accDepositAmt;
    private final String accFreeAmt;
    private final String c4fDepict;
    private final String msg;
    private final String personAmt;
    private final String giftCardAmt;
    private final String isNoPassWord;
    private final String settleTBal;
    private final int ret;
    private final String totalAmt;
    private final List<ReturnDetailsBean> returnDetails;
    private final List<EffAccListBean> effAccList;

    /**
     * Ten of the thirteen parameters are String, so a call that misorders the strings still
     * compiles. Callers must match this exact order, which starts with payPwdFlag and ret and
     * differs from the field declarations.
     */
    AutoParcel_OrderCost(String payPwdFlag,
                         int ret,
                         String accDepositAmt,
                         String totalAmt,
                         String accFreeAmt,
                         String giftCardAmt,
                         String isNoPassWord,
                         String msg,
                         String personAmt,
                         String c4fDepict,
                         String settleTBal,
                         List<ReturnDetailsBean> returnDetails,
                         List<EffAccListBean> effAccList) {
        // Null checks run in parameter order, and the first null argument throws with its name, so
        // no partly built object ever reaches a caller.
        if (payPwdFlag == null) {
            throw new NullPointerException("Null payPwdFlag");
        }
        this.payPwdFlag = payPwdFlag;
        this.ret = ret;
        if (accDepositAmt == null) {
            throw new NullPointerException("Null accDepositAmt");
        }
        this.accDepositAmt = accDepositAmt;
        if (totalAmt == null) {
            throw new NullPointerException("Null totalAmt");
        }
        this.totalAmt = totalAmt;
        if (accFreeAmt == null) {
            throw new NullPointerException("Null accFreeAmt");
        }
        this.accFreeAmt = accFreeAmt;
        if (giftCardAmt == null) {
            throw new NullPointerException("Null giftCardAmt");
        }
        this.giftCardAmt = giftCardAmt;
        if (isNoPassWord == null) {
            throw new NullPointerException("Null isNoPassWord");
        }
        this.isNoPassWord = isNoPassWord;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (personAmt == null) {
            throw new NullPointerException("Null personAmt");
        }
        this.personAmt = personAmt;
        if (c4fDepict == null) {
            throw new NullPointerException("Null c4fDepict");
        }
        this.c4fDepict = c4fDepict;
        // settleTBal is the one String stored without a check; it may be null and is exposed
        // through a @Nullable accessor.
        this.settleTBal = settleTBal;
        if (returnDetails == null) {
            throw new NullPointerException("Null returnDetails");
        }
        // Both lists are stored by reference as passed, so later changes to them show up in the
        // accessors, equals and hashCode.
        this.returnDetails = returnDetails;
        if (effAccList == null) {
            throw new NullPointerException("Null effAccList");
        }
        this.effAccList = effAccList;
    }

    /**
     * Placing this declaration after the constructor has no effect: it is a final instance field
     * assigned in the constructor like the others.
     */
    private final String payPwdFlag;

    @Override
    public String payPwdFlag() {
        return payPwdFlag;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String accDepositAmt() {
        return accDepositAmt;
    }

    @Override
    public String totalAmt() {
        return totalAmt;
    }

    @Override
    public String accFreeAmt() {
        return accFreeAmt;
    }

    @Override
    public String giftCardAmt() {
        return giftCardAmt;
    }

    @Override
    public String isNoPassWord() {
        return isNoPassWord;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String personAmt() {
        return personAmt;
    }

    @Override
    public String c4fDepict() {
        return c4fDepict;
    }

    @Nullable
    @Override
    public String settleTBal() {
        return settleTBal;
    }

    @Override
    public List<ReturnDetailsBean> returnDetails() {
        return returnDetails;
    }

    @Override
    public List<EffAccListBean> effAccList() {
        return effAccList;
    }

    @Override
    public String toString() {
        return "OrderCost{"
                + "payPwdFlag=" + payPwdFlag + ", "
                + "ret=" + ret + ", "
                + "accDepositAmt=" + accDepositAmt + ", "
                + "totalAmt=" + totalAmt + ", "
                + "accFreeAmt=" + accFreeAmt + ", "
                + "giftCardAmt=" + giftCardAmt + ", "
                + "isNoPassWord=" + isNoPassWord + ", "
                + "msg=" + msg + ", "
                + "personAmt=" + personAmt + ", "
                + "c4fDepict=" + c4fDepict + ", "
                + "settleTBal=" + settleTBal + ", "
                + "returnDetails=" + returnDetails + ", "
                + "effAccList=" + effAccList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderCost) {
            OrderCost that = (OrderCost) o;
            // Any OrderCost implementation is compared through its accessors, field by field in
            // constructor order. settleTBal matches when both values are null or both are equal
            // strings.
            return (this.payPwdFlag.equals(that.payPwdFlag()))
                    && (this.ret == that.ret())
                    && (this.accDepositAmt.equals(that.accDepositAmt()))
                    && (this.totalAmt.equals(that.totalAmt()))
                    && (this.accFreeAmt.equals(that.accFreeAmt()))
                    && (this.giftCardAmt.equals(that.giftCardAmt()))
                    && (this.isNoPassWord.equals(that.isNoPassWord()))
                    && (this.msg.equals(that.msg()))
                    && (this.personAmt.equals(that.personAmt()))
                    && (this.c4fDepict.equals(that.c4fDepict()))
                    && ((this.settleTBal == null) ? (that.settleTBal() == null) : this.settleTBal.equals(that.settleTBal()))
                    && (this.returnDetails.equals(that.returnDetails()))
                    && (this.effAccList.equals(that.effAccList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields in constructor order. For example, with payPwdFlag hashing to
        // p and ret = 5, the second step computes ((1000003 ^ p) * 1000003) ^ 5.
        int h = 1;
        h *= 1000003;
        h ^= this.payPwdFlag.hashCode();
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.accDepositAmt.hashCode();
        h *= 1000003;
        h ^= this.totalAmt.hashCode();
        h *= 1000003;
        h ^= this.accFreeAmt.hashCode();
        h *= 1000003;
        h ^= this.giftCardAmt.hashCode();
        h *= 1000003;
        h ^= this.isNoPassWord.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.personAmt.hashCode();
        h *= 1000003;
        h ^= this.c4fDepict.hashCode();
        h *= 1000003;
        // A null settleTBal contributes 0, which keeps hashCode consistent with the
        // null-equals-null rule in equals.
        h ^= (settleTBal == null) ? 0 : this.settleTBal.hashCode();
        h *= 1000003;
        h ^= this.returnDetails.hashCode();
        h *= 1000003;
        h ^= this.effAccList.hashCode();
        return h;
    }

}
