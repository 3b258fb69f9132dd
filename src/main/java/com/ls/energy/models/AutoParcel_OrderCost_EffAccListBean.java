/*
 * Immutable entry of two double values and a payType string, implementing
 * OrderCost.EffAccListBean. equals and hashCode both work on the bit patterns of the doubles, so
 * the two methods stay consistent for every double value.
 */
package com.ls.energy.models;

final class AutoParcel_OrderCost_EffAccListBean extends OrderCost.EffAccListBean {
    private final double accAvailFree;
    private final double accFree;
    private final String payType;

    AutoParcel_OrderCost_EffAccListBean(double accFree,
                                        String payType,
                                        double accAvailFree) {
        this.accFree = accFree;
        if (payType == null) {
            throw new NullPointerException("Null payType");
        }
        this.payType = payType;
        this.accAvailFree = accAvailFree;
    }

    @Override
    public double accFree() {
        return accFree;
    }

    @Override
    public String payType() {
        return payType;
    }

    @Override
    public double accAvailFree() {
        return accAvailFree;
    }

    @Override
    public String toString() {
        return "EffAccListBean{"
                + "accFree=" + accFree + ", "
                + "payType=" + payType + ", "
                + "accAvailFree=" + accAvailFree
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderCost.EffAccListBean) {
            OrderCost.EffAccListBean that = (OrderCost.EffAccListBean) o;
            // Comparing doubleToLongBits instead of using == makes NaN equal to NaN and 0.0
            // unequal to -0.0, matching Double.equals.
            return (Double.doubleToLongBits(this.accFree) == Double.doubleToLongBits(that.accFree()))
                    && (this.payType.equals(that.payType()))
                    && (Double.doubleToLongBits(this.accAvailFree) == Double.doubleToLongBits(that.accAvailFree()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XORing its upper and lower halves, and the
        // compound ^= narrows the long to int. For 0.0 the bits are all zero, so that field adds
        // nothing beyond the multiply.
        h ^= (Double.doubleToLongBits(accFree) >>> 32) ^ Double.doubleToLongBits(accFree);
        h *= 1000003;
        h ^= this.payType.hashCode();
        h *= 1000003;
        h ^= (Double.doubleToLongBits(accAvailFree) >>> 32) ^ Double.doubleToLongBits(accAvailFree);
        return h;
    }

}
