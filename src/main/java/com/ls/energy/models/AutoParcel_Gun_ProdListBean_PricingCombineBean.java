/*
 * Holds one pricing-section entry, a description and a name, as an immutable value that can be
 * sent through an Android Parcel; either string may be null. equals and hashCode compare the two
 * strings with null-aware checks. writeToParcel and the Parcel constructor move them in the same
 * fixed order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Gun_ProdListBean_PricingCombineBean extends Gun.ProdListBean.PricingCombineBean {
    public static final Parcelable.Creator<AutoParcel_Gun_ProdListBean_PricingCombineBean> CREATOR
            = new Parcelable.Creator<AutoParcel_Gun_ProdListBean_PricingCombineBean>() {
        @Override
        public AutoParcel_Gun_ProdListBean_PricingCombineBean createFromParcel(Parcel in) {
            return new AutoParcel_Gun_ProdListBean_PricingCombineBean(in);
        }

        @Override
        public AutoParcel_Gun_ProdListBean_PricingCombineBean[] newArray(int size) {
            return new AutoParcel_Gun_ProdListBean_PricingCombineBean[size];
        }
    };

    /**
     * Used by readValue to resolve the classes of values in the parcel; here both values are
     * strings.
     */
    private static final ClassLoader CL = AutoParcel_Gun_ProdListBean_PricingCombineBean.class.getClassLoader();

    private final String pricingSectDesc;
    private final String pricingSectName;

    AutoParcel_Gun_ProdListBean_PricingCombineBean(
            String pricingSectDesc,
            String pricingSectName) {
        this.pricingSectDesc = pricingSectDesc;
        this.pricingSectName = pricingSectName;
    }

    @Nullable
    @Override
    public String pricingSectDesc() {
        return pricingSectDesc;
    }

    @Nullable
    @Override
    public String pricingSectName() {
        return pricingSectName;
    }

    @Override
    public String toString() {
        return "PricingCombineBean{"
                + "pricingSectDesc=" + pricingSectDesc + ", "
                + "pricingSectName=" + pricingSectName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Gun.ProdListBean.PricingCombineBean) {
            Gun.ProdListBean.PricingCombineBean that = (Gun.ProdListBean.PricingCombineBean) o;
            // Matches any PricingCombineBean by its accessor values, so two instances with both
            // fields null are equal.
            return (this.pricingSectDesc == null ? that.pricingSectDesc() == null : this.pricingSectDesc.equals(that.pricingSectDesc()))
                    && (this.pricingSectName == null ? that.pricingSectName() == null : this.pricingSectName.equals(that.pricingSectName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null, each XOR adds 0. h goes from 1 to 1000003, then to 1000003 ×
        // 1000003, which wraps around the int range to -721379959. Every all-null instance
        // therefore shares that hash.
        int h = 1;
        h *= 1000003;
        h ^= (pricingSectDesc == null) ? 0 : this.pricingSectDesc.hashCode();
        h *= 1000003;
        h ^= (pricingSectName == null) ? 0 : this.pricingSectName.hashCode();
        return h;
    }

    private AutoParcel_Gun_ProdListBean_PricingCombineBean(Parcel in) {
        // The first value read is the description and the second is the name, matching the write
        // order in writeToParcel.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pricingSectDesc);
        dest.writeValue(pricingSectName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
