/*
 * Holds a response made of an int status, an int record count, a required message and a required
 * list of Car entries. It implements TimeRentalCar with value equality and Parcel support. The
 * four values are written and read back in one fixed order. The list is stored as passed in, so
 * later changes to the caller's list show through cars().
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_TimeRentalCar extends TimeRentalCar {

    private final int ret;
    private final int totalRecords;
    private final String msg;
    private final List<Car> cars;

    AutoParcel_TimeRentalCar(
            int ret,
            int totalRecords,
            String msg,
            List<Car> cars) {
        // ret and totalRecords are primitives and need no null check; only msg and cars are
        // required.
        this.ret = ret;
        this.totalRecords = totalRecords;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (cars == null) {
            throw new NullPointerException("Null cars");
        }
        this.cars = cars;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public int totalRecords() {
        return totalRecords;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public List<Car> cars() {
        return cars;
    }

    @Override
    public String toString() {
        return "TimeRentalCar{"
                + "ret=" + ret
                + ", totalRecords=" + totalRecords
                + ", msg=" + msg
                + ", cars=" + cars
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimeRentalCar) {
            TimeRentalCar that = (TimeRentalCar) o;
            // Any TimeRentalCar implementation is compared field by field. The lists must hold
            // equal cars in the same order.
            return (this.ret == that.ret())
                    && (this.totalRecords == that.totalRecords())
                    && (this.msg.equals(that.msg()))
                    && (this.cars.equals(that.cars()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= totalRecords;
        h *= 1000003;
        h ^= msg.hashCode();
        h *= 1000003;
        // cars contributes List.hashCode, which depends on every element's hash and on their
        // order. Two lists with the same cars in a different order therefore usually hash
        // differently.
        h ^= cars.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_TimeRentalCar> CREATOR = new Parcelable.Creator<AutoParcel_TimeRentalCar>() {
        @Override
        public AutoParcel_TimeRentalCar createFromParcel(Parcel in) {
            return new AutoParcel_TimeRentalCar(in);
        }

        @Override
        public AutoParcel_TimeRentalCar[] newArray(int size) {
            return new AutoParcel_TimeRentalCar[size];
        }
    };

    /**
     * readValue returns the ints as Integer, and they are unboxed into the int parameters. The
     * list is read with CL so readValue can resolve the classes of the elements it finds.
     */
    private AutoParcel_TimeRentalCar(Parcel in) {
        this(
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (List<Car>) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ret);
        dest.writeValue(totalRecords);
        dest.writeValue(msg);
        // writeValue writes the list and then writes each element with writeValue as well, so
        // every Car in it must be a type that Parcel can write.
        dest.writeValue(cars);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private static final ClassLoader CL = AutoParcel_TimeRentalCar.class.getClassLoader();

}
