package com.ls.energy.models;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.libs.utils.TypeConversionUtils;

import java.util.List;

@AutoGson
public abstract class TimeRentalCarMap {

    public abstract int ret();

    public abstract int totalRecords();

    public abstract List<Car> cars();

    public abstract String msg();

    @AutoGson
    public static abstract class Car {

        /**
         * Longitude is a string here, unlike the double coordinates in other models, and it is
         * only parsed inside latLng().
         */
        @NonNull
        public abstract String carLon();

        @NonNull
        public abstract String gearBox();

        @NonNull
        public abstract String modelId();

        @NonNull
        public abstract double distance();

        @NonNull
        public abstract String mileage();

        @NonNull
        public abstract String equipId();

        @NonNull
        public abstract String loadNum();

        @NonNull
        public abstract String pricingName();

        @NonNull
        public abstract String msg();

        @NonNull
        public abstract String soc();

        @NonNull
        public abstract int ret();

        @NonNull
        public abstract String modelName();

        @NonNull
        public abstract String modelHeadImgUrl();

        @NonNull
        public abstract String carLat();

        @NonNull
        public abstract String licenseNo();

        @NonNull
        public LatLng latLng() {
            return new LatLng(TypeConversionUtils.toDouble(this.carLat()), TypeConversionUtils.toDouble(this.carLon()));
        }


    }

}
