/*
 * Holds one product entry of a Gun as an immutable value: a product name, an id, a mandatory type
 * and a list of pricing-combine entries, any of which may be null. The constructor stores the four
 * values as given, and the accessors return them. equals and hashCode compare the values field by
 * field against any Gun.ProdListBean through its accessors. Instances pass between Android
 * components through a Parcel: writeToParcel writes the four fields in declaration order, and
 * CREATOR rebuilds an instance by reading them back in that same order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Gun_ProdListBean extends Gun.ProdListBean {
    public static final Parcelable.Creator<AutoParcel_Gun_ProdListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_Gun_ProdListBean>() {
        @Override
        public AutoParcel_Gun_ProdListBean createFromParcel(Parcel in) {
            return new AutoParcel_Gun_ProdListBean(in);
        }

        @Override
        public AutoParcel_Gun_ProdListBean[] newArray(int size) {
            return new AutoParcel_Gun_ProdListBean[size];
        }
    };

    /**
     * Class loader passed to readValue so that the Parcelable entries inside the pricingCombine
     * list can be resolved when the parcel is read back.
     */
    private static final ClassLoader CL = AutoParcel_Gun_ProdListBean.class.getClassLoader();

    private final String prodName;
    private final String prodId;
    private final String mandatoryType;
    private final List<Gun.ProdListBean.PricingCombineBean> pricingCombine;

    AutoParcel_Gun_ProdListBean(
            String prodName,
            String prodId,
            String mandatoryType,
            List<Gun.ProdListBean.PricingCombineBean> pricingCombine) {
        this.prodName = prodName;
        this.prodId = prodId;
        this.mandatoryType = mandatoryType;
        this.pricingCombine = pricingCombine;
    }

    @Nullable
    @Override
    public String prodName() {
        return prodName;
    }

    @Nullable
    @Override
    public String prodId() {
        return prodId;
    }

    @Nullable
    @Override
    public String mandatoryType() {
        return mandatoryType;
    }

    @Nullable
    @Override
    public List<Gun.ProdListBean.PricingCombineBean> pricingCombine() {
        return pricingCombine;
    }

    @Override
    public String toString() {
        return "ProdListBean{"
                + "prodName=" + prodName + ", "
                + "prodId=" + prodId + ", "
                + "mandatoryType=" + mandatoryType + ", "
                + "pricingCombine=" + pricingCombine
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Gun.ProdListBean) {
            Gun.ProdListBean that = (Gun.ProdListBean) o;
            // Each pair of fields counts as equal when both are null or when equals holds, so a
            // null field never matches a non-null one.
            return (this.prodName == null ? that.prodName() == null : this.prodName.equals(that.prodName()))
                    && (this.prodId == null ? that.prodId() == null : this.prodId.equals(that.prodId()))
                    && (this.mandatoryType == null ? that.mandatoryType() == null : this.mandatoryType.equals(that.mandatoryType()))
                    && (this.pricingCombine == null ? that.pricingCombine() == null : this.pricingCombine.equals(that.pricingCombine()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, using 0 for null. This keeps equal objects on the same hash, including objects
        // with null fields.
        int h = 1;
        h *= 1000003;
        h ^= (prodName == null) ? 0 : this.prodName.hashCode();
        h *= 1000003;
        h ^= (prodId == null) ? 0 : this.prodId.hashCode();
        h *= 1000003;
        h ^= (mandatoryType == null) ? 0 : this.mandatoryType.hashCode();
        h *= 1000003;
        h ^= (pricingCombine == null) ? 0 : this.pricingCombine.hashCode();
        return h;
    }

    private AutoParcel_Gun_ProdListBean(Parcel in) {
        // The reads must mirror writeToParcel exactly, because readValue returns values in the
        // order they were written. Swapping two lines on either side would, for example, put the
        // id into prodName.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List<Gun.ProdListBean.PricingCombineBean>) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(prodName);
        dest.writeValue(prodId);
        dest.writeValue(mandatoryType);
        dest.writeValue(pricingCombine);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
