/*
 * Holds one order as nine Strings, of which seven must be non-null and two, hcRtName and rentType,
 * may be null. The constructor enforces that split. equals and hashCode then guard only the two
 * nullable fields and dereference the rest directly. toString prints a null field as the word
 * null.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_CarOrders_Order extends CarOrders.Order {

    private final String qcRtName;
    private final String rentTypeName;
    private final String modelHeadImgUrl;
    private final String orderNo;
    private final String orderStatusName;
    private final String displayRemark;
    private final String hcRtName;
    private final String orderStatus;
    private final String rentType;

    /**
     * Parameters are all Strings, so their order must match exactly; a swap compiles but stores
     * values under the wrong names.
     */
    AutoParcel_CarOrders_Order(
            String qcRtName,
            String rentTypeName,
            String modelHeadImgUrl,
            String orderNo,
            String orderStatusName,
            String displayRemark,
            String hcRtName,
            String orderStatus,
            String rentType) {
        // Non-null fields are checked in declaration order and the first null one throws a
        // NullPointerException that names it.
        if (qcRtName == null) {
            throw new NullPointerException("Null qcRtName");
        }
        this.qcRtName = qcRtName;
        if (rentTypeName == null) {
            throw new NullPointerException("Null rentTypeName");
        }
        this.rentTypeName = rentTypeName;
        if (modelHeadImgUrl == null) {
            throw new NullPointerException("Null modelHeadImgUrl");
        }
        this.modelHeadImgUrl = modelHeadImgUrl;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        if (orderStatusName == null) {
            throw new NullPointerException("Null orderStatusName");
        }
        this.orderStatusName = orderStatusName;
        if (displayRemark == null) {
            throw new NullPointerException("Null displayRemark");
        }
        this.displayRemark = displayRemark;
        // hcRtName is stored without a check; null is a valid value here, and the @Nullable
        // accessor below tells callers to expect it.
        this.hcRtName = hcRtName;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatus");
        }
        this.orderStatus = orderStatus;
        // rentType, like hcRtName, may be null; every other field is guaranteed non-null by the
        // checks above.
        this.rentType = rentType;
    }

    @Override
    public String qcRtName() {
        return qcRtName;
    }

    @Override
    public String rentTypeName() {
        return rentTypeName;
    }

    @Override
    public String modelHeadImgUrl() {
        return modelHeadImgUrl;
    }

    @Override
    public String orderNo() {
        return orderNo;
    }

    @Override
    public String orderStatusName() {
        return orderStatusName;
    }

    @Override
    public String displayRemark() {
        return displayRemark;
    }

    @Nullable
    @Override
    public String hcRtName() {
        return hcRtName;
    }

    @Override
    public String orderStatus() {
        return orderStatus;
    }

    @Nullable
    @Override
    public String rentType() {
        return rentType;
    }

    @Override
    public String toString() {
        // Nullable fields print as "null" through string concatenation, so toString never throws
        // on them.
        return "Order{"
                + "qcRtName=" + qcRtName + ", "
                + "rentTypeName=" + rentTypeName + ", "
                + "modelHeadImgUrl=" + modelHeadImgUrl + ", "
                + "orderNo=" + orderNo + ", "
                + "orderStatusName=" + orderStatusName + ", "
                + "displayRemark=" + displayRemark + ", "
                + "hcRtName=" + hcRtName + ", "
                + "orderStatus=" + orderStatus + ", "
                + "rentType=" + rentType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CarOrders.Order implementation can match, because its values are read through the
        // accessors.
        if (o instanceof CarOrders.Order) {
            CarOrders.Order that = (CarOrders.Order) o;
            return (this.qcRtName.equals(that.qcRtName()))
                    && (this.rentTypeName.equals(that.rentTypeName()))
                    && (this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.orderStatusName.equals(that.orderStatusName()))
                    && (this.displayRemark.equals(that.displayRemark()))
                    && ((this.hcRtName == null) ? (that.hcRtName() == null) : this.hcRtName.equals(that.hcRtName()))
                    && (this.orderStatus.equals(that.orderStatus()))
                    && ((this.rentType == null) ? (that.rentType() == null) : this.rentType.equals(that.rentType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.qcRtName.hashCode();
        h *= 1000003;
        h ^= this.rentTypeName.hashCode();
        h *= 1000003;
        h ^= this.modelHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        h *= 1000003;
        h ^= this.orderStatusName.hashCode();
        h *= 1000003;
        h ^= this.displayRemark.hashCode();
        h *= 1000003;
        // A null hcRtName contributes 0 to the hash, so two orders that differ only by both being
        // null here still hash the same, matching equals.
        h ^= (hcRtName == null) ? 0 : this.hcRtName.hashCode();
        h *= 1000003;
        h ^= this.orderStatus.hashCode();
        h *= 1000003;
        // A null rentType also counts as 0, keeping hashCode consistent with the null-aware
        // comparison in equals.
        h ^= (rentType == null) ? 0 : this.rentType.hashCode();
        return h;
    }

}
