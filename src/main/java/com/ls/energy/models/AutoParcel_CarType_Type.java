/*
 * Holds one car type as four non-null Strings and can be written to and rebuilt from an Android
 * Parcel. writeToParcel writes MODEL_ID, MODEL_NAME, MILEAGE and modelHeadImgUrl in that order.
 * The Parcel constructor reads them back in the same order and delegates to the public
 * constructor, so a null read from the parcel fails the same check as a null argument. Instances
 * are also written as elements of CarType's list.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_CarType_Type extends CarType.Type {
    /**
     * Android finds this static field by name when rebuilding a Type, either directly or while
     * reading CarType's list.
     */
    public static final Parcelable.Creator<AutoParcel_CarType_Type> CREATOR = new Parcelable.Creator<AutoParcel_CarType_Type>() {
        @Override
        public AutoParcel_CarType_Type createFromParcel(Parcel in) {
            return new AutoParcel_CarType_Type(in);
        }

        @Override
        public AutoParcel_CarType_Type[] newArray(int size) {
            return new AutoParcel_CarType_Type[size];
        }
    };

    /**
     * Class loader handed to readValue when the Strings are read back.
     */
    private static final ClassLoader CL = AutoParcel_CarType_Type.class.getClassLoader();

    private final String MODEL_ID;
    private final String MODEL_NAME;
    private final String MILEAGE;
    private final String modelHeadImgUrl;

    /**
     * Four String parameters in a fixed order; swapping two compiles but stores values under the
     * wrong names, and the same order is used by writeToParcel.
     */
    AutoParcel_CarType_Type(
            String MODEL_ID,
            String MODEL_NAME,
            String MILEAGE,
            String modelHeadImgUrl) {
        // Each field is checked in order and the first null throws a NullPointerException naming
        // that field.
        if (MODEL_ID == null) {
            throw new NullPointerException("Null MODEL_ID");
        }
        this.MODEL_ID = MODEL_ID;
        if (MODEL_NAME == null) {
            throw new NullPointerException("Null MODEL_NAME");
        }
        this.MODEL_NAME = MODEL_NAME;
        if (MILEAGE == null) {
            throw new NullPointerException("Null MILEAGE");
        }
        this.MILEAGE = MILEAGE;
        if (modelHeadImgUrl == null) {
            throw new NullPointerException("Null modelHeadImgUrl");
        }
        this.modelHeadImgUrl = modelHeadImgUrl;
    }

    @Override
    public String MODEL_ID() {
        return MODEL_ID;
    }

    @Override
    public String MODEL_NAME() {
        return MODEL_NAME;
    }

    @Override
    public String MILEAGE() {
        return MILEAGE;
    }

    @Override
    public String modelHeadImgUrl() {
        return modelHeadImgUrl;
    }

    @Override
    public String toString() {
        return "Type{"
                + "MODEL_ID=" + MODEL_ID + ", "
                + "MODEL_NAME=" + MODEL_NAME + ", "
                + "MILEAGE=" + MILEAGE + ", "
                + "modelHeadImgUrl=" + modelHeadImgUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CarType.Type) {
            CarType.Type that = (CarType.Type) o;
            // Textual comparison through the other object's accessors, so any CarType.Type with
            // the same four strings matches.
            return (this.MODEL_ID.equals(that.MODEL_ID()))
                    && (this.MODEL_NAME.equals(that.MODEL_NAME()))
                    && (this.MILEAGE.equals(that.MILEAGE()))
                    && (this.modelHeadImgUrl.equals(that.modelHeadImgUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order as equals, multiplying by 1000003 before each XOR, so
        // equal types hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.MODEL_ID.hashCode();
        h *= 1000003;
        h ^= this.MODEL_NAME.hashCode();
        h *= 1000003;
        h ^= this.MILEAGE.hashCode();
        h *= 1000003;
        h ^= this.modelHeadImgUrl.hashCode();
        return h;
    }

    /**
     * Reads four values in write order; if the parcel was written with another order the fields
     * land under the wrong names without any error.
     */
    private AutoParcel_CarType_Type(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order requires the same change in the Parcel constructor above.
        dest.writeValue(this.MODEL_ID);
        dest.writeValue(this.MODEL_NAME);
        dest.writeValue(this.MILEAGE);
        dest.writeValue(this.modelHeadImgUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the flag mask is 0.
        return 0;
    }

}
