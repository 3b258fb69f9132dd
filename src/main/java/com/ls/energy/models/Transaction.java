/*
 * Models a list of transaction records with ret and msg. Each Logger holds the record's amounts,
 * order numbers, type names and time as strings, plus a mutable category that callers assign.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Transaction {
    public abstract int ret();

    public abstract String msg();

    public abstract List<Logger> queryList();

    @AutoGson
    public static abstract class Logger {
        public abstract String amt();

        @Nullable
        public abstract String orderNo();

        public abstract String remark();

        public abstract String payType();

        public abstract String orderTypeName();

        public abstract String appType();

        public abstract String orderAllNo();

        @Nullable
        public abstract String orderType();

        public abstract String createTime();

        public abstract String reconciliationNo();

        public abstract String c4fAmt();

        /**
         * Not a generated property, so it stays null until setCategory is called on this instance.
         */
        private String category;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
