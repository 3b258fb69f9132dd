/*
 * Holds one immutable connector entry of a charge station: nine strings, an integer id and a power
 * value, exposed through the accessors of ChargeStationDetailResult.GunListBean. The constructor
 * throws for any null String, so equals, hashCode and toString dereference every string field
 * without guards. equals and hashCode use the same 11 fields in the same order. writeToParcel and
 * the private Parcel constructor move the fields in one fixed order, which must stay identical on
 * both sides.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ChargeStationDetailResult_GunListBean extends ChargeStationDetailResult.GunListBean {

    private final String gunName;
    private final String operStatus;
    private final String gunSubtype;
    private final String gunBusiStatusName;
    private final String displayGunName;
    private final String gunType;
    private final String qrCode;
    private final int gunId;
    private final double power;
    private final String gunBusiStatus;
    private final String gunStatus;

    AutoParcel_ChargeStationDetailResult_GunListBean(
            String gunName,
            String operStatus,
            String gunSubtype,
            String gunBusiStatusName,
            String displayGunName,
            String gunType,
            String qrCode,
            int gunId,
            double power,
            String gunBusiStatus,
            String gunStatus) {
        // Checks run in parameter order, so the exception message names the first null argument.
        // For example, if both qrCode and gunStatus are null, the message is "Null qrCode".
        if (gunName == null) {
            throw new NullPointerException("Null gunName");
        }
        this.gunName = gunName;
        if (operStatus == null) {
            throw new NullPointerException("Null operStatus");
        }
        this.operStatus = operStatus;
        if (gunSubtype == null) {
            throw new NullPointerException("Null gunSubtype");
        }
        this.gunSubtype = gunSubtype;
        if (gunBusiStatusName == null) {
            throw new NullPointerException("Null gunBusiStatusName");
        }
        this.gunBusiStatusName = gunBusiStatusName;
        if (displayGunName == null) {
            throw new NullPointerException("Null displayGunName");
        }
        this.displayGunName = displayGunName;
        if (gunType == null) {
            throw new NullPointerException("Null gunType");
        }
        this.gunType = gunType;
        if (qrCode == null) {
            throw new NullPointerException("Null qrCode");
        }
        this.qrCode = qrCode;
        this.gunId = gunId;
        this.power = power;
        if (gunBusiStatus == null) {
            throw new NullPointerException("Null gunBusiStatus");
        }
        this.gunBusiStatus = gunBusiStatus;
        if (gunStatus == null) {
            throw new NullPointerException("Null gunStatus");
        }
        this.gunStatus = gunStatus;
    }

    @Override
    public String gunName() {
        return gunName;
    }

    @Override
    public String operStatus() {
        return operStatus;
    }

    @Override
    public String gunSubtype() {
        return gunSubtype;
    }

    @Override
    public String gunBusiStatusName() {
        return gunBusiStatusName;
    }

    @Override
    public String displayGunName() {
        return displayGunName;
    }

    @Override
    public String gunType() {
        return gunType;
    }

    @Override
    public String qrCode() {
        return qrCode;
    }

    @Override
    public int gunId() {
        return gunId;
    }

    @Override
    public double power() {
        return power;
    }

    @Override
    public String gunBusiStatus() {
        return gunBusiStatus;
    }

    @Override
    public String gunStatus() {
        return gunStatus;
    }

    @Override
    public String toString() {
        return "GunListBean{"
                + "gunName=" + gunName + ", "
                + "operStatus=" + operStatus + ", "
                + "gunSubtype=" + gunSubtype + ", "
                + "gunBusiStatusName=" + gunBusiStatusName + ", "
                + "displayGunName=" + displayGunName + ", "
                + "gunType=" + gunType + ", "
                + "qrCode=" + qrCode + ", "
                + "gunId=" + gunId + ", "
                + "power=" + power + ", "
                + "gunBusiStatus=" + gunBusiStatus + ", "
                + "gunStatus=" + gunStatus + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching is by value against any GunListBean implementation, with the other object's
        // values read through its accessors. power is compared by its bit pattern, so NaN equals
        // NaN but 0.0 and -0.0 differ.
        if (o instanceof ChargeStationDetailResult.GunListBean) {
            ChargeStationDetailResult.GunListBean that = (ChargeStationDetailResult.GunListBean) o;
            return (this.gunName.equals(that.gunName()))
                    && (this.operStatus.equals(that.operStatus()))
                    && (this.gunSubtype.equals(that.gunSubtype()))
                    && (this.gunBusiStatusName.equals(that.gunBusiStatusName()))
                    && (this.displayGunName.equals(that.displayGunName()))
                    && (this.gunType.equals(that.gunType()))
                    && (this.qrCode.equals(that.qrCode()))
                    && (this.gunId == that.gunId())
                    && (Double.doubleToLongBits(this.power) == Double.doubleToLongBits(that.power()))
                    && (this.gunBusiStatus.equals(that.gunBusiStatus()))
                    && (this.gunStatus.equals(that.gunStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003 and then XORs in each field, and int overflow wraps.
        // power is folded from 64 to 32 bits by XORing its high half into its low half; for
        // example, power = 0.0 adds nothing.
        int h = 1;
        h *= 1000003;
        h ^= gunName.hashCode();
        h *= 1000003;
        h ^= operStatus.hashCode();
        h *= 1000003;
        h ^= gunSubtype.hashCode();
        h *= 1000003;
        h ^= gunBusiStatusName.hashCode();
        h *= 1000003;
        h ^= displayGunName.hashCode();
        h *= 1000003;
        h ^= gunType.hashCode();
        h *= 1000003;
        h ^= qrCode.hashCode();
        h *= 1000003;
        h ^= gunId;
        h *= 1000003;
        h ^= (Double.doubleToLongBits(power) >>> 32) ^ Double.doubleToLongBits(power);
        h *= 1000003;
        h ^= gunBusiStatus.hashCode();
        h *= 1000003;
        h ^= gunStatus.hashCode();
        return h;
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. The Integer and Double
     * entries are unboxed into gunId and power, and the call goes through the main constructor, so
     * a null string read from the parcel throws there.
     */
    private AutoParcel_ChargeStationDetailResult_GunListBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which is what lets the reader cast each
        // entry back. The flags argument is ignored.
        dest.writeValue(gunName);
        dest.writeValue(operStatus);
        dest.writeValue(gunSubtype);
        dest.writeValue(gunBusiStatusName);
        dest.writeValue(displayGunName);
        dest.writeValue(gunType);
        dest.writeValue(qrCode);
        dest.writeValue(gunId);
        dest.writeValue(power);
        dest.writeValue(gunBusiStatus);
        dest.writeValue(gunStatus);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * This class's own loader is passed to every readValue call on this type.
     */
    private static final ClassLoader CL =
            AutoParcel_ChargeStationDetailResult_GunListBean.class.getClassLoader();

    /**
     * Android finds this field by name when it unparcels an instance; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_GunListBean> CREATOR =
            new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_GunListBean>() {
                @Override
                public AutoParcel_ChargeStationDetailResult_GunListBean createFromParcel(Parcel in) {
                    return new AutoParcel_ChargeStationDetailResult_GunListBean(in);
                }
                @Override
                public AutoParcel_ChargeStationDetailResult_GunListBean[] newArray(int size) {
                    return new AutoParcel_ChargeStationDetailResult_GunListBean[size];
                }
            };

}
