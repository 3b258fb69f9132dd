/*
 * Models the detail of one transaction: amount, remark, result and app fields, with rows given as
 * groups of key/value pairs.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class TransactionsDetail {

    public abstract int ret();

    public abstract String amt();

    public abstract String isLongOrder();

    public abstract String remark();

    public abstract String orderResult();

    /**
     * The outer list holds groups; each inner list holds the key/value Rows of one group.
     */
    public abstract List<List<Row>> rows();

    public abstract String appType();

    public abstract String msg();

    public abstract String appNo();

    @AutoGson
    public static abstract class Row {
        public abstract String key();

        public abstract String value();
    }

}
