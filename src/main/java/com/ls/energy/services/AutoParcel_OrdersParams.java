/*
 * Immutable value of three required Integers named page, model and tab, built through its Builder.
 * The builder records in a BitSet which setters ran, and build() throws until all three have. The
 * constructor then rejects null values, so every instance holds three non-null Integers, which
 * lets equals and hashCode dereference the fields without null checks.
 */
package com.ls.energy.services;

import java.util.BitSet;

final class AutoParcel_OrdersParams extends OrdersParams {
    private final Integer page;
    private final Integer model;
    private final Integer tab;

    /**
     * Checks the arguments in order and throws NullPointerException naming the first null one; a
     * null can arrive when a setter was called with null, since the builder counts that call as
     * set.
     */
    private AutoParcel_OrdersParams(
            Integer page,
            Integer model,
            Integer tab) {
        if (page == null) {
            throw new NullPointerException("Null page");
        }
        this.page = page;
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        this.model = model;
        if (tab == null) {
            throw new NullPointerException("Null tab");
        }
        this.tab = tab;
    }

    @Override
    public Integer page() {
        return page;
    }

    @Override
    public Integer model() {
        return model;
    }

    @Override
    public Integer tab() {
        return tab;
    }

    @Override
    public String toString() {
        return "OrdersParams{"
                + "page=" + page + ", "
                + "model=" + model + ", "
                + "tab=" + tab
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrdersParams) {
            OrdersParams that = (OrdersParams) o;
            // Integer.equals compares numeric values, so instances built from equal numbers match
            // even when the Integer objects differ.
            return (this.page.equals(that.page()))
                    && (this.model.equals(that.model()))
                    && (this.tab.equals(that.tab()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer hashes are their values, so page 1, model 0, tab 0 gives (1000003 ^ 1) =
        // 1000002, times 1000003, XOR 0, times 1000003, XOR 0, with 32-bit wraparound.
        int h = 1;
        h *= 1000003;
        h ^= this.page.hashCode();
        h *= 1000003;
        h ^= this.model.hashCode();
        h *= 1000003;
        h ^= this.tab.hashCode();
        return h;
    }

    static final class Builder extends OrdersParams.Builder {
        private Integer page;
        private Integer model;
        private Integer tab;
        /**
         * Bits 0, 1 and 2 mark that page, model and tab have been set; these indexes must stay
         * aligned with fieldNames in build().
         */
        private final BitSet mSetFields = new BitSet();

        Builder() {
        }

        /**
         * Copying through the setters marks all three bits, so a builder seeded from an instance
         * can build at once.
         */
        Builder(OrdersParams source) {
            this.page(source.page());
            this.model(source.model());
            this.tab(source.tab());
        }

        @Override
        public OrdersParams.Builder page(Integer page) {
            this.page = page;
            mSetFields.set(0);
            return this;
        }

        @Override
        public OrdersParams.Builder model(Integer model) {
            this.model = model;
            mSetFields.set(1);
            return this;
        }

        @Override
        public OrdersParams.Builder tab(Integer tab) {
            this.tab = tab;
            mSetFields.set(2);
            return this;
        }

        @Override
        public OrdersParams build() {
            // Fewer than three set bits means a setter was skipped; the loop names each unset one
            // in index order, for example only page set gives "Missing required properties: model
            // tab".
            if (mSetFields.cardinality() < 3) {
                String[] fieldNames = new String[] {
                    "page",
                    "model",
                    "tab"
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!mSetFields.get(i)) {
                        missing.append(' ').append(fieldNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_OrdersParams(
                this.page,
                this.model,
                this.tab);
        }
    }

}
