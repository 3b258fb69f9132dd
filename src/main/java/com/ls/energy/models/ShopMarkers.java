/*
 * Models a Parcelable list of Shop markers with ret and nsg. Each Shop gives its position as an
 * AMap LatLng.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class ShopMarkers implements Parcelable {
    public abstract int ret();

    public abstract String nsg();

    public abstract List<Shop> stations();

    @AutoGson
    public static abstract class Shop implements Parcelable {
        public abstract int stationId();

        public abstract double lon();

        @Nullable
        public abstract String stationAddr();

        @Nullable
        public abstract String tel();

        public abstract String stationName();

        public abstract double lat();

        /**
         * LatLng takes latitude first, so lat() comes before lon().
         */
        public LatLng latLng() {
            return new LatLng(lat(), lon());
        }

        /**
         * Passes the six values straight to the generated AutoParcel constructor. stationAddr and
         * tel may be null, and ShopList.shops passes an empty tel.
         */
        public static Shop create(
                double lon, String stationAddr, String tel, int stationId, String stationName, double lat) {
            return new AutoParcel_ShopMarkers_Shop(lon, stationAddr, tel, stationId, stationName, lat);
        }
    }
}
