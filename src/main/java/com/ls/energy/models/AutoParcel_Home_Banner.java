/*
 * Holds one home-screen banner as an immutable set of four required strings: image URL, link URL,
 * image name and type. Construction rejects any null with a NullPointerException naming the field,
 * and equals, hashCode and toString rely on that by using the fields directly. writeToParcel and
 * the Parcel constructor carry the four strings in the same order. That order differs from the
 * Advertise entry, where the image name comes before the link URL.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Home_Banner extends Home.Banner {
    public static final Parcelable.Creator<AutoParcel_Home_Banner> CREATOR
            = new Parcelable.Creator<AutoParcel_Home_Banner>() {
        @Override
        public AutoParcel_Home_Banner createFromParcel(Parcel in) {
            return new AutoParcel_Home_Banner(in);
        }

        @Override
        public AutoParcel_Home_Banner[] newArray(int size) {
            return new AutoParcel_Home_Banner[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Home_Banner.class.getClassLoader();

    private final String imgUrl;
    private final String linkUrl;
    private final String imgName;
    private final String type;

    AutoParcel_Home_Banner(
            String imgUrl,
            String linkUrl,
            String imgName,
            String type) {
        // Checks run in parameter order and stop at the first null, so a banner with both linkUrl
        // and type null fails with "Null linkUrl".
        if (imgUrl == null) {
            throw new NullPointerException("Null imgUrl");
        }
        this.imgUrl = imgUrl;
        if (linkUrl == null) {
            throw new NullPointerException("Null linkUrl");
        }
        this.linkUrl = linkUrl;
        if (imgName == null) {
            throw new NullPointerException("Null imgName");
        }
        this.imgName = imgName;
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
    public String linkUrl() {
        return linkUrl;
    }

    @Override
    public String imgName() {
        return imgName;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return "Banner{"
                + "imgUrl=" + imgUrl + ", "
                + "linkUrl=" + linkUrl + ", "
                + "imgName=" + imgName + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Home.Banner) {
            Home.Banner that = (Home.Banner) o;
            // Equal to any Home.Banner whose accessors return the same four strings, whatever its
            // concrete class.
            return (this.imgUrl.equals(that.imgUrl()))
                    && (this.linkUrl.equals(that.linkUrl()))
                    && (this.imgName.equals(that.imgName()))
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003, letting int overflow wrap, and
        // then XORs in the field's hash.
        int h = 1;
        h *= 1000003;
        h ^= this.imgUrl.hashCode();
        h *= 1000003;
        h ^= this.linkUrl.hashCode();
        h *= 1000003;
        h ^= this.imgName.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }

    private AutoParcel_Home_Banner(Parcel in) {
        // The read order is imgUrl, linkUrl, imgName, type, the same as writeToParcel. Changing
        // either side alone would swap strings between fields.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imgUrl);
        dest.writeValue(linkUrl);
        dest.writeValue(imgName);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
