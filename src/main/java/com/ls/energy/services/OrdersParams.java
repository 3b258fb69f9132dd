/*
 * Immutable page, model and tab values for an order-list query. setPage, setModel and setTab each
 * return a new copy with one value changed and the other two kept.
 */
package com.ls.energy.services;

public abstract class OrdersParams {
    public abstract Integer page();
    public abstract Integer model();
    public abstract Integer tab();

    public static OrdersParams create(final Integer page, final Integer model, final Integer tab) {
        return builder()
                .page(page)
                .model(model)
                .tab(tab)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_OrdersParams.Builder();
    }

    /**
     * Does not modify this instance: setPage(2) on a page-1 object returns a copy with page 2,
     * while the original still says 1.
     */
    public OrdersParams setPage(final int value) {
        return OrdersParams.create(value, model(), tab());
    }

    public OrdersParams setModel(final int value) {
        return OrdersParams.create(page(), value, tab());
    }

    public OrdersParams setTab(final int value) {
        return OrdersParams.create(page(), model(), value);
    }

    public abstract static class Builder {
        public abstract Builder page(Integer __);
        public abstract Builder model(Integer __);
        public abstract Builder tab(Integer __);
        public abstract OrdersParams build();
    }

}
