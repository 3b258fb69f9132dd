/*
 * Holds an immutable image response: an int ret, a required msg, and an optional imageUrl and
 * optional list of Url entries. The constructor checks only msg for null, and equals and hashCode
 * treat the two optional fields as null-aware.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Image extends Image {

    AutoParcel_Image(
            int ret,
            String imageUrl,
            String msg,
            List<Url> list) {
        // Only msg is checked for null. imageUrl and list are stored as given, and the list
        // reference is kept rather than copied.
        this.ret = ret;
        this.imageUrl = imageUrl;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.list = list;
    }

    private final int ret;
    private final String imageUrl;
    private final String msg;
    private final List<Url> list;

    @Override
    public int ret() {
        return ret;
    }

    @Nullable
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Nullable
    @Override
    public List<Url> list() {
        return list;
    }

    @Override
    public String toString() {
        return "Image{"
                + "ret=" + ret + ", "
                + "imageUrl=" + imageUrl + ", "
                + "msg=" + msg + ", "
                + "list=" + list
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Image by accessor values. A null imageUrl or list equals only a null on the
        // other side.
        if (o instanceof Image) {
            Image that = (Image) o;
            return (this.ret == that.ret())
                    && ((this.imageUrl == null)
                    ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && (this.msg.equals(that.msg()))
                    && ((this.list == null)
                    ? (that.list() == null) : this.list.equals(that.list()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // ret is XOR-ed in directly as an int. Null imageUrl or list contribute 0, and each step
        // first multiplies by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : this.list.hashCode();
        return h;
    }

}
