/*
 * Holds an immutable car-order record: seven required strings plus mileage and soc stored as
 * doubles. It can travel through an Android Parcel. The constructor rejects null strings, and the
 * field values feed equals, hashCode and toString. writeToParcel and the private Parcel
 * constructor use one shared value order, and CREATOR connects the private constructor to
 * Android's unparceling.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Home_OrderCar extends Home.OrderCar {

    /**
     * Only the six String parameters are checked, in order, each throwing a NullPointerException
     * that names the first null one. mileage and soc are primitives and are stored as given,
     * including NaN or negative values.
     */
    AutoParcel_Home_OrderCar(
            String qcRtName,
            double mileage,
            String licenseNo,
            String modelName,
            String orderNo,
            String orderStatusName,
            String orderStatus,
            double soc) {
        if (qcRtName == null) {
            throw new NullPointerException("Null qcRtName");
        }
        this.qcRtName = qcRtName;
        this.mileage = mileage;
        if (licenseNo == null) {
            throw new NullPointerException("Null licenseNo");
        }
        this.licenseNo = licenseNo;
        if (modelName == null) {
            throw new NullPointerException("Null modelName");
        }
        this.modelName = modelName;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        if (orderStatusName == null) {
            throw new NullPointerException("Null orderStatusName");
        }
        this.orderStatusName = orderStatusName;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatus");
        }
        this.orderStatus = orderStatus;
        this.soc = soc;
    }

    /**
     * Final fields make each instance immutable, so it can be shared and used as a map key.
     */
    private final String qcRtName;
    private final double mileage;
    private final String licenseNo;
    private final String modelName;
    private final String orderNo;
    private final String orderStatusName;
    private final String orderStatus;
    private final double soc;

    @Override
    public String qcRtName() {
        return qcRtName;
    }

    @Override
    public double mileage() {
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
    public String orderNo() {
        return orderNo;
    }

    @Override
    public String orderStatusName() {
        return orderStatusName;
    }

    @Override
    public String orderStatus() {
        return orderStatus;
    }

    @Override
    public double soc() {
        return soc;
    }

    @Override
    public String toString() {
        return "OrderCar{"
                + "qcRtName=" + qcRtName + ", "
                + "mileage=" + mileage + ", "
                + "licenseNo=" + licenseNo + ", "
                + "modelName=" + modelName + ", "
                + "orderNo=" + orderNo + ", "
                + "orderStatusName=" + orderStatusName + ", "
                + "orderStatus=" + orderStatus + ", "
                + "soc=" + soc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Home.OrderCar) {
            Home.OrderCar that = (Home.OrderCar) o;
            // Any Home.OrderCar implementation can compare equal through its accessors. Both
            // doubles are compared by raw bits, so NaN matches NaN and 0.0 differs from -0.0.
            return (this.qcRtName.equals(that.qcRtName()))
                    && (Double.doubleToLongBits(this.mileage) == Double.doubleToLongBits(that.mileage()))
                    && (this.licenseNo.equals(that.licenseNo()))
                    && (this.modelName.equals(that.modelName()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.orderStatusName.equals(that.orderStatusName()))
                    && (this.orderStatus.equals(that.orderStatus()))
                    && (Double.doubleToLongBits(this.soc) == Double.doubleToLongBits(that.soc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs
        // in that field's hash, letting int overflow wrap.
        int h = 1;
        h *= 1000003;
        h ^= this.qcRtName.hashCode();
        h *= 1000003;
        // A double is reduced to int by XOR-ing its upper 32 bits onto the lower 32, then
        // narrowing. A mileage of 1.0 (bits 0x3FF0000000000000) contributes 0x3FF00000.
        h ^= (Double.doubleToLongBits(this.mileage) >>> 32) ^ Double.doubleToLongBits(this.mileage);
        h *= 1000003;
        h ^= this.licenseNo.hashCode();
        h *= 1000003;
        h ^= this.modelName.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        h *= 1000003;
        h ^= this.orderStatusName.hashCode();
        h *= 1000003;
        h ^= this.orderStatus.hashCode();
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.soc) >>> 32) ^ Double.doubleToLongBits(this.soc);
        return h;
    }

    /**
     * Android finds this static CREATOR by name to read instances and arrays back from a Parcel.
     */
    public static final Parcelable.Creator<AutoParcel_Home_OrderCar> CREATOR
            = new Parcelable.Creator<AutoParcel_Home_OrderCar>() {
        @Override
        public AutoParcel_Home_OrderCar createFromParcel(Parcel in) {
            return new AutoParcel_Home_OrderCar(in);
        }

        @Override
        public AutoParcel_Home_OrderCar[] newArray(int size) {
            return new AutoParcel_Home_OrderCar[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Home_OrderCar.class.getClassLoader();

    /**
     * Reads the eight values in the same order writeToParcel wrote them, with Double casts in the
     * second and eighth positions. A missing or null double fails on unboxing, and a null string
     * fails the delegated constructor's checks.
     */
    private AutoParcel_Home_OrderCar(Parcel in) {
        this(
                (String) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Double) in.readValue(CL));
    }

    /**
     * The order here is half of a contract with the Parcel constructor, so adding, removing or
     * reordering a field means changing both places together. The two doubles are boxed to Double
     * by writeValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(qcRtName);
        dest.writeValue(mileage);
        dest.writeValue(licenseNo);
        dest.writeValue(modelName);
        dest.writeValue(orderNo);
        dest.writeValue(orderStatusName);
        dest.writeValue(orderStatus);
        dest.writeValue(soc);
    }

    /**
     * No file descriptors are held, so there are no special contents to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
