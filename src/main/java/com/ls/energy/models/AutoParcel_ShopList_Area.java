/*
 * Holds an immutable area entry of three required strings and an optional list of stations, and
 * compares and hashes on all four. Only the station list may be null, and equals and hashCode
 * treat null as its own value rather than as an empty list.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ShopList_Area extends ShopList.Area {

    private final String areaName;
    private final String areaCode;
    private final String shortName;
    /**
     * May be null, so callers of stations() must handle that case.
     */
    @Nullable
    private final List<ShopList.Area.Station> stations;

    AutoParcel_ShopList_Area(
            String areaName,
            String areaCode,
            String shortName,
            @Nullable List<ShopList.Area.Station> stations) {
        if (areaName == null) {
            throw new NullPointerException("Null areaName");
        }
        this.areaName = areaName;
        if (areaCode == null) {
            throw new NullPointerException("Null areaCode");
        }
        this.areaCode = areaCode;
        if (shortName == null) {
            throw new NullPointerException("Null shortName");
        }
        this.shortName = shortName;
        // Stored without a check, unlike the three strings above.
        this.stations = stations;
    }

    @Override
    public String areaName() {
        return areaName;
    }

    @Override
    public String areaCode() {
        return areaCode;
    }

    @Override
    public String shortName() {
        return shortName;
    }

    @Nullable
    @Override
    public List<ShopList.Area.Station> stations() {
        return stations;
    }

    @Override
    public String toString() {
        return "Area{"
            + "areaName=" + areaName + ", "
            + "areaCode=" + areaCode + ", "
            + "shortName=" + shortName + ", "
            + "stations=" + stations
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShopList.Area) {
            ShopList.Area that = (ShopList.Area) o;
            // A null station list equals only another null list. A null list and an empty list are
            // unequal, because the null branch never calls equals.
            return (this.areaName.equals(that.areaName()))
                && (this.areaCode.equals(that.areaCode()))
                && (this.shortName.equals(that.shortName()))
                && ((this.stations == null) ? (that.stations() == null) : this.stations.equals(that.stations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= areaName.hashCode();
        h *= 1000003;
        h ^= areaCode.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        // A null list adds 0, which keeps hashing in line with the equals rule. An empty list's
        // hashCode is 1 under the List contract, so it hashes differently from null.
        h ^= (stations == null) ? 0 : stations.hashCode();
        return h;
    }

}
