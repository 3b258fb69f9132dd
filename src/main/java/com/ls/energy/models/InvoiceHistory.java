/*
 * Models a list of invoice records: ret, msg and myInvoiceList. Each Invoice carries title, tax,
 * bank, mailing and status details and an appList of Order entries. Almost every Invoice value,
 * amounts and times included, is a String, no accessor is marked nullable, and none of the three
 * types implements Parcelable.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class InvoiceHistory {

    public abstract int ret();

    public abstract String msg();

    public abstract List<Invoice> myInvoiceList();

    @AutoGson
    public static abstract class Invoice {

        /**
         * totalNum and pageNum are values on each Invoice, not on the response, so with an empty
         * myInvoiceList they cannot be read at all.
         */
        public abstract String totalNum();

        public abstract String pageNum();

        public abstract String invoiceNum();

        /**
         * A String here, while Order.invoiceAmt below is a double, so summing order amounts to
         * compare with this value needs parsing first.
         */
        public abstract String invoiceAmt();

        public abstract String registeredMobile();

        public abstract String appEndTime();

        public abstract String invoiceTitle();

        public abstract String startTime();

        public abstract String recipients();

        public abstract String postCode();

        public abstract String orgCode();

        public abstract String begin();

        public abstract String custName();

        public abstract String invoiceTypeName();

        public abstract String dataOperTime();

        public abstract String invoiceType();

        public abstract String invoiceStatusName();

        public abstract String postPayMode();

        public abstract String accId();

        public abstract String registeredAddr();

        public abstract String bankAccount();

        public abstract String remark();

        public abstract String orderType();

        public abstract String dataOperType();

        public abstract String invoiceUser();

        public abstract String bankCode();

        public abstract String invoiceStatus();

        public abstract String invoiceMode();

        public abstract String appNo();

        public abstract String appStartTime();

        public abstract String invoiceAppNo();

        public abstract String endTime();

        public abstract String mobile();

        public abstract String postPayModeName();

        public abstract String taxNum();

        public abstract String invoiceTime();

        public abstract String invoiceTitleType();

        public abstract String invoiceMailAmt();

        public abstract String appTime();

        public abstract String end();

        public abstract String appChannel();

        public abstract String mailAddr();

        public abstract String phoneNo();

        public abstract String orgCodeName();

        /**
         * Orders listed under this Invoice, each with its own numeric amount, order type and order
         * number.
         */
        public abstract List<Order> appList();

        @AutoGson
        public static abstract class Order {

            public abstract String appNo();

            public abstract String successTime();

            public abstract String orderType();

            public abstract String orderNo();

            public abstract String orderTypeName();

            public abstract double invoiceAmt();

            public abstract String invoiceAppNo();
        }
    }
}
