/*
 * Immutable Parcelable value of fourteen fields: the int ret, station and gun ids, three doubles,
 * several status and name strings, and a list of Gun.ProdListBean. Five strings are required and
 * checked at construction, while msg, gunType and prodList may be null and get null-aware handling
 * in equals and hashCode. writeToParcel and the private Parcel constructor share one field order,
 * and that order must stay matched.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Gun extends Gun {

    private final int ret;
    private final String msg;
    private final String operStatus;
    private final int stationId;
    private final int gunId;
    private final String gunName;
    private final String runStatus;
    private final String gunSubtype;
    private final double voltage;
    private final String gunType;
    private final double current;
    private final double power;
    private final String stationName;
    private final List<Gun.ProdListBean> prodList;

    /**
     * Only operStatus, gunName, runStatus, gunSubtype and stationName are checked. msg, gunType
     * and prodList are stored as given, null included, and the list is kept by reference rather
     * than copied.
     */
    AutoParcel_Gun(
            int ret,
            String msg,
            String operStatus,
            int stationId,
            int gunId,
            String gunName,
            String runStatus,
            String gunSubtype,
            double voltage,
            String gunType,
            double current,
            double power,
            String stationName,
            List<Gun.ProdListBean> prodList) {
        this.ret = ret;
        this.msg = msg;
        if (operStatus == null) {
            throw new NullPointerException("Null operStatus");
        }
        this.operStatus = operStatus;
        this.stationId = stationId;
        this.gunId = gunId;
        if (gunName == null) {
            throw new NullPointerException("Null gunName");
        }
        this.gunName = gunName;
        if (runStatus == null) {
            throw new NullPointerException("Null runStatus");
        }
        this.runStatus = runStatus;
        if (gunSubtype == null) {
            throw new NullPointerException("Null gunSubtype");
        }
        this.gunSubtype = gunSubtype;
        this.voltage = voltage;
        this.gunType = gunType;
        this.current = current;
        this.power = power;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        this.prodList = prodList;
    }

    @Override
    public int ret() {
        return ret;
    }

    /**
     * msg may be null, and both equals and hashCode branch on that case.
     */
    @Nullable
    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String operStatus() {
        return operStatus;
    }

    @Override
    public int stationId() {
        return stationId;
    }

    @Override
    public int gunId() {
        return gunId;
    }

    @Override
    public String gunName() {
        return gunName;
    }

    @Override
    public String runStatus() {
        return runStatus;
    }

    @Override
    public String gunSubtype() {
        return gunSubtype;
    }

    @Nullable
    @Override
    public double voltage() {
        return voltage;
    }

    @Nullable
    @Override
    public String gunType() {
        return gunType;
    }

    @Nullable
    @Override
    public double current() {
        return current;
    }

    @Nullable
    @Override
    public double power() {
        return power;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Nullable
    @Override
    public List<Gun.ProdListBean> prodList() {
        return prodList;
    }

    @Override
    public String toString() {
        return "Gun{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "operStatus=" + operStatus + ", "
                + "stationId=" + stationId + ", "
                + "gunId=" + gunId + ", "
                + "gunName=" + gunName + ", "
                + "runStatus=" + runStatus + ", "
                + "gunSubtype=" + gunSubtype + ", "
                + "voltage=" + voltage + ", "
                + "gunType=" + gunType + ", "
                + "current=" + current + ", "
                + "power=" + power + ", "
                + "stationName=" + stationName + ", "
                + "prodList=" + prodList
                + "}";
    }

    /**
     * The doubles are compared through Double.doubleToLongBits, so two NaN values count as equal
     * while 0.0 and -0.0 do not, which matches how hashCode treats them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Gun) {
            Gun that = (Gun) o;
            // Null-aware checks for msg, gunType and prodList are interleaved with direct equals
            // calls on the required strings, following the constructor's field order.
            return (this.ret == that.ret())
                    && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
                    && (this.operStatus.equals(that.operStatus()))
                    && (this.stationId == that.stationId())
                    && (this.gunId == that.gunId())
                    && (this.gunName.equals(that.gunName()))
                    && (this.runStatus.equals(that.runStatus()))
                    && (this.gunSubtype.equals(that.gunSubtype()))
                    && (Double.doubleToLongBits(this.voltage) == Double.doubleToLongBits(that.voltage()))
                    && ((this.gunType == null) ? (that.gunType() == null) : this.gunType.equals(that.gunType()))
                    && (Double.doubleToLongBits(this.current) == Double.doubleToLongBits(that.current()))
                    && (Double.doubleToLongBits(this.power) == Double.doubleToLongBits(that.power()))
                    && (this.stationName.equals(that.stationName()))
                    && ((this.prodList == null) ? (that.prodList() == null) : this.prodList.equals(that.prodList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        // A null msg contributes 0, and gunType and prodList below follow the same rule.
        h ^= (msg == null) ? 0 : this.msg.hashCode();
        h *= 1000003;
        h ^= this.operStatus.hashCode();
        h *= 1000003;
        h ^= this.stationId;
        h *= 1000003;
        h ^= this.gunId;
        h *= 1000003;
        h ^= this.gunName.hashCode();
        h *= 1000003;
        h ^= this.runStatus.hashCode();
        h *= 1000003;
        h ^= this.gunSubtype.hashCode();
        h *= 1000003;
        // Each double is turned into its 64-bit pattern and folded high-into-low like a long
        // before mixing. Example: 1.0 has bits 0x3FF0000000000000, and shifting right by 32 gives
        // 0x3FF00000; XOR with the bits leaves low 32 bits of 0x3FF00000, which is what reaches h.
        h ^= (Double.doubleToLongBits(this.voltage) >>> 32) ^ Double.doubleToLongBits(this.voltage);
        h *= 1000003;
        h ^= (gunType == null) ? 0 : this.gunType.hashCode();
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.current) >>> 32) ^ Double.doubleToLongBits(this.current);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.power) >>> 32) ^ Double.doubleToLongBits(this.power);
        h *= 1000003;
        h ^= this.stationName.hashCode();
        h *= 1000003;
        h ^= (prodList == null) ? 0 : this.prodList.hashCode();
        return h;
    }

    /**
     * Lets Android rebuild an AutoParcel_Gun from a Parcel through the private Parcel constructor;
     * newArray supplies typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<AutoParcel_Gun> CREATOR
            = new Parcelable.Creator<AutoParcel_Gun>() {
        @Override
        public AutoParcel_Gun createFromParcel(Parcel in) {
            return new AutoParcel_Gun(in);
        }

        @Override
        public AutoParcel_Gun[] newArray(int size) {
            return new AutoParcel_Gun[size];
        }
    };

    /**
     * Reads the fourteen values in exactly the order writeToParcel writes them and unboxes the
     * Integer and Double wrappers into the primitive parameters. The list comes back through
     * readValue and an unchecked cast, so its element type is not verified here. A null for any of
     * the five required strings makes the delegated constructor throw.
     */
    private AutoParcel_Gun(Parcel in) {
        this(
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Double) in.readValue(CL),
            (String) in.readValue(CL),
            (Double) in.readValue(CL),
            (Double) in.readValue(CL),
            (String) in.readValue(CL),
            (List<Gun.ProdListBean>) in.readValue(CL)
        );
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in constructor order: ints and doubles are boxed by writeValue, and a
        // null msg, gunType or prodList is written as a null value that readValue returns as null.
        dest.writeValue(this.ret);
        dest.writeValue(this.msg);
        dest.writeValue(this.operStatus);
        dest.writeValue(this.stationId);
        dest.writeValue(this.gunId);
        dest.writeValue(this.gunName);
        dest.writeValue(this.runStatus);
        dest.writeValue(this.gunSubtype);
        dest.writeValue(this.voltage);
        dest.writeValue(this.gunType);
        dest.writeValue(this.current);
        dest.writeValue(this.power);
        dest.writeValue(this.stationName);
        dest.writeValue(this.prodList);
    }

    /**
     * Class loader given to each readValue call, used to resolve the classes of values read back,
     * including the list elements.
     */
    private static final ClassLoader CL = AutoParcel_Gun.class.getClassLoader();

}
