/*
 * Models a Parcelable list of scenic spots plus ret and msg. Each Point keeps its coordinates,
 * texts, image URL and description URL as strings.
 */
package com.ls.energy.models;

import android.os.Parcelable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class ScenicList implements Parcelable {

    public abstract String msg();

    public abstract int ret();

    public abstract List<Point> billScenicSpots();


    @AutoGson
    public static abstract class Point implements Parcelable {

        /**
         * Latitude and longitude are strings here, so they must be parsed before they can be used
         * as map coordinates.
         */
        public abstract String scenicAddressLat();

        public abstract String firstImgUrl();

        public abstract String scenicId();

        public abstract String scenicAddressLon();

        public abstract String scenicName();

        public abstract String scenicDesc();

        public abstract String scenicAddressName();

        public abstract String scenicAddressNameS();

        public abstract String scenicDescUrl();

    }


}
