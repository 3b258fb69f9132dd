/*
 * Immutable value holding three picture strings, pic1 through pic3, read back through the
 * CarPicParams accessors; each must be non-null, and equals and hashCode compare all three by
 * value.
 */
package com.ls.energy.ui.data;

final class AutoParcel_CarPicParams extends CarPicParams {
    private final String pic1;

    private final String pic2;

    private final String pic3;

    AutoParcel_CarPicParams(
            String pic1,
            String pic2,
            String pic3) {
        // The checks run in parameter order, so when several values are null the message names the
        // first, e.g. "Null pic1".
        if (pic1 == null) {
            throw new NullPointerException("Null pic1");
        }
        this.pic1 = pic1;
        if (pic2 == null) {
            throw new NullPointerException("Null pic2");
        }
        this.pic2 = pic2;
        if (pic3 == null) {
            throw new NullPointerException("Null pic3");
        }
        this.pic3 = pic3;
    }

    @Override
    public String pic1() {
        return pic1;
    }

    @Override
    public String pic2() {
        return pic2;
    }

    @Override
    public String pic3() {
        return pic3;
    }

    @Override
    public String toString() {
        return "CarPicParams{"
                + "pic1=" + pic1 + ", "
                + "pic2=" + pic2 + ", "
                + "pic3=" + pic3
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CarPicParams, not just this class, and reads the other object through its
        // accessors.
        if (o instanceof CarPicParams) {
            CarPicParams that = (CarPicParams) o;
            return (this.pic1.equals(that.pic1()))
                    && (this.pic2.equals(that.pic2()))
                    && (this.pic3.equals(that.pic3()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field first multiplies the running value by 1000003 and then xors in its hash, so
        // field order matters; for a pic1 of "a" (hash 97) the first round gives 1000003 ^ 97 =
        // 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.pic1.hashCode();
        h *= 1000003;
        h ^= this.pic2.hashCode();
        h *= 1000003;
        h ^= this.pic3.hashCode();
        return h;
    }

}
