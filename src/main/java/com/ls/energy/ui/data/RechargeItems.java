/*
 * Gson-mapped recharge result holding a boolean c4fOrNot, a msg string, an int ret and queryList.
 * Each Item carries a mutable isSelect flag outside its abstract properties, false until setSelect
 * is called.
 */
package com.ls.energy.ui.data;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class RechargeItems {
    public abstract boolean c4fOrNot();
    public abstract String msg();
    public abstract int ret();
    public abstract List<Item> queryList();

    @AutoGson
    public static abstract class Item {

        public abstract String c4fId();
        public abstract double charge();
        public abstract double free();
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getChargeStr() {
            // Drops the fraction for whole amounts: 100.0 gives "100", 100.5 gives "100.5".
            if (Math.round(charge()) - charge() == 0) {
                return String.valueOf((int)charge());
            }
            return String.valueOf(charge());
        }

        public String getFreeStr() {
            if (Math.round(free()) - free() == 0) {
                return String.valueOf((int) free());
            }
            return String.valueOf(free());
        }
    }
}
