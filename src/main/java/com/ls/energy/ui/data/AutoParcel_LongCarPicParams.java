/*
 * Immutable holder of six picture strings, created by LongCarPicParams.create through the
 * package-private constructor. The constructor rejects a null in any slot, so the accessors,
 * equals, hashCode and toString can dereference every field without checks. Equality and hashing
 * use all six values by slot, so two instances holding the same strings in swapped slots are
 * unequal.
 */
package com.ls.energy.ui.data;

final class AutoParcel_LongCarPicParams extends LongCarPicParams {
    private final String pic1;

    private final String pic2;

    private final String pic3;

    private final String pic4;

    private final String pic5;

    private final String pic6;

    AutoParcel_LongCarPicParams(
            String pic1,
            String pic2,
            String pic3,
            String pic4,
            String pic5,
            String pic6) {
        // Checks run in parameter order, so with several nulls the exception names the first one;
        // nulls in pic2 and pic5 report "Null pic2".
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
        if (pic4 == null) {
            throw new NullPointerException("Null pic4");
        }
        this.pic4 = pic4;
        if (pic5 == null) {
            throw new NullPointerException("Null pic5");
        }
        this.pic5 = pic5;
        if (pic6 == null) {
            throw new NullPointerException("Null pic6");
        }
        this.pic6 = pic6;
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
    public String pic4() {
        return pic4;
    }

    @Override
    public String pic5() {
        return pic5;
    }

    @Override
    public String pic6() {
        return pic6;
    }

    @Override
    public String toString() {
        return "LongCarPicParams{"
                + "pic1=" + pic1 + ", "
                + "pic2=" + pic2 + ", "
                + "pic3=" + pic3 + ", "
                + "pic4=" + pic4 + ", "
                + "pic5=" + pic5 + ", "
                + "pic6=" + pic6
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LongCarPicParams implementation matches, because the other side is read through its
        // accessors.
        if (o instanceof LongCarPicParams) {
            LongCarPicParams that = (LongCarPicParams) o;
            return (this.pic1.equals(that.pic1()))
                    && (this.pic2.equals(that.pic2()))
                    && (this.pic3.equals(that.pic3()))
                    && (this.pic4.equals(that.pic4()))
                    && (this.pic5.equals(that.pic5()))
                    && (this.pic6.equals(that.pic6()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then folds in each field by multiplying by 1000003 and XOR-ing its hash,
        // with silent int overflow. It hashes the same six fields that equals compares, so equal
        // instances get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.pic1.hashCode();
        h *= 1000003;
        h ^= this.pic2.hashCode();
        h *= 1000003;
        h ^= this.pic3.hashCode();
        h *= 1000003;
        h ^= this.pic4.hashCode();
        h *= 1000003;
        h ^= this.pic5.hashCode();
        h *= 1000003;
        h ^= this.pic6.hashCode();
        return h;
    }

}
