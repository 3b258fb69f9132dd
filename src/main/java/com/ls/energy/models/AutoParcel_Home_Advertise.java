/*
 * Holds one advertisement entry for the home screen as an immutable set of five strings: image
 * URL, image name, link URL, image type and type. All five are required, and the constructor
 * throws a NullPointerException naming the first null it meets. Because of this, equals and
 * hashCode can call each field directly without null checks. The values pass between Android
 * components through a Parcel, written and read in the same fixed order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Home_Advertise extends Home.Advertise {
    public static final Parcelable.Creator<AutoParcel_Home_Advertise> CREATOR
            = new Parcelable.Creator<AutoParcel_Home_Advertise>() {
        @Override
        public AutoParcel_Home_Advertise createFromParcel(Parcel in) {
            return new AutoParcel_Home_Advertise(in);
        }

        @Override
        public AutoParcel_Home_Advertise[] newArray(int size) {
            return new AutoParcel_Home_Advertise[size];
        }
    };

    /**
     * Used by readValue when the parcel is read; all five values here are strings.
     */
    private static final ClassLoader CL = AutoParcel_Home_Advertise.class.getClassLoader();

    private final String imgUrl;
    private final String imgName;
    private final String linkUrl;
    private final String imgType;
    private final String type;

    AutoParcel_Home_Advertise(
            String imgUrl,
            String imgName,
            String linkUrl,
            String imgType,
            String type) {
        // Checks run in field order, so when imgUrl and type are both null the error reads "Null
        // imgUrl". The throw happens inside the constructor, so no partly built instance is
        // returned.
        if (imgUrl == null) {
            throw new NullPointerException("Null imgUrl");
        }
        this.imgUrl = imgUrl;
        if (imgName == null) {
            throw new NullPointerException("Null imgName");
        }
        this.imgName = imgName;
        if (linkUrl == null) {
            throw new NullPointerException("Null linkUrl");
        }
        this.linkUrl = linkUrl;
        if (imgType == null) {
            throw new NullPointerException("Null imgType");
        }
        this.imgType = imgType;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public String imgUrl() {
        return imgUrl;
    }

    @Override
    public String imgName() {
        return imgName;
    }

    @Override
    public String linkUrl() {
        return linkUrl;
    }

    @Override
    public String imgType() {
        return imgType;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return "Advertise{"
                + "imgUrl=" + imgUrl + ", "
                + "imgName=" + imgName + ", "
                + "linkUrl=" + linkUrl + ", "
                + "imgType=" + imgType + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Home.Advertise) {
            Home.Advertise that = (Home.Advertise) o;
            // Any Home.Advertise holding the same five strings is equal, not only instances of
            // this class. If the other side's accessors return null, String.equals treats that as
            // unequal.
            return (this.imgUrl.equals(that.imgUrl()))
                    && (this.imgName.equals(that.imgName()))
                    && (this.linkUrl.equals(that.linkUrl()))
                    && (this.imgType.equals(that.imgType()))
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash, so field order matters:
        // swapping the imgUrl and imgName values generally gives a different hash.
        int h = 1;
        h *= 1000003;
        h ^= this.imgUrl.hashCode();
        h *= 1000003;
        h ^= this.imgName.hashCode();
        h *= 1000003;
        h ^= this.linkUrl.hashCode();
        h *= 1000003;
        h ^= this.imgType.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }

    private AutoParcel_Home_Advertise(Parcel in) {
        // Reading back through the main constructor applies its null checks again to the parcel
        // data.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imgUrl);
        dest.writeValue(imgName);
        dest.writeValue(linkUrl);
        dest.writeValue(imgType);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
