/*
 * Immutable cost entry with a required title and optional cost and costDetail strings, created
 * only through the nested Builder because the constructor is private. The Builder records in a
 * BitSet whether title was set, and build() throws IllegalStateException if it was not. The
 * constructor throws NullPointerException for a null title. equals and hashCode treat two null
 * optionals as equal, and hashCode counts a null as 0.
 */
package com.ls.energy.ui.data;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Cost extends Cost {
    private final String title;

    private final String cost;

    private final String costDetail;

    private AutoParcel_Cost(
            String title,
            String cost,
            String costDetail) {
        // Only title is checked; cost and costDetail may be null, as their @Nullable accessors
        // allow.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.cost = cost;
        this.costDetail = costDetail;
    }

    @Override
    public String title() {
        return title;
    }

    @Nullable
    @Override
    public String cost() {
        return cost;
    }

    @Nullable
    @Override
    public String costDetail() {
        return costDetail;
    }

    @Override
    public String toString() {
        return "Cost{"
                + "title=" + title + ", "
                + "cost=" + cost + ", "
                + "costDetail=" + costDetail
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Cost) {
            Cost that = (Cost) o;
            // For the two nullable fields, null matches only null; otherwise String.equals
            // decides.
            return (this.title.equals(that.title()))
                    && ((this.cost == null) ? (that.cost() == null) : this.cost.equals(that.cost()))
                    && ((this.costDetail == null) ? (that.costDetail() == null) : this.costDetail.equals(that.costDetail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // A null field hashes as 0, which agrees with equals treating two nulls as equal.
        h ^= (this.cost == null) ? 0 : this.cost.hashCode();
        h *= 1000003;
        h ^= (this.costDetail == null) ? 0 : this.costDetail.hashCode();
        return h;
    }

    static final class Builder extends Cost.Builder {
        private String title;
        private String cost;
        private String costDetail;
        /**
         * Bit 0 stands for title; cost and costDetail get no bit because they are optional.
         */
        private final BitSet propertiesSet = new BitSet();

        Builder() {
        }

        /**
         * Copies through the setters so that bit 0 is set too, and build() succeeds on an
         * unchanged copy.
         */
        Builder(Cost source) {
            title(source.title());
            cost(source.cost());
            costDetail(source.costDetail());
        }

        @Override
        public Cost.Builder title(String title) {
            this.title = title;
            // The bit is set even when title is null; build() then passes its check and the
            // constructor throws NullPointerException instead.
            propertiesSet.set(0);
            return this;
        }

        @Override
        public Cost.Builder cost(String cost) {
            this.cost = cost;
            return this;
        }

        @Override
        public Cost.Builder costDetail(String costDetail) {
            this.costDetail = costDetail;
            return this;
        }

        @Override
        public Cost build() {
            // With one required property the loop can only report title, which gives "Missing
            // required properties: title".
            if (propertiesSet.cardinality() < 1) {
                String[] propertyNames = {"title"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; i += 1) {
                    if (!propertiesSet.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_Cost(
                    this.title,
                    this.cost,
                    this.costDetail);
        }
    }
}
