/*
 * Invoice order list response made of abstract accessors marked @AutoGson. Order pairs abstract
 * server fields with two ordinary mutable fields, check and category, which only app code sets.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class InvoiceOrders {
    public abstract int ret();

    public abstract String msg();

    public abstract List<Order> queryList();

    @AutoGson
    public static abstract class Order {
        public abstract String orderNo();

        public abstract String orderType();

        public abstract String successTime();

        public abstract String hcRtName();

        public abstract String qcRtName();

        public abstract String message();

        public abstract double invoiceAmt();

        public abstract String orderTypeName();

        /**
         * An ordinary field, not an accessor, so it starts false and changes only through
         * setCheck.
         */
        private boolean check;

        /**
         * Stays null until setCategory is called.
         */
        private String category;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
