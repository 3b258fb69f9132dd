/*
 * Models areas that each group stations, and turns them into ShopMarkers.Shop values ordered by
 * distance. shops() gathers the stations of all areas, sorts them nearest first, then maps each
 * one to a Shop with an empty tel.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.libs.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class ShopList {
    public abstract int ret();

    public abstract String nsg();

    public abstract List<Area> areas();

    @AutoGson
    public static abstract class Area {
        public abstract String shortName();

        public abstract String areaCode();

        public abstract String areaName();

        @Nullable
        public abstract List<Station> stations();

        @AutoGson
        public static abstract class Station {
            public abstract int stationId();

            public abstract double lon();

            public abstract double lat();

            public abstract String stationName();

            public abstract String stationAddr();

            public abstract double distance();
        }
    }

    public List<ShopMarkers.Shop> shops() {
        List<Area.Station> stations = new ArrayList<>();
        // Areas whose station list ListUtils.isEmpty reports as empty are skipped, which guards
        // against the @Nullable stations().
        for (Area area : this.areas())
            if (!ListUtils.isEmpty(area.stations()))
                stations.addAll(area.stations());

        // Bubble sort, ascending by distance. Swapping only when a distance is strictly greater
        // keeps stations of equal distance in area order. For example, distances 3,1,2 become
        // 1,3,2 and then 1,2,3 in the first pass.
        for (int i = 0; i < stations.size(); i++) {
            for (int j = 0; j < stations.size() - i - 1; j++) {
                if ((stations.get(j)).distance() > (stations.get(j + 1)).distance()) {
                    Area.Station temp = stations.get(j);
                    stations.set(j, stations.get(j + 1));
                    stations.set(j + 1, temp);
                }
            }
        }

        List<ShopMarkers.Shop> shops = new ArrayList<>();
        // The distance is dropped at this point, because Shop has no such property.
        for (Area.Station station : stations)
            shops.add(ShopMarkers.Shop.create(station.lon(), station.stationAddr(), "", station.stationId(), station.stationName(), station.lat()));
        return shops;
    }
}
