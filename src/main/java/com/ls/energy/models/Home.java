/*
 * Models a home screen response as abstract Parcelable accessors: banners, advertisements, cars,
 * charging and rental orders, and plain values such as the reserve rent time, group-buy and
 * finance lease links. Each nested type (Banner, OrderCharge, OrderCar, Advertise, Car) also
 * implements Parcelable, matching the outer type. Among the top-level lists, only stationList,
 * chargeOrderMapList and rentOrderMapList are marked nullable.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class Home implements Parcelable {

        public abstract List<Banner> bannerList();

        /**
         * Declared with a wildcard element type, so elements come back as unknown objects and need
         * a cast before use.
         */
        @Nullable
        public abstract List<?> stationList();

        @Nullable
        public abstract List<OrderCharge> chargeOrderMapList();

        @Nullable
        public abstract List<OrderCar> rentOrderMapList();

        /**
         * Builds and returns a new empty ArrayList on every call without reading stationList or
         * any other state, so its result is always empty and any edits to it are lost with the
         * list.
         */
        public List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations() {
                return new ArrayList<>();
        }

        public abstract int ret();

        public abstract String msg();

        public abstract int reserveRentTime();

        public abstract String groupBuyName();

        public abstract String groupBuyUrl();

        public abstract List<Advertise> advertisementList();

        public abstract List<Car> carList();

        public abstract String financeLeaseUrl();

        public abstract int financeLeaseTab();

        /**
         * Has the same four accessors as Advertise below, which adds only imgType.
         */
        @AutoGson
        public static abstract class Banner implements Parcelable {

                public abstract String imgName();

                public abstract String imgUrl();

                public abstract String linkUrl();

                public abstract String type();
        }

        @AutoGson
        public static abstract class OrderCharge implements Parcelable {

                public abstract String gunName();

                public abstract String orderNo();

                public abstract String orderStatus();

                public abstract String orderStatusName();

                public abstract String pileName();

                public abstract String pileNo();

                public abstract double planChargeAmt();

                public abstract String stationName();
        }

        @AutoGson
        public static abstract class OrderCar implements Parcelable {

                public abstract String licenseNo();

                public abstract String modelName();

                public abstract String orderNo();

                public abstract String orderStatus();

                public abstract String orderStatusName();

                public abstract String qcRtName();

                /**
                 * soc and mileage are doubles here, while Car below returns its own soc and
                 * mileage as Strings, so values from the two types need conversion before they can
                 * be compared.
                 */
                public abstract double soc();

                public abstract double mileage();
        }

        @AutoGson
        public static abstract class Advertise implements Parcelable {

                public abstract String type();

                public abstract String imgName();

                public abstract String imgUrl();

                public abstract String linkUrl();

                public abstract String imgType();
        }

        @AutoGson
        public static abstract class Car implements Parcelable {

                public abstract double distance();

                public abstract String equipId();

                public abstract String gearBox();

                public abstract String licenseNo();

                public abstract String loadNum();

                public abstract String modelId();

                public abstract String modelName();

                public abstract String pricingName();

                /**
                 * The only nullable accessor in Car, so callers that load a head image must handle
                 * its absence.
                 */
                @Nullable
                public abstract String modelHeadImgUrl();

                public abstract String mileage();

                public abstract String soc();

        }
}
