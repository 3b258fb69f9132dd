/*
 * Holds one priced item of a charge order as eight immutable strings. The constructor rejects null
 * for amount, itemName, itemDesc, itemCode and pricingAmt, and lets needFlag, price and itemUnits
 * be null. equals and hashCode follow the same split: they compare and hash the three nullable
 * fields null-safely and the other five directly.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_ChargeOrderDetail_Cost extends ChargeOrderDetail.Cost {
    private final String amount;
    private final String needFlag;
    private final String itemName;
    private final String price;
    private final String itemUnits;
    private final String itemDesc;
    private final String itemCode;
    private final String pricingAmt;

    /**
     * Checks run in parameter order, interleaved with unchecked assignments, so the
     * NullPointerException names the first null among the five required arguments.
     */
    AutoParcel_ChargeOrderDetail_Cost(
            String amount,
            String needFlag,
            String itemName,
            String price,
            String itemUnits,
            String itemDesc,
            String itemCode,
            String pricingAmt) {
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        // No check here: needFlag, price and itemUnits are the nullable fields, matching the
        // @Nullable on their accessors.
        this.needFlag = needFlag;
        if (itemName == null) {
            throw new NullPointerException("Null itemName");
        }
        this.itemName = itemName;
        this.price = price;
        this.itemUnits = itemUnits;
        if (itemDesc == null) {
            throw new NullPointerException("Null itemDesc");
        }
        this.itemDesc = itemDesc;
        if (itemCode == null) {
            throw new NullPointerException("Null itemCode");
        }
        this.itemCode = itemCode;
        if (pricingAmt == null) {
            throw new NullPointerException("Null pricingAmt");
        }
        this.pricingAmt = pricingAmt;
    }

    @Override
	public String amount() {
        return amount;
    }

    @Nullable
	@Override
    public String needFlag() {
        return needFlag;
    }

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

    @Override
	public String itemDesc() {
        return itemDesc;
    }

    @Override
	public String itemCode() {
        return itemCode;
    }

    @Override
	public String pricingAmt() {
        return pricingAmt;
    }

    @Override
	public String toString() {
        return "Cost{"
             + "amount=" + amount + ", "
             + "needFlag=" + needFlag + ", "
             + "itemName=" + itemName + ", "
             + "price=" + price + ", "
             + "itemUnits=" + itemUnits + ", "
             + "itemDesc=" + itemDesc + ", "
             + "itemCode=" + itemCode + ", "
             + "pricingAmt=" + pricingAmt
            + "}";
    }

    @Override
	public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ChargeOrderDetail.Cost and reads the other side through its accessors; for
        // the nullable fields, two nulls compare equal and a null against a non-null does not.
        if (o instanceof ChargeOrderDetail.Cost) {
            ChargeOrderDetail.Cost that = (ChargeOrderDetail.Cost) o;
            return (this.amount.equals(that.amount()))
                 && ((this.needFlag == null) ? (that.needFlag() == null) : this.needFlag.equals(that.needFlag()))
                 && (this.itemName.equals(that.itemName()))
                 && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
                 && ((this.itemUnits == null) ? (that.itemUnits() == null) : this.itemUnits.equals(that.itemUnits()))
                 && (this.itemDesc.equals(that.itemDesc()))
                 && (this.itemCode.equals(that.itemCode()))
                 && (this.pricingAmt.equals(that.pricingAmt()));
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR scheme as ChargeOrderDetail over all eight fields
     * in equals order; each null field contributes 0.
     */
    @Override
	public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.amount.hashCode();
        h *= 1000003;
        h ^= (needFlag == null) ? 0 : this.needFlag.hashCode();
        h *= 1000003;
        h ^= this.itemName.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (itemUnits == null) ? 0 : this.itemUnits.hashCode();
        h *= 1000003;
        h ^= this.itemDesc.hashCode();
        h *= 1000003;
        h ^= this.itemCode.hashCode();
        h *= 1000003;
        h ^= this.pricingAmt.hashCode();
        return h;
    }

}
