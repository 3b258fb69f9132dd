/*
 * Immutable value for one product entry of a station: a name, an id and a list of
 * PricingCombineBean, all three required to be non-null. Accessors, equals, hashCode and toString
 * cover those three fields. writeToParcel writes them in the same order the private Parcel
 * constructor reads them, and CREATOR rebuilds instances from that form through the same null
 * checks.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean extends ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean {

    private final String prodName;

    private final String prodId;

    private final List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean> pricingCombine;

    /**
     * Checks prodName, then prodId, then pricingCombine, so the first null of these names itself
     * in the NullPointerException. The list is stored without a copy.
     */
    AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean(
            String prodName,
            String prodId,
            List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean> pricingCombine) {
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
    public List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean> pricingCombine() {
        return pricingCombine;
    }

    @Override
    public String toString() {
        return "ProdListBean{"
                + "prodName=" + prodName + ", "
                + "prodId=" + prodId + ", "
                + "pricingCombine=" + pricingCombine
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ProdListBean through its accessors, with no null branches because the
        // constructor forbids nulls in all three fields.
        if (o instanceof ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean) {
            ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean that = (ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean) o;
            return (this.prodName.equals(that.prodName()))
                    && (this.prodId.equals(that.prodId()))
                    && (this.pricingCombine.equals(that.pricingCombine()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR chain as the station class, over prodName, prodId and
        // pricingCombine in that order. The list's hash depends on element order, so the same
        // prices in another order usually hash differently and never compare equal.
        int h = 1;
        h *= 1000003;
        h ^= this.prodName.hashCode();
        h *= 1000003;
        h ^= this.prodId.hashCode();
        h *= 1000003;
        h ^= this.pricingCombine.hashCode();
        return h;
    }

    /**
     * Reads in write order; the raw List is resolved with CL so its PricingCombineBean entries can
     * be recreated before the constructor's null checks run.
     */
    private AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean(Parcel in) {
        this((String) in.readValue(CL),
                (String) in.readValue(CL),
                (List) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(prodName);
        dest.writeValue(prodId);
        dest.writeValue(pricingCombine);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public static entry Android uses to recreate this type from a Parcel, including as an
     * element of a ChcListBean's prodList.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean.class.getClassLoader();

}
