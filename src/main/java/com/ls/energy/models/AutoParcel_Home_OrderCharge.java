/*
 * Holds an immutable charging-order record: seven required strings plus a double planChargeAmt. It
 * is sent between Android components as a Parcelable. Construction checks every string for null.
 * equals and hashCode are built from all eight fields, in the same order in which writeToParcel
 * writes them and the private Parcel constructor reads them back. CREATOR is the entry point
 * Android uses for that reading.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Home_OrderCharge extends Home.OrderCharge {

    /**
     * The seven string checks run in parameter order, so a call with both gunName and pileNo null
     * reports "Null gunName". planChargeAmt is a primitive, and any double value, including NaN,
     * is accepted.
     */
    AutoParcel_Home_OrderCharge(
            String gunName,
            String pileNo,
            String orderNo,
            String orderStatusName,
            String pileName,
            String stationName,
            String orderStatus,
            double planChargeAmt) {
        if (gunName == null) {
            throw new NullPointerException("Null gunName");
        }
        this.gunName = gunName;
        if (pileNo == null) {
            throw new NullPointerException("Null pileNo");
        }
        this.pileNo = pileNo;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        if (orderStatusName == null) {
            throw new NullPointerException("Null orderStatusName");
        }
        this.orderStatusName = orderStatusName;
        if (pileName == null) {
            throw new NullPointerException("Null pileName");
        }
        this.pileName = pileName;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatus");
        }
        this.orderStatus = orderStatus;
        this.planChargeAmt = planChargeAmt;
    }

    /**
     * The fields are final and assigned only in the constructor, keeping the values and the hash
     * fixed for the object's lifetime.
     */
    private final String gunName;
    private final String pileNo;
    private final String orderNo;
    private final String orderStatusName;
    private final String pileName;
    private final String stationName;
    private final String orderStatus;
    private final double planChargeAmt;

    @Override
    public String gunName() {
        return gunName;
    }

    @Override
    public String pileNo() {
        return pileNo;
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
    public String pileName() {
        return pileName;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public String orderStatus() {
        return orderStatus;
    }

    @Override
    public double planChargeAmt() {
        return planChargeAmt;
    }

    @Override
    public String toString() {
        // planChargeAmt is printed in Java's default double format, for example 12.0 rather than
        // 12.
        return "OrderCharge{"
                + "gunName=" + gunName + ", "
                + "pileNo=" + pileNo + ", "
                + "orderNo=" + orderNo + ", "
                + "orderStatusName=" + orderStatusName + ", "
                + "pileName=" + pileName + ", "
                + "stationName=" + stationName + ", "
                + "orderStatus=" + orderStatus + ", "
                + "planChargeAmt=" + planChargeAmt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object only needs to be a Home.OrderCharge, and its values are read through
        // accessors. planChargeAmt goes through doubleToLongBits, so NaN equals NaN here, unlike
        // ==.
        if (o instanceof Home.OrderCharge) {
            Home.OrderCharge that = (Home.OrderCharge) o;
            return (this.gunName.equals(that.gunName()))
                    && (this.pileNo.equals(that.pileNo()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.orderStatusName.equals(that.orderStatusName()))
                    && (this.pileName.equals(that.pileName()))
                    && (this.stationName.equals(that.stationName()))
                    && (this.orderStatus.equals(that.orderStatus()))
                    && (Double.doubleToLongBits(this.planChargeAmt) == Double.doubleToLongBits(that.planChargeAmt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, so equal objects
        // under equals produce equal hashes, and overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.gunName.hashCode();
        h *= 1000003;
        h ^= this.pileNo.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        h *= 1000003;
        h ^= this.orderStatusName.hashCode();
        h *= 1000003;
        h ^= this.pileName.hashCode();
        h *= 1000003;
        h ^= this.stationName.hashCode();
        h *= 1000003;
        h ^= this.orderStatus.hashCode();
        h *= 1000003;
        // planChargeAmt folds its high 32 bits onto its low 32 bits, and the compound assignment
        // narrows the long to int.
        h ^= (Double.doubleToLongBits(this.planChargeAmt) >>> 32) ^ Double.doubleToLongBits(this.planChargeAmt);
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_Home_OrderCharge> CREATOR
            = new Parcelable.Creator<AutoParcel_Home_OrderCharge>() {
        @Override
        public AutoParcel_Home_OrderCharge createFromParcel(Parcel in) {
            return new AutoParcel_Home_OrderCharge(in);
        }

        @Override
        public AutoParcel_Home_OrderCharge[] newArray(int size) {
            return new AutoParcel_Home_OrderCharge[size];
        }
    };

    /**
     * This class loader is passed to every readValue call made while rebuilding from a Parcel.
     */
    private static final ClassLoader CL = AutoParcel_Home_OrderCharge.class.getClassLoader();

    /**
     * The eight reads mirror writeToParcel's order: seven strings, then a Double that is unboxed
     * into planChargeAmt. Delegating to the checking constructor rejects a parcel that carries a
     * null string.
     */
    private AutoParcel_Home_OrderCharge(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Double) in.readValue(CL));
    }

    /**
     * Writes the fields in constructor-parameter order, which the Parcel constructor depends on.
     * planChargeAmt is boxed to Double. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(gunName);
        dest.writeValue(pileNo);
        dest.writeValue(orderNo);
        dest.writeValue(orderStatusName);
        dest.writeValue(pileName);
        dest.writeValue(stationName);
        dest.writeValue(orderStatus);
        dest.writeValue(planChargeAmt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
