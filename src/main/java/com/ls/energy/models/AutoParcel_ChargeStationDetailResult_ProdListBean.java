/*
 * Immutable product entry holding a name, an id and a list of pricing-combine items, with value
 * equality and Android Parcel support. The constructor rejects nulls, so the other methods can use
 * every field without checks. writeToParcel writes the three fields in a fixed order. CREATOR
 * rebuilds an instance by reading them back in that same order through the private Parcel
 * constructor, which passes through the same null checks.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ChargeStationDetailResult_ProdListBean extends ChargeStationDetailResult.ProdListBean {

    private final String prodName;
    private final String prodId;
    private final List<ChargeStationDetailResult.ProdListBean.PricingCombineBean> pricingCombine;

    AutoParcel_ChargeStationDetailResult_ProdListBean(
            String prodName,
            String prodId,
            List<ChargeStationDetailResult.ProdListBean.PricingCombineBean> pricingCombine) {
        // Each check runs before its field is assigned, so a null read from a Parcel also throws
        // here instead of yielding a partly filled object.
        if (prodName == null) {
            throw new NullPointerException("Null prodName");
        }
        this.prodName = prodName;
        if (prodId == null) {
            throw new NullPointerException("Null prodId");
        }
        this.prodId = prodId;
        if (pricingCombine == null) {
            throw new NullPointerException("Null pricingCombine");
        }
        this.pricingCombine = pricingCombine;
    }

    @Override
    public String prodName() {
        return prodName;
    }

    @Override
    public String prodId() {
        return prodId;
    }

    @Override
    public List<ChargeStationDetailResult.ProdListBean.PricingCombineBean> pricingCombine() {
        return pricingCombine;
    }

    @Override
    public String toString() {
        return "ProdListBean{"
                + "prodName=" + prodName
                + ", prodId=" + prodId
                + ", pricingCombine=" + pricingCombine
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ProdListBean, not just this class, and reads the other side through its
        // accessors; the list comparison follows List.equals, so the same items in another order
        // do not match.
        if (o instanceof ChargeStationDetailResult.ProdListBean) {
            ChargeStationDetailResult.ProdListBean that = (ChargeStationDetailResult.ProdListBean) o;
            return this.prodName.equals(that.prodName())
                    && this.prodId.equals(that.prodId())
                    && this.pricingCombine.equals(that.pricingCombine());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and then XORing in
        // the field's hash; the first step turns h from 1 into 1000003, and later products wrap
        // around on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.prodName.hashCode();
        h *= 1000003;
        h ^= this.prodId.hashCode();
        h *= 1000003;
        h ^= this.pricingCombine.hashCode();
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor, because Parcel values
        // carry no field names.
        dest.writeValue(this.prodName);
        dest.writeValue(this.prodId);
        dest.writeValue(this.pricingCombine);
    }

    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ProdListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ProdListBean>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_ProdListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_ProdListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_ProdListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_ProdListBean[size];
        }
    };

    /**
     * The list cast is unchecked, so items of an unexpected type only fail when they are later
     * used as PricingCombineBean.
     */
    private AutoParcel_ChargeStationDetailResult_ProdListBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List<ChargeStationDetailResult.ProdListBean.PricingCombineBean>) in.readValue(CL));
    }

    /**
     * Declared after CREATOR, but only read inside createFromParcel, which cannot run before class
     * initialization has set it.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_ProdListBean.class.getClassLoader();

}
