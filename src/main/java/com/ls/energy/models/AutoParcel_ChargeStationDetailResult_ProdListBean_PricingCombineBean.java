/*
 * Immutable pricing section made of a name and a description, with value equality and Android
 * Parcel support; its type matches the items of a product's pricingCombine list. The constructor
 * rejects nulls, which lets equals, hashCode and toString use both fields directly. writeToParcel
 * writes name then description, and CREATOR reads them back in that order through the private
 * Parcel constructor, so the same null checks apply to unparcelled data.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean
        extends ChargeStationDetailResult.ProdListBean.PricingCombineBean {

    private final String pricingSectName;
    private final String pricingSectDesc;

    AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean(
            String pricingSectName,
            String pricingSectDesc) {
        // A null name throws before any field is set; a null description is checked only after the
        // name has passed.
        if (pricingSectName == null) {
            throw new NullPointerException("Null pricingSectName");
        }
        this.pricingSectName = pricingSectName;
        if (pricingSectDesc == null) {
            throw new NullPointerException("Null pricingSectDesc");
        }
        this.pricingSectDesc = pricingSectDesc;
    }

    @Override
    public String pricingSectName() {
        return pricingSectName;
    }

    @Override
    public String pricingSectDesc() {
        return pricingSectDesc;
    }

    @Override
    public String toString() {
        return "PricingCombineBean{"
                + "pricingSectName=" + pricingSectName
                + ", pricingSectDesc=" + pricingSectDesc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PricingCombineBean by comparing both strings through the other object's
        // accessors, so two instances holding equal text are equal.
        if (o instanceof ChargeStationDetailResult.ProdListBean.PricingCombineBean) {
            ChargeStationDetailResult.ProdListBean.PricingCombineBean that = (ChargeStationDetailResult.ProdListBean.PricingCombineBean) o;
            return this.pricingSectName.equals(that.pricingSectName())
                    && this.pricingSectDesc.equals(that.pricingSectDesc());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as the other models: the running value is multiplied by 1000003 and the next
        // field's hash is XORed in, for the name first and then the description.
        int h = 1;
        h *= 1000003;
        h ^= this.pricingSectName.hashCode();
        h *= 1000003;
        h ^= this.pricingSectDesc.hashCode();
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name first, then description; swapping these lines without swapping the reads below
        // would exchange the two values after a round trip.
        dest.writeValue(this.pricingSectName);
        dest.writeValue(this.pricingSectDesc);
    }

    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean[size];
        }
    };

    /**
     * Both values come back through readValue with this class's loader and are cast to String,
     * then checked for null by the main constructor.
     */
    private AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean.class.getClassLoader();

}
