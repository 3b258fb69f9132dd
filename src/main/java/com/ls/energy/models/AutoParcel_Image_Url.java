/*
 * Wraps a single required imgId string and uses it as the sole basis for equality, hashing and the
 * printed form.
 */
package com.ls.energy.models;

final class AutoParcel_Image_Url extends Image.Url {

    AutoParcel_Image_Url(
            String imgId) {
        if (imgId == null) {
            throw new NullPointerException("Null imgId");
        }
        this.imgId = imgId;
    }

    private final String imgId;

    @Override
    public String imgId() {
        return imgId;
    }

    @Override
    public String toString() {
        return "Url{"
                + "imgId=" + imgId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Image.Url) {
            Image.Url that = (Image.Url) o;
            return (this.imgId.equals(that.imgId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 XOR the imgId hash. For imgId "a" (hash 97) that gives 1000003 ^
        // 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.imgId.hashCode();
        return h;
    }

}
