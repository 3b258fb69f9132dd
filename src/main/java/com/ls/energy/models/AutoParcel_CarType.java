/*
 * Holds an immutable result of a String ret, a String msg and an ArrayList of CarType.Type
 * entries, and can be written to and rebuilt from an Android Parcel. writeToParcel writes the
 * three values in a fixed order. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order and passes them through the public constructor, so its null checks also guard
 * parcelled data.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoParcel_CarType extends CarType {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<AutoParcel_CarType> CREATOR = new Parcelable.Creator<AutoParcel_CarType>() {
        @Override
        public AutoParcel_CarType createFromParcel(Parcel in) {
            return new AutoParcel_CarType(in);
        }

        @Override
        public AutoParcel_CarType[] newArray(int size) {
            return new AutoParcel_CarType[size];
        }
    };

    /**
     * Passed to readValue so that Parcelable entries inside the list, such as CarType.Type, can be
     * resolved through this class's loader when read back.
     */
    private static final ClassLoader CL = AutoParcel_CarType.class.getClassLoader();

    private final String ret;
    private final String msg;
    private final ArrayList<CarType.Type> carType;

    AutoParcel_CarType(
            String ret,
            String msg,
            ArrayList<CarType.Type> carType) {
        // Unlike the other result types here, ret is a String and must be non-null; every field is
        // required.
        if (ret == null) {
            throw new NullPointerException("Null ret");
        }
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (carType == null) {
            throw new NullPointerException("Null carType");
        }
        this.carType = carType;
    }

    @Override
    public String ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public ArrayList<CarType.Type> carType() {
        return carType;
    }

    @Override
    public String toString() {
        return "CarType{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "carType=" + carType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CarType) {
            CarType that = (CarType) o;
            return (this.ret.equals(that.ret()))
                    && (this.msg.equals(that.msg()))
                    && (this.carType.equals(that.carType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ret.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.carType.hashCode();
        return h;
    }

    /**
     * Reads must follow the write order exactly: ret, msg, then the list; a value that comes back
     * null makes the delegated constructor throw.
     */
    private AutoParcel_CarType(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (ArrayList<CarType.Type>) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, which is what lets readValue return the
        // same kinds of objects in the same order.
        dest.writeValue(this.ret);
        dest.writeValue(this.msg);
        dest.writeValue(this.carType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

}
