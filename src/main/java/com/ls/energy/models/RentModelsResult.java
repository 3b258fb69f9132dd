/*
 * Describes one rentable vehicle model: its image list, specs such as length, load, mileage,
 * battery, volume, weight and top speed as Strings, and its rental modes. Each Mode carries a
 * pricing name, ids, deposit, prepay and a list of product Options. skuAtt is a list of
 * unspecified element type.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class RentModelsResult {


    public abstract List<ModelImgsBean> modelImgs();

    public abstract String msg();

    public abstract int ret();

    public abstract String modelId();

    public abstract String carLength();

    public abstract String loadNum();

    public abstract String mileage();

    public abstract String batCapacity();

    public abstract String carVol();

    public abstract String modelName();

    public abstract String carWeight();

    public abstract String maxSpeed();

    public abstract String batType();

    public abstract List<Mode> modes();

    public abstract List<?> skuAtt();


    @AutoGson
    public static abstract class ModelImgsBean {


        public abstract String modelImgUrl();


    }

    @AutoGson
    public static abstract class Mode {

        public abstract String pricingName();

        /**
         * The ids and deposit are long values rather than Strings like the model specs, so they
         * need no parsing.
         */
        public abstract long pcId();

        public abstract long modelId();

        public abstract long deposit();

        public abstract String prepay();

        public abstract String modeName();

        public abstract long modeId();

        public abstract List<Option> prodOptions();

        /**
         * Implements Parcelable, so an option can be written into a Parcel or an Intent.
         */
        @AutoGson
        public static abstract class Option implements android.os.Parcelable {

            /**
             * This is a nullable boxed Boolean, and unboxing it directly throws
             * NullPointerException when it is absent, so compare with Boolean.TRUE.
             */
            @Nullable
            public abstract Boolean check();

            /**
             * This is a boxed Integer, not an int, so unboxing it throws NullPointerException if
             * it is null.
             */
            public abstract Integer prodId();

            public abstract String prodOptionGroup();

            public abstract String pcInstName();

            public abstract String prodComments();

            public abstract String prodName();


        }
    }


}
