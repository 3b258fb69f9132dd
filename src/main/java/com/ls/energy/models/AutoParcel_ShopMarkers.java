/*
 * Holds an immutable response of an int status, a required string and a required list of shops,
 * and lets it cross a Parcel. writeToParcel writes the three values in order. The private Parcel
 * constructor reads them back in that same order and hands them to the checking constructor, so
 * the null rules hold on both paths.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ShopMarkers extends ShopMarkers {
    public static final Parcelable.Creator<AutoParcel_ShopMarkers> CREATOR
        = new Parcelable.Creator<AutoParcel_ShopMarkers>() {
        @Override
        public AutoParcel_ShopMarkers createFromParcel(Parcel in) {
            return new AutoParcel_ShopMarkers(in);
        }

        @Override
        public AutoParcel_ShopMarkers[] newArray(int size) {
            return new AutoParcel_ShopMarkers[size];
        }
    };

    /**
     * Passed to readValue so that the classes of list elements written as Parcelable can be
     * resolved when the list is read back.
     */
    private static final ClassLoader CL = AutoParcel_ShopMarkers.class.getClassLoader();

    private final int ret;
    private final String nsg;
    private final List<ShopMarkers.Shop> stations;

    AutoParcel_ShopMarkers(
            int ret,
            String nsg,
            List<ShopMarkers.Shop> stations) {
        this.ret = ret;
        if (nsg == null) {
            throw new NullPointerException("Null nsg");
        }
        this.nsg = nsg;
        if (stations == null) {
            throw new NullPointerException("Null stations");
        }
        this.stations = stations;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String nsg() {
        return nsg;
    }

    @Override
    public List<ShopMarkers.Shop> stations() {
        return stations;
    }

    @Override
    public String toString() {
        return "ShopMarkers{"
            + "ret=" + ret + ", "
            + "nsg=" + nsg + ", "
            + "stations=" + stations
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShopMarkers) {
            ShopMarkers that = (ShopMarkers) o;
            return (this.ret == that.ret())
                && (this.nsg.equals(that.nsg()))
                && (this.stations.equals(that.stations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= nsg.hashCode();
        h *= 1000003;
        h ^= stations.hashCode();
        return h;
    }

    /**
     * The int comes back from readValue as a boxed Integer, and the cast unboxes it. The list is
     * read through a raw List cast, so its element type is not checked at this point.
     */
    private AutoParcel_ShopMarkers(Parcel in) {
        this(
            (int) in.readValue(CL),
            (String) in.readValue(CL),
            (List) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ret is autoboxed to an Integer so writeValue can tag it. The list is written with a list
        // tag followed by each element carrying its own type tag.
        dest.writeValue(ret);
        dest.writeValue(nsg);
        dest.writeValue(stations);
    }

}
