/*
 * Lists car types as abstract accessors: ret and msg, both Strings, and an ArrayList of Type
 * entries giving model id, name, mileage and image URL. Each Type also carries a mutable isSelect
 * flag, which stays false until setSelect changes it.
 */
package com.ls.energy.models;

import android.os.Parcelable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.ArrayList;

@AutoGson
public abstract class CarType implements Parcelable {

    public abstract String ret();
    public abstract String msg();

    public abstract ArrayList<Type> carType();

    @AutoGson
    public static abstract class Type implements Parcelable {
        public abstract String MODEL_ID();
        public abstract String MODEL_NAME();
        public abstract String MILEAGE();
        public abstract String modelHeadImgUrl();

        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
