/*
 * Holds one immutable point record of nine non-null strings and lets it travel through an Android
 * Parcel. Values enter through the package-private constructor, which rejects any null. They can
 * also come through CREATOR, which reads them back from a Parcel in the order writeToParcel wrote
 * them and passes them through that same constructor. equals and hashCode compare and mix all nine
 * strings, so two points match in hash-based collections only when every field matches.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ScenicList_Point extends ScenicList.Point {
    /**
     * The Android framework finds this through the static field named CREATOR when it unparcels an
     * object; newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AutoParcel_ScenicList_Point> CREATOR
        = new Parcelable.Creator<AutoParcel_ScenicList_Point>() {
        @Override
        public AutoParcel_ScenicList_Point createFromParcel(Parcel in) {
            return new AutoParcel_ScenicList_Point(in);
        }

        @Override
        public AutoParcel_ScenicList_Point[] newArray(int size) {
            return new AutoParcel_ScenicList_Point[size];
        }
    };

    /**
     * Passed to each readValue call; Parcel uses it to resolve the classes of Parcelable or
     * Serializable values it reads.
     */
    private static final ClassLoader CL = AutoParcel_ScenicList_Point.class.getClassLoader();

    private final String scenicId;
    private final String scenicName;
    private final String scenicAddressName;
    private final String scenicAddressLon;
    private final String scenicAddressLat;
    private final String scenicAddressNameS;
    private final String scenicDescUrl;
    private final String scenicDesc;
    private final String firstImgUrl;

    AutoParcel_ScenicList_Point(
            String scenicId,
            String scenicName,
            String scenicAddressName,
            String scenicAddressLon,
            String scenicAddressLat,
            String scenicAddressNameS,
            String scenicDescUrl,
            String scenicDesc,
            String firstImgUrl) {
        // Each field is checked before it is assigned, so an object is never built with a null
        // field. The first null stops construction with a NullPointerException that names the
        // field; for example, a null scenicName throws "Null scenicName" after scenicId has
        // already passed.
        if (scenicId == null) {
            throw new NullPointerException("Null scenicId");
        }
        this.scenicId = scenicId;
        if (scenicName == null) {
            throw new NullPointerException("Null scenicName");
        }
        this.scenicName = scenicName;
        if (scenicAddressName == null) {
            throw new NullPointerException("Null scenicAddressName");
        }
        this.scenicAddressName = scenicAddressName;
        if (scenicAddressLon == null) {
            throw new NullPointerException("Null scenicAddressLon");
        }
        this.scenicAddressLon = scenicAddressLon;
        if (scenicAddressLat == null) {
            throw new NullPointerException("Null scenicAddressLat");
        }
        this.scenicAddressLat = scenicAddressLat;
        if (scenicAddressNameS == null) {
            throw new NullPointerException("Null scenicAddressNameS");
        }
        this.scenicAddressNameS = scenicAddressNameS;
        if (scenicDescUrl == null) {
            throw new NullPointerException("Null scenicDescUrl");
        }
        this.scenicDescUrl = scenicDescUrl;
        if (scenicDesc == null) {
            throw new NullPointerException("Null scenicDesc");
        }
        this.scenicDesc = scenicDesc;
        if (firstImgUrl == null) {
            throw new NullPointerException("Null firstImgUrl");
        }
        this.firstImgUrl = firstImgUrl;
    }

    @Override
    public String scenicId() {
        return scenicId;
    }

    @Override
    public String scenicName() {
        return scenicName;
    }

    @Override
    public String scenicAddressName() {
        return scenicAddressName;
    }

    @Override
    public String scenicAddressLon() {
        return scenicAddressLon;
    }

    @Override
    public String scenicAddressLat() {
        return scenicAddressLat;
    }

    @Override
    public String scenicAddressNameS() {
        return scenicAddressNameS;
    }

    @Override
    public String scenicDescUrl() {
        return scenicDescUrl;
    }

    @Override
    public String scenicDesc() {
        return scenicDesc;
    }

    @Override
    public String firstImgUrl() {
        return firstImgUrl;
    }

    /**
     * Lists all nine fields in declaration order; values appear unquoted.
     */
    @Override
    public String toString() {
        return "Point{"
            + "scenicId=" + scenicId + ", "
            + "scenicName=" + scenicName + ", "
            + "scenicAddressName=" + scenicAddressName + ", "
            + "scenicAddressLon=" + scenicAddressLon + ", "
            + "scenicAddressLat=" + scenicAddressLat + ", "
            + "scenicAddressNameS=" + scenicAddressNameS + ", "
            + "scenicDescUrl=" + scenicDescUrl + ", "
            + "scenicDesc=" + scenicDesc + ", "
            + "firstImgUrl=" + firstImgUrl
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ScenicList.Point, not only this class, and reads the other side through its
        // accessors. String.equals cannot meet a null on this side because the constructor forbids
        // one.
        if (o instanceof ScenicList.Point) {
            ScenicList.Point that = (ScenicList.Point) o;
            return (this.scenicId.equals(that.scenicId()))
                && (this.scenicName.equals(that.scenicName()))
                && (this.scenicAddressName.equals(that.scenicAddressName()))
                && (this.scenicAddressLon.equals(that.scenicAddressLon()))
                && (this.scenicAddressLat.equals(that.scenicAddressLat()))
                && (this.scenicAddressNameS.equals(that.scenicAddressNameS()))
                && (this.scenicDescUrl.equals(that.scenicDescUrl()))
                && (this.scenicDesc.equals(that.scenicDesc()))
                && (this.firstImgUrl.equals(that.firstImgUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step xors one field's hash in and multiplies by 1000003, and int overflow wraps
        // silently. For instance, a field hash of 0 leaves 1000003 after the xor, and the multiply
        // then wraps to -721379959 before the next field.
        int h = 1000003;
        h ^= scenicId.hashCode();
        h *= 1000003;
        h ^= scenicName.hashCode();
        h *= 1000003;
        h ^= scenicAddressName.hashCode();
        h *= 1000003;
        h ^= scenicAddressLon.hashCode();
        h *= 1000003;
        h ^= scenicAddressLat.hashCode();
        h *= 1000003;
        h ^= scenicAddressNameS.hashCode();
        h *= 1000003;
        h ^= scenicDescUrl.hashCode();
        h *= 1000003;
        h ^= scenicDesc.hashCode();
        h *= 1000003;
        h ^= firstImgUrl.hashCode();
        return h;
    }

    /**
     * Reads nine values by position in exactly the order writeToParcel writes them. Swapping two
     * lines on either side would silently put, say, the longitude string into the latitude field.
     * The values go through the checking constructor, so a null read back still throws.
     */
    private AutoParcel_ScenicList_Point(Parcel in) {
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each string, and readValue uses that tag to decode
        // it; the order of these calls is the wire order.
        dest.writeValue(scenicId);
        dest.writeValue(scenicName);
        dest.writeValue(scenicAddressName);
        dest.writeValue(scenicAddressLon);
        dest.writeValue(scenicAddressLat);
        dest.writeValue(scenicAddressNameS);
        dest.writeValue(scenicDescUrl);
        dest.writeValue(scenicDesc);
        dest.writeValue(firstImgUrl);
    }

}
