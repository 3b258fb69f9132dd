/*
 * Immutable value holding nine order fields, two of them BigDecimal amounts, and implementing the
 * accessors of LongShortOrderResult.Record. The constructor rejects any null argument before the
 * object exists, so the accessors, toString, equals and hashCode can dereference every field
 * without null checks. equals and hashCode draw on the same nine fields, so two records that
 * compare equal always hash alike and can serve as keys in hash-based collections.
 */
package com.ls.energy.models;

import java.math.BigDecimal;

final class AutoParcel_LongShortOrderResult_Record extends LongShortOrderResult.Record {
    private final String modelId;
    private final String modelName;
    private final String orderNo;
    private final String orderStatus;
    private final String orderStatusStr;
    /**
     * Both amounts are BigDecimal, whose equals is scale-sensitive: 1.0 and 1.00 make two records
     * unequal, and they usually hash differently as well.
     */
    private final BigDecimal overdueBal;
    private final String stationName;
    private final String orderId;
    private final BigDecimal waitPayBal;

    /**
     * The parameter order differs from the field order above: modelName comes before modelId, and
     * the two amounts come before orderStatus. Most parameters are String, so a swapped pair
     * compiles silently, and callers must follow this exact signature.
     */
    AutoParcel_LongShortOrderResult_Record(String modelName,
                                           String modelId,
                                           String orderNo,
                                           BigDecimal overdueBal,
                                           BigDecimal waitPayBal,
                                           String orderStatus,
                                           String orderStatusStr,
                                           String stationName,
                                           String orderId) {
        // Checks run in parameter order and stop at the first null, so the message names only the
        // earliest null argument; for example, a null orderNo together with a null orderId yields
        // "Null orderNo".
        if (modelName == null) {
            throw new NullPointerException("Null modelName");
        }
        this.modelName = modelName;
        if (modelId == null) {
            throw new NullPointerException("Null modelId");
        }
        this.modelId = modelId;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        if (overdueBal == null) {
            throw new NullPointerException("Null overdueBal");
        }
        this.overdueBal = overdueBal;
        if (waitPayBal == null) {
            throw new NullPointerException("Null waitPayBal");
        }
        this.waitPayBal = waitPayBal;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatus");
        }
        this.orderStatus = orderStatus;
        if (orderStatusStr == null) {
            throw new NullPointerException("Null orderStatusStr");
        }
        this.orderStatusStr = orderStatusStr;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
    }

    @Override
    public String modelName() {
        return modelName;
    }

    @Override
    public String modelId() {
        return modelId;
    }

    @Override
    public String orderNo() {
        return orderNo;
    }

    @Override
    public BigDecimal overdueBal() {
        return overdueBal;
    }

    @Override
    public BigDecimal waitPayBal() {
        return waitPayBal;
    }

    @Override
    public String orderStatus() {
        return orderStatus;
    }

    @Override
    public String orderStatusStr() {
        return orderStatusStr;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public String orderId() {
        return orderId;
    }

    /**
     * Prints every field in constructor order inside Record{...}, with the amounts rendered by
     * BigDecimal's own toString.
     */
    @Override
    public String toString() {
        return "Record{"
                + "modelName=" + modelName + ", "
                + "modelId=" + modelId + ", "
                + "orderNo=" + orderNo + ", "
                + "overdueBal=" + overdueBal + ", "
                + "waitPayBal=" + waitPayBal + ", "
                + "orderStatus=" + orderStatus + ", "
                + "orderStatusStr=" + orderStatusStr + ", "
                + "stationName=" + stationName + ", "
                + "orderId=" + orderId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LongShortOrderResult.Record qualifies, not only this class, and the other side is
        // read through its accessors. Fields are compared in constructor order, and && stops at
        // the first mismatch.
        if (o instanceof LongShortOrderResult.Record) {
            LongShortOrderResult.Record that = (LongShortOrderResult.Record) o;
            return (this.modelName.equals(that.modelName()))
                    && (this.modelId.equals(that.modelId()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.overdueBal.equals(that.overdueBal()))
                    && (this.waitPayBal.equals(that.waitPayBal()))
                    && (this.orderStatus.equals(that.orderStatus()))
                    && (this.orderStatusStr.equals(that.orderStatusStr()))
                    && (this.stationName.equals(that.stationName()))
                    && (this.orderId.equals(that.orderId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in constructor order, multiplies by the prime 1000003
        // and XORs in that field's hash, with int overflow wrapping as Java arithmetic does. Order
        // matters: swapping the values of two fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.modelName.hashCode();
        h *= 1000003;
        h ^= this.modelId.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        h *= 1000003;
        h ^= this.overdueBal.hashCode();
        h *= 1000003;
        h ^= this.waitPayBal.hashCode();
        h *= 1000003;
        h ^= this.orderStatus.hashCode();
        h *= 1000003;
        h ^= this.orderStatusStr.hashCode();
        h *= 1000003;
        h ^= this.stationName.hashCode();
        h *= 1000003;
        h ^= this.orderId.hashCode();
        return h;
    }

}
