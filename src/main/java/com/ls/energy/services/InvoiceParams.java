/*
 * Holds an invoice request as a set of immutable string values built by create. It also has a
 * mutable orders list and a helper that wraps the app-list JSON in a one-entry map. Order is a
 * plain mutable holder of one order's number, type, amount and time.
 */
package com.ls.energy.services;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoGson
public abstract class InvoiceParams {
    public abstract String name();
    public abstract String title();
    public abstract String taxNumber();
    public abstract String address();
    public abstract String addressCode();
    public abstract String mobile();
    public abstract String money();
    public abstract String type();
    public abstract String applistJson();

    /**
     * Not set by create, so it stays null until a caller assigns it.
     */
    public List<Order> orders;

    public static class Order {
        private String orderNo;
        private String orderType;
        private String invoiceAmt;
        private String successTime;

        public Order(String orderNo, String orderType, String invoiceAmt, String successTime) {
            this.orderNo = orderNo;
            this.orderType = orderType;
            this.invoiceAmt = invoiceAmt;
            this.successTime = successTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getInvoiceAmt() {
            return invoiceAmt;
        }

        public void setInvoiceAmt(String invoiceAmt) {
            this.invoiceAmt = invoiceAmt;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }
    }

    /**
     * The arguments run in alphabetical order of field name, address first and type last, not in
     * accessor order, so callers must follow this parameter list.
     */
    public static InvoiceParams create(final String address, final String addressCode, final String applistJson, final String mobile, final String money, final String name, final String taxNumber,
                                       final String title, final String type) {
        return new AutoParcel_InvoiceParams(address, addressCode, applistJson, mobile, money, name, taxNumber, title, type);
    }

    /**
     * Builds a fresh map on each call with the single key "appList". For example, applistJson()
     * returning "[1,2]" gives {appList=[1,2]}.
     */
    public Map<String, String> applist() {
        final Map<String, String> info = new HashMap<>();
        info.put("appList", applistJson());
        return info;
    }
}
