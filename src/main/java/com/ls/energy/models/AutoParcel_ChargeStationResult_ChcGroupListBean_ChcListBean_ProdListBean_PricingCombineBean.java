/*
 * Immutable wrapper around a single required pricingSectName string, with value equality, a hash
 * over that string and Parcel support. writeToParcel writes the one value, and the private Parcel
 * constructor reads it back and re-runs the null check. CREATOR exposes that path to Android.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean extends ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean {

    private final String pricingSectName;

    /**
     * Rejects null so that equals and hashCode can call the string's methods without a guard.
     */
    AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean(
            String pricingSectName) {
        if (pricingSectName == null) {
            throw new NullPointerException("Null pricingSectName");
        }
        this.pricingSectName = pricingSectName;
    }

    @Override
    public String pricingSectName() {
        return pricingSectName;
    }

    @Override
    public String toString() {
        return "PricingCombineBean{"
                + "pricingSectName=" + pricingSectName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PricingCombineBean with an equal pricingSectName matches, whatever its concrete
        // class.
        if (o instanceof ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean) {
            ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean that = (ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean) o;
            return (this.pricingSectName.equals(that.pricingSectName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked value: starting from 1, the multiply gives 1000003, so the result is 1000003 XOR
        // pricingSectName.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.pricingSectName.hashCode();
        return h;
    }

    /**
     * A parcel holding null at this position fails the constructor's check with
     * NullPointerException instead of producing an instance.
     */
    private AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean(Parcel in) {
        this((String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pricingSectName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean.class.getClassLoader();

}
