/*
 * Holds an immutable shop marker with coordinates, an id, a required name and an optional address
 * and phone, and lets it cross a Parcel. writeToParcel writes six values, and the private Parcel
 * constructor reads them back in the same order. That constructor sends them through the main
 * constructor, so the name check applies on both paths. The nullable fields stay null through the
 * round trip, and equals and hashCode treat null as its own value.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ShopMarkers_Shop extends ShopMarkers.Shop {
    public static final Parcelable.Creator<AutoParcel_ShopMarkers_Shop> CREATOR
        = new Parcelable.Creator<AutoParcel_ShopMarkers_Shop>() {
        @Override
        public AutoParcel_ShopMarkers_Shop createFromParcel(Parcel in) {
            return new AutoParcel_ShopMarkers_Shop(in);
        }

        @Override
        public AutoParcel_ShopMarkers_Shop[] newArray(int size) {
            return new AutoParcel_ShopMarkers_Shop[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ShopMarkers_Shop.class.getClassLoader();

    private final double lon;
    /**
     * Either of these two strings may be null, both on construction and after unparcelling.
     */
    @Nullable
    private final String stationAddr;
    @Nullable
    private final String tel;
    private final int stationId;
    private final String stationName;
    private final double lat;

    AutoParcel_ShopMarkers_Shop(
            double lon,
            @Nullable String stationAddr,
            @Nullable String tel,
            int stationId,
            String stationName,
            double lat) {
        // Only stationName is checked; the address and phone are stored as given, null included.
        this.lon = lon;
        this.stationAddr = stationAddr;
        this.tel = tel;
        this.stationId = stationId;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        this.lat = lat;
    }

    @Override
    public double lon() {
        return lon;
    }

    @Nullable
    @Override
    public String stationAddr() {
        return stationAddr;
    }

    @Nullable
    @Override
    public String tel() {
        return tel;
    }

    @Override
    public int stationId() {
        return stationId;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public String toString() {
        return "Shop{"
            + "lon=" + lon + ", "
            + "stationAddr=" + stationAddr + ", "
            + "tel=" + tel + ", "
            + "stationId=" + stationId + ", "
            + "stationName=" + stationName + ", "
            + "lat=" + lat
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShopMarkers.Shop) {
            ShopMarkers.Shop that = (ShopMarkers.Shop) o;
            // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
            // Each nullable string equals only a null on the other side, or an equal string.
            return (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
                && ((this.stationAddr == null) ? (that.stationAddr() == null) : this.stationAddr.equals(that.stationAddr()))
                && ((this.tel == null) ? (that.tel() == null) : this.tel.equals(that.tel()))
                && (this.stationId == that.stationId())
                && (this.stationName.equals(that.stationName()))
                && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (int) ((Double.doubleToLongBits(lon) >>> 32) ^ Double.doubleToLongBits(lon));
        h *= 1000003;
        // A null address or phone adds 0 at its step, in line with the equals rule that null
        // matches only null.
        h ^= (stationAddr == null) ? 0 : stationAddr.hashCode();
        h *= 1000003;
        h ^= (tel == null) ? 0 : tel.hashCode();
        h *= 1000003;
        h ^= stationId;
        h *= 1000003;
        h ^= stationName.hashCode();
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
        return h;
    }

    /**
     * Reads in the order lon, stationAddr, tel, stationId, stationName, lat, matching
     * writeToParcel. The double and int casts unbox the Double and Integer that readValue returns.
     * A null string comes back as null, which is accepted for the two optional fields but throws
     * for stationName.
     */
    private AutoParcel_ShopMarkers_Shop(Parcel in) {
        this(
            (double) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (int) in.readValue(CL),
            (String) in.readValue(CL),
            (double) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The primitives are boxed so writeValue can tag them as Double or Integer, and those tags
        // are what let the reading side unbox them with casts.
        dest.writeValue(lon);
        dest.writeValue(stationAddr);
        dest.writeValue(tel);
        dest.writeValue(stationId);
        dest.writeValue(stationName);
        dest.writeValue(lat);
    }

}
