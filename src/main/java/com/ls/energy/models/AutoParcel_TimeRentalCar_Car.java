/*
 * Holds one car entry in a TimeRentalCar response and supports Android Parcels. The constructor
 * requires nine of its ten string fields. modelHeadImgUrl may be null, so only that field gets
 * null-aware handling in equals and hashCode and a @Nullable accessor. writeToParcel and the
 * private Parcel constructor carry all eleven fields in one fixed order, and CREATOR joins the two
 * so instances can pass through Parcels.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_TimeRentalCar_Car extends TimeRentalCar.Car {

    private final String modelId;
    private final String equipId;
    private final double distance;
    private final String mileage;
    private final String licenseNo;
    private final String modelName;
    private final String modelHeadImgUrl;
    private final String gearBox;
    private final String loadNum;
    private final String pricingName;
    private final String soc;

    AutoParcel_TimeRentalCar_Car(
            String modelId,
            String equipId,
            double distance,
            String mileage,
            String licenseNo,
            String modelName,
            String modelHeadImgUrl,
            String gearBox,
            String loadNum,
            String pricingName,
            String soc) {
        // The null checks run in parameter order, and the first null argument is named in the
        // exception message. distance is a primitive and needs no check.
        if (modelId == null) {
            throw new NullPointerException("Null modelId");
        }
        this.modelId = modelId;
        if (equipId == null) {
            throw new NullPointerException("Null equipId");
        }
        this.equipId = equipId;
        this.distance = distance;
        if (mileage == null) {
            throw new NullPointerException("Null mileage");
        }
        this.mileage = mileage;
        if (licenseNo == null) {
            throw new NullPointerException("Null licenseNo");
        }
        this.licenseNo = licenseNo;
        if (modelName == null) {
            throw new NullPointerException("Null modelName");
        }
        this.modelName = modelName;
        // modelHeadImgUrl is stored without a check, so null is a legal value that must survive
        // every method below.
        this.modelHeadImgUrl = modelHeadImgUrl;
        if (gearBox == null) {
            throw new NullPointerException("Null gearBox");
        }
        this.gearBox = gearBox;
        if (loadNum == null) {
            throw new NullPointerException("Null loadNum");
        }
        this.loadNum = loadNum;
        if (pricingName == null) {
            throw new NullPointerException("Null pricingName");
        }
        this.pricingName = pricingName;
        if (soc == null) {
            throw new NullPointerException("Null soc");
        }
        this.soc = soc;
    }

    @Override
    public String modelId() {
        return modelId;
    }

    @Override
    public String equipId() {
        return equipId;
    }

    @Override
    public double distance() {
        return distance;
    }

    @Override
    public String mileage() {
        return mileage;
    }

    @Override
    public String licenseNo() {
        return licenseNo;
    }

    @Override
    public String modelName() {
        return modelName;
    }

    /**
     * This is the only accessor here that can return null.
     */
    @Nullable
    @Override
    public String modelHeadImgUrl() {
        return modelHeadImgUrl;
    }

    @Override
    public String gearBox() {
        return gearBox;
    }

    @Override
    public String loadNum() {
        return loadNum;
    }

    @Override
    public String pricingName() {
        return pricingName;
    }

    @Override
    public String soc() {
        return soc;
    }

    @Override
    public String toString() {
        return "Car{"
                + "modelId=" + modelId
                + ", equipId=" + equipId
                + ", distance=" + distance
                + ", mileage=" + mileage
                + ", licenseNo=" + licenseNo
                + ", modelName=" + modelName
                + ", modelHeadImgUrl=" + modelHeadImgUrl
                + ", gearBox=" + gearBox
                + ", loadNum=" + loadNum
                + ", pricingName=" + pricingName
                + ", soc=" + soc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimeRentalCar.Car) {
            TimeRentalCar.Car that = (TimeRentalCar.Car) o;
            // distance is compared by its raw bits, as Double.equals does, so NaN matches NaN and
            // 0.0 differs from -0.0. modelHeadImgUrl counts as equal when both sides are null or
            // both hold equal strings. The null test comes first because calling equals on a null
            // field would throw.
            return (this.modelId.equals(that.modelId()))
                    && (this.equipId.equals(that.equipId()))
                    && (Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.distance()))
                    && (this.mileage.equals(that.mileage()))
                    && (this.licenseNo.equals(that.licenseNo()))
                    && (this.modelName.equals(that.modelName()))
                    && ((this.modelHeadImgUrl == null) ? (that.modelHeadImgUrl() == null) : this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
                    && (this.gearBox.equals(that.gearBox()))
                    && (this.loadNum.equals(that.loadNum()))
                    && (this.pricingName.equals(that.pricingName()))
                    && (this.soc.equals(that.soc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeded with 1000003. Each field's hash is xored in and the total is multiplied by
        // 1000003 before the next field, in the same order that equals checks them.
        int h = 1000003;
        h ^= modelId.hashCode();
        h *= 1000003;
        h ^= equipId.hashCode();
        h *= 1000003;
        // Folds the 64 bits of distance to 32: it xors the high half onto the whole, then the
        // compound assignment keeps the low 32 bits of h xored with that result. For distance 2.5
        // the bits are 0x4004000000000000 and the high half is 0x40040000, so h is xored with
        // 0x40040000.
        h ^= (Double.doubleToLongBits(distance) >>> 32) ^ Double.doubleToLongBits(distance);
        h *= 1000003;
        h ^= mileage.hashCode();
        h *= 1000003;
        h ^= licenseNo.hashCode();
        h *= 1000003;
        h ^= modelName.hashCode();
        h *= 1000003;
        // A null modelHeadImgUrl adds 0, which matches equals treating two nulls as equal.
        h ^= (modelHeadImgUrl == null) ? 0 : modelHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= gearBox.hashCode();
        h *= 1000003;
        h ^= loadNum.hashCode();
        h *= 1000003;
        h ^= pricingName.hashCode();
        h *= 1000003;
        h ^= soc.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_TimeRentalCar_Car> CREATOR = new Parcelable.Creator<AutoParcel_TimeRentalCar_Car>() {
        @Override
        public AutoParcel_TimeRentalCar_Car createFromParcel(Parcel in) {
            return new AutoParcel_TimeRentalCar_Car(in);
        }

        @Override
        public AutoParcel_TimeRentalCar_Car[] newArray(int size) {
            return new AutoParcel_TimeRentalCar_Car[size];
        }
    };

    /**
     * Reads eleven values in the order writeToParcel writes them. The Double read for distance is
     * unboxed into the double parameter. A null modelHeadImgUrl comes back as null and is
     * accepted, while a null in any other string field meets the public constructor's checks.
     */
    private AutoParcel_TimeRentalCar_Car(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(modelId);
        dest.writeValue(equipId);
        // distance is boxed to Double here, which is why the reading side casts to Double.
        dest.writeValue(distance);
        dest.writeValue(mileage);
        dest.writeValue(licenseNo);
        dest.writeValue(modelName);
        // writeValue accepts null and records it, so a missing image url comes back as null.
        dest.writeValue(modelHeadImgUrl);
        dest.writeValue(gearBox);
        dest.writeValue(loadNum);
        dest.writeValue(pricingName);
        dest.writeValue(soc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CL is set after CREATOR in initialization order, but CREATOR only reads it inside
     * createFromParcel, after the class is fully initialized.
     */
    private static final ClassLoader CL = AutoParcel_TimeRentalCar_Car.class.getClassLoader();

}
