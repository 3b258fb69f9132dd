/*
 * Holds one pricing line of an order detail as eight immutable String values and returns them
 * through the accessors that OrderDetail.PrcChargeDetListBean declares. The constructor stores
 * every argument without checks, so each may be null. toString, equals and hashCode visit the
 * fields in the same declaration order.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_OrderDetail_PrcChargeDetListBean extends OrderDetail.PrcChargeDetListBean {
    private final String amount;
    private final String needFlag;
    private final String itemName;
    private final String price;
    private final String itemUnits;
    private final String itemDesc;
    private final String itemCode;
    private final String pricingAmt;

    /**
     * Argument order matches field order. Since all eight parameters are Strings, swapping two of
     * them still compiles but stores each value under the wrong name.
     */
    AutoParcel_OrderDetail_PrcChargeDetListBean(
            String amount,
            String needFlag,
            String itemName,
            String price,
            String itemUnits,
            String itemDesc,
            String itemCode,
            String pricingAmt) {
        this.amount = amount;
        this.needFlag = needFlag;
        this.itemName = itemName;
        this.price = price;
        this.itemUnits = itemUnits;
        this.itemDesc = itemDesc;
        this.itemCode = itemCode;
        this.pricingAmt = pricingAmt;
    }

    /**
     * Amounts, prices and units are kept as the text passed in; nothing here parses them. A caller
     * doing arithmetic must convert them and handle null or malformed text itself.
     */
    @Nullable
    @Override
    public String amount() {
        return amount;
    }

    @Nullable
    @Override
    public String needFlag() {
        return needFlag;
    }

    @Nullable
    @Override
    public String itemName() {
        return itemName;
    }

    @Nullable
    @Override
    public String price() {
        return price;
    }

    @Nullable
    @Override
    public String itemUnits() {
        return itemUnits;
    }

    @Nullable
    @Override
    public String itemDesc() {
        return itemDesc;
    }

    @Nullable
    @Override
    public String itemCode() {
        return itemCode;
    }

    @Nullable
    @Override
    public String pricingAmt() {
        return pricingAmt;
    }

    @Override
    public String toString() {
        return "PrcChargeDetListBean{"
                + "amount=" + amount
                + ", needFlag=" + needFlag
                + ", itemName=" + itemName
                + ", price=" + price
                + ", itemUnits=" + itemUnits
                + ", itemDesc=" + itemDesc
                + ", itemCode=" + itemCode
                + ", pricingAmt=" + pricingAmt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OrderDetail.PrcChargeDetListBean and compares it through its accessors. A
        // null argument or any other type ends at return false.
        if (o instanceof OrderDetail.PrcChargeDetListBean) {
            OrderDetail.PrcChargeDetListBean that = (OrderDetail.PrcChargeDetListBean) o;
            // A field pair matches when both are null or when String.equals holds, so the
            // comparison is exact: case and surrounding whitespace count.
            return (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
                    && (this.needFlag == null ? that.needFlag() == null : this.needFlag.equals(that.needFlag()))
                    && (this.itemName == null ? that.itemName() == null : this.itemName.equals(that.itemName()))
                    && (this.price == null ? that.price() == null : this.price.equals(that.price()))
                    && (this.itemUnits == null ? that.itemUnits() == null : this.itemUnits.equals(that.itemUnits()))
                    && (this.itemDesc == null ? that.itemDesc() == null : this.itemDesc.equals(that.itemDesc()))
                    && (this.itemCode == null ? that.itemCode() == null : this.itemCode.equals(that.itemCode()))
                    && (this.pricingAmt == null ? that.pricingAmt() == null : this.pricingAmt.equals(that.pricingAmt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields the same way as the other value classes: multiply by 1000003, then XOR
        // in the field's hash, or 0 for null, in field order. With all eight fields null the
        // result is still a fixed value, shared by every such instance.
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (needFlag == null) ? 0 : needFlag.hashCode();
        h *= 1000003;
        h ^= (itemName == null) ? 0 : itemName.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (itemUnits == null) ? 0 : itemUnits.hashCode();
        h *= 1000003;
        h ^= (itemDesc == null) ? 0 : itemDesc.hashCode();
        h *= 1000003;
        h ^= (itemCode == null) ? 0 : itemCode.hashCode();
        h *= 1000003;
        h ^= (pricingAmt == null) ? 0 : pricingAmt.hashCode();
        return h;
    }

}
