/*
 * Immutable value wrapping one required image URL string; the constructor rejects null, and
 * equals, hashCode and toString all rest on that single field, with equals accepting any
 * Estimate.Image.
 */
package com.ls.energy.models;

final class AutoParcel_Estimate_Image extends Estimate.Image {

    private final String modelImgUrl;

    AutoParcel_Estimate_Image(
            String modelImgUrl) {
        if (modelImgUrl == null) {
            throw new NullPointerException("Null modelImgUrl");
        }
        this.modelImgUrl = modelImgUrl;
    }

    @Override
    public String modelImgUrl() {
        return modelImgUrl;
    }

    @Override
    public String toString() {
        return "Image{"
                + "modelImgUrl=" + modelImgUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Estimate.Image) {
            Estimate.Image that = (Estimate.Image) o;
            return (this.modelImgUrl.equals(that.modelImgUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same mixing as the other values: 1 * 1000003, then XOR with the string's hash.
        int h = 1;
        h *= 1000003;
        h ^= this.modelImgUrl.hashCode();
        return h;
    }

}
