/*
 * Immutable pair of payUse and needPayAmt strings implementing OrderCost.ReturnDetailsBean, with
 * value equality and hashing over both.
 */
package com.ls.energy.models;

final class AutoParcel_OrderCost_ReturnDetailsBean extends OrderCost.ReturnDetailsBean {
    private final String needPayAmt;
    private final String payUse;

    /**
     * Both arguments are String and required. A null in either throws, with payUse checked first,
     * and swapping the two compiles without error.
     */
    AutoParcel_OrderCost_ReturnDetailsBean(String payUse,
                                           String needPayAmt) {
        if (payUse == null) {
            throw new NullPointerException("Null payUse");
        }
        this.payUse = payUse;
        if (needPayAmt == null) {
            throw new NullPointerException("Null needPayAmt");
        }
        this.needPayAmt = needPayAmt;
    }

    @Override
    public String payUse() {
        return payUse;
    }

    @Override
    public String needPayAmt() {
        return needPayAmt;
    }

    @Override
    public String toString() {
        return "ReturnDetailsBean{"
                + "payUse=" + payUse + ", "
                + "needPayAmt=" + needPayAmt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderCost.ReturnDetailsBean) {
            OrderCost.ReturnDetailsBean that = (OrderCost.ReturnDetailsBean) o;
            // needPayAmt is compared as text, so numerically equal amounts written differently,
            // such as "5" and "5.0", are unequal.
            return (this.payUse.equals(that.payUse()))
                    && (this.needPayAmt.equals(that.needPayAmt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes payUse and then needPayAmt with the multiply-by-1000003 and XOR fold, covering
        // the same two fields that equals checks.
        int h = 1;
        h *= 1000003;
        h ^= this.payUse.hashCode();
        h *= 1000003;
        h ^= this.needPayAmt.hashCode();
        return h;
    }

}
