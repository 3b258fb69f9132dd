/*
 * Models a Parcelable list of rental cars with ret, msg and totalRecords alongside the cars list.
 * Each Car is an AutoParcel value holding its identifiers, model details, soc, mileage and
 * distance.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class TimeRentalCar implements Parcelable {

    public abstract int ret();

    public abstract int totalRecords();

    public abstract List<Car> cars();

    public abstract String msg();

    @AutoGson
    public static abstract class Car implements Parcelable {
        public abstract String equipId();

        public abstract String modelId();

        public abstract String loadNum();

        /**
         * The only numeric field of Car; every other value, soc and mileage included, is a string.
         */
        public abstract double distance();

        public abstract String soc();

        public abstract String modelName();

        public abstract String gearBox();

        public abstract String mileage();

        public abstract String licenseNo();

        @Nullable
        public abstract String modelHeadImgUrl();

        public abstract String pricingName();

        public static Car create(
                String equipId,
                String gearBox,
                double distance,
                String licenseNo,
                String loadNum,
                String mileage,
                String modelHeadImgUrl,
                String modelId,
                String modelName,
                String pricingName,
                String soc) {
            return new AutoParcel_TimeRentalCar_Car(equipId, gearBox, distance, licenseNo, loadNum, mileage, modelHeadImgUrl, modelId, modelName, pricingName, soc);
        }
    }
}
