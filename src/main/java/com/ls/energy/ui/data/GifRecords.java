/*
 * Reply holding an int code, a message and a list of activated records. Each Record exposes
 * amount, code and activateTime through abstract accessors, plus a separate mutable category field
 * with a getter and setter.
 */
package com.ls.energy.ui.data;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class GifRecords {
    public abstract int ret();
    public abstract String msg();
    public abstract List<Record> activatedRecords();

    @AutoGson
    public static abstract class Record {
        public abstract double amount();
        public abstract String code();
        public abstract String activateTime();
        private String category;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
