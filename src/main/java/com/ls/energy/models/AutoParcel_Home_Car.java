/*
 * Holds one immutable car record in the home models: a nullable head image URL, ten required
 * values and a double distance. It can be sent between Android components as a Parcelable. The
 * public constructor checks and stores every field. writeToParcel writes the eleven values in
 * declaration order, and CREATOR rebuilds an instance by reading them back in that same order
 * through the private Parcel constructor. Since the private constructor delegates to the public
 * one, a rebuilt object passes the same null checks as a new one.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Home_Car extends Home.Car {

    /**
     * Each String argument except modelHeadImgUrl must be non-null. The checks run in parameter
     * order, so when several are null the exception names the first one, for example "Null
     * modelId" before "Null equipId". distance is a primitive double and needs no check.
     */
    AutoParcel_Home_Car(
            String modelHeadImgUrl,
            String modelId,
            String equipId,
            double distance,
            String mileage,
            String licenseNo,
            String modelName,
            String gearBox,
            String loadNum,
            String pricingName,
            String soc) {
        // modelHeadImgUrl is stored without a check, so it may be null; equals, hashCode and
        // toString each handle that case separately.
        this.modelHeadImgUrl = modelHeadImgUrl;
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

    /**
     * All fields are final and set once in the constructor, so the hash code stays stable while an
     * instance sits in a hash-based collection.
     */
    private final String modelHeadImgUrl;
    private final String modelId;
    private final String equipId;
    private final double distance;
    private final String mileage;
    private final String licenseNo;
    private final String modelName;
    private final String gearBox;
    private final String loadNum;
    private final String pricingName;
    private final String soc;

    @Nullable
    @Override
    public String modelHeadImgUrl() {
        return modelHeadImgUrl;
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
        // A null modelHeadImgUrl is printed as the text "null" by string concatenation.
        return "Car{"
                + "modelHeadImgUrl=" + modelHeadImgUrl + ", "
                + "modelId=" + modelId + ", "
                + "equipId=" + equipId + ", "
                + "distance=" + distance + ", "
                + "mileage=" + mileage + ", "
                + "licenseNo=" + licenseNo + ", "
                + "modelName=" + modelName + ", "
                + "gearBox=" + gearBox + ", "
                + "loadNum=" + loadNum + ", "
                + "pricingName=" + pricingName + ", "
                + "soc=" + soc
                + "}";
    }

    /**
     * Any Home.Car counts as a match, not only this class, because the comparison reads the other
     * side through its accessor methods.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Home.Car) {
            Home.Car that = (Home.Car) o;
            // distance is compared by its bit pattern, not with ==. Two NaN values therefore count
            // as equal, while 0.0 and -0.0 do not, which keeps equals consistent with hashCode.
            return ((this.modelHeadImgUrl == null)
                    ? (that.modelHeadImgUrl() == null) : this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
                    && (this.modelId.equals(that.modelId()))
                    && (this.equipId.equals(that.equipId()))
                    && (Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.distance()))
                    && (this.mileage.equals(that.mileage()))
                    && (this.licenseNo.equals(that.licenseNo()))
                    && (this.modelName.equals(that.modelName()))
                    && (this.gearBox.equals(that.gearBox()))
                    && (this.loadNum.equals(that.loadNum()))
                    && (this.pricingName.equals(that.pricingName()))
                    && (this.soc.equals(that.soc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each XOR folds the fields in order, so swapping two
        // equal-typed values usually changes the result. A null modelHeadImgUrl contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (modelHeadImgUrl == null) ? 0 : this.modelHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= this.modelId.hashCode();
        h *= 1000003;
        h ^= this.equipId.hashCode();
        h *= 1000003;
        // The 64-bit pattern of distance is folded by XOR-ing its high half onto itself, and the
        // compound ^= then narrows it to int. For 1.0 the bits 0x3FF0000000000000 become
        // 0x3FF00000 before mixing.
        h ^= (Double.doubleToLongBits(this.distance) >>> 32) ^ Double.doubleToLongBits(this.distance);
        h *= 1000003;
        h ^= this.mileage.hashCode();
        h *= 1000003;
        h ^= this.licenseNo.hashCode();
        h *= 1000003;
        h ^= this.modelName.hashCode();
        h *= 1000003;
        h ^= this.gearBox.hashCode();
        h *= 1000003;
        h ^= this.loadNum.hashCode();
        h *= 1000003;
        h ^= this.pricingName.hashCode();
        h *= 1000003;
        h ^= this.soc.hashCode();
        return h;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<AutoParcel_Home_Car> CREATOR
            = new Parcelable.Creator<AutoParcel_Home_Car>() {
        @Override
        public AutoParcel_Home_Car createFromParcel(Parcel in) {
            return new AutoParcel_Home_Car(in);
        }

        @Override
        public AutoParcel_Home_Car[] newArray(int size) {
            return new AutoParcel_Home_Car[size];
        }
    };

    /**
     * This class loader is handed to each readValue call when values are read back.
     */
    private static final ClassLoader CL = AutoParcel_Home_Car.class.getClassLoader();

    /**
     * The reads must keep exactly the order and types used by writeToParcel. The fourth value is
     * read as a boxed Double and unboxed for distance, so a null there throws a
     * NullPointerException. Null required strings are rejected by the delegated constructor.
     */
    private AutoParcel_Home_Car(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * writeValue records a type tag with each value, which lets the nullable modelHeadImgUrl
     * round-trip as null. distance is boxed to Double here, matching the Double cast on reading.
     * flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(modelHeadImgUrl);
        dest.writeValue(modelId);
        dest.writeValue(equipId);
        dest.writeValue(distance);
        dest.writeValue(mileage);
        dest.writeValue(licenseNo);
        dest.writeValue(modelName);
        dest.writeValue(gearBox);
        dest.writeValue(loadNum);
        dest.writeValue(pricingName);
        dest.writeValue(soc);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
