/*
 * Holds five nullable values for a long-rental order, two shop and city pairs marked by the qc and
 * hc prefixes plus a time string, as an immutable object that can travel through an Android
 * Parcel. Builder collects the values and build() hands them to the private constructor. The
 * CREATOR rebuilds an instance by reading the values back in the same order writeToParcel wrote
 * them. equals and hashCode go field by field and treat two nulls as equal.
 */
package com.ls.energy.services;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.models.ShopMarkers;

import java.util.BitSet;

final class AutoParcel_LongRentalOrderParams extends LongRentalOrderParams {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Parcelable.Creator<AutoParcel_LongRentalOrderParams> CREATOR = new Parcelable.Creator<AutoParcel_LongRentalOrderParams>() {
        @Override
        public AutoParcel_LongRentalOrderParams createFromParcel(Parcel in) {
            return new AutoParcel_LongRentalOrderParams(in);
        }

        @Override
        public AutoParcel_LongRentalOrderParams[] newArray(int size) {
            return new AutoParcel_LongRentalOrderParams[size];
        }
    };
    /**
     * Class loader passed to Parcel.readValue so that the classes of values read back, such as the
     * ShopMarkers.Shop objects, can be loaded during unmarshalling.
     */
    private static final ClassLoader CL = AutoParcel_LongRentalOrderParams.class.getClassLoader();
    private final ShopMarkers.Shop qcShop;
    private final String qcCity;
    private final ShopMarkers.Shop hcShop;
    private final String hcCity;
    private final String time;

    /**
     * Stores each argument as given with no null checks, because every property is nullable; being
     * private, it is reached only from Builder.build and the Parcel constructor.
     */
    private AutoParcel_LongRentalOrderParams(
            ShopMarkers.Shop qcShop,
            String qcCity,
            ShopMarkers.Shop hcShop,
            String hcCity,
            String time) {
        this.qcShop = qcShop;
        this.qcCity = qcCity;
        this.hcShop = hcShop;
        this.hcCity = hcCity;
        this.time = time;
    }

    @Nullable
    @Override
    public ShopMarkers.Shop qcShop() {
        return qcShop;
    }

    @Nullable
    @Override
    public String qcCity() {
        return qcCity;
    }

    @Nullable
    @Override
    public ShopMarkers.Shop hcShop() {
        return hcShop;
    }

    @Nullable
    @Override
    public String hcCity() {
        return hcCity;
    }

    @Nullable
    @Override
    public String time() {
        return time;
    }

    @Override
    public String toString() {
        return "LongRentalOrderParams{"
                + "qcShop=" + qcShop + ", "
                + "qcCity=" + qcCity + ", "
                + "hcShop=" + hcShop + ", "
                + "hcCity=" + hcCity + ", "
                + "time=" + time
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LongRentalOrderParams) {
            LongRentalOrderParams that = (LongRentalOrderParams) o;
            // Compares through the other object's accessors, so any LongRentalOrderParams
            // implementation holding the same five values is equal; a null field matches only a
            // null value on the other side.
            return ((this.qcShop == null) ? (that.qcShop() == null) : this.qcShop.equals(that.qcShop()))
                    && ((this.qcCity == null) ? (that.qcCity() == null) : this.qcCity.equals(that.qcCity()))
                    && ((this.hcShop == null) ? (that.hcShop() == null) : this.hcShop.equals(that.hcShop()))
                    && ((this.hcCity == null) ? (that.hcCity() == null) : this.hcCity.equals(that.hcCity()))
                    && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // the field's hash, using 0 for null, with silent int wraparound; each field is mixed at a
        // different depth, so swapping the qcCity and hcCity values generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (qcShop == null) ? 0 : this.qcShop.hashCode();
        h *= 1000003;
        h ^= (qcCity == null) ? 0 : this.qcCity.hashCode();
        h *= 1000003;
        h ^= (hcShop == null) ? 0 : this.hcShop.hashCode();
        h *= 1000003;
        h ^= (hcCity == null) ? 0 : this.hcCity.hashCode();
        h *= 1000003;
        h ^= (time == null) ? 0 : this.time.hashCode();
        return h;
    }

    /**
     * Reads the five values in exactly the order writeToParcel writes them (qcShop, qcCity,
     * hcShop, hcCity, time); reordering either side would swap fields or make a cast throw
     * ClassCastException.
     */
    private AutoParcel_LongRentalOrderParams(Parcel in) {
        this(
            (ShopMarkers.Shop) in.readValue(CL),
            (String) in.readValue(CL),
            (ShopMarkers.Shop) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    /**
     * writeValue records a type tag with each value and accepts null, which lets the Parcel
     * constructor restore absent fields as null; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.qcShop);
        dest.writeValue(this.qcCity);
        dest.writeValue(this.hcShop);
        dest.writeValue(this.hcCity);
        dest.writeValue(this.time);
    }

    /**
     * Zero declares that the written contents include no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each setter only stores its value and returns this for chaining; a property never set stays
     * null, and build() passes it on unchanged.
     */
    static final class Builder extends LongRentalOrderParams.Builder {
        private ShopMarkers.Shop qcShop;
        private String qcCity;
        private ShopMarkers.Shop hcShop;
        private String hcCity;
        private String time;
        private final BitSet mSetFields = new BitSet();

        Builder() {
        }

        /**
         * Seeds the builder with every value of source, so calling build() with no other setter
         * calls yields an instance equal to source.
         */
        Builder(LongRentalOrderParams source) {
            this.qcShop(source.qcShop());
            this.qcCity(source.qcCity());
            this.hcShop(source.hcShop());
            this.hcCity(source.hcCity());
            this.time(source.time());
        }

        @Override
        public LongRentalOrderParams.Builder qcShop(ShopMarkers.Shop qcShop) {
            this.qcShop = qcShop;
            return this;
        }

        @Override
        public LongRentalOrderParams.Builder qcCity(String qcCity) {
            this.qcCity = qcCity;
            return this;
        }

        @Override
        public LongRentalOrderParams.Builder hcShop(ShopMarkers.Shop hcShop) {
            this.hcShop = hcShop;
            return this;
        }

        @Override
        public LongRentalOrderParams.Builder hcCity(String hcCity) {
            this.hcCity = hcCity;
            return this;
        }

        @Override
        public LongRentalOrderParams.Builder time(String time) {
            this.time = time;
            return this;
        }

        @Override
        public LongRentalOrderParams build() {
            if (mSetFields.cardinality() < 0) {
                StringBuilder missing = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_LongRentalOrderParams(
                this.qcShop,
                this.qcCity,
                this.hcShop,
                this.hcCity,
                this.time);
        }
    }

}
