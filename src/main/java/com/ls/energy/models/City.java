/*
 * Holds a city list response with return code, message and QueryCityListBean entries. Each entry
 * has area code, name, short name, pinyin, letter and an optional LatLng. City and the entry type
 * both expose AutoParcel builders and toBuilder(), and a modified copy is made through that
 * builder path because the values have no setters. setLatLng() uses the copy path to attach
 * coordinates, and codes() extracts area codes in list order.
 */
package com.ls.energy.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.ArrayList;
import java.util.List;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class City {
    /** ret */
    public abstract int ret();

    /** msg  */
    public abstract String msg();

    /** QueryCityListBean */
    public abstract List<QueryCityListBean> queryCityList();

    @AutoGson
    public abstract static class QueryCityListBean {
        /** areaCode  */
        public abstract String areaCode();

        /** areaName */
        public abstract String areaName();

        /** shortname */
        public abstract @Nullable String shortName();

        /** pinyin  */
        public abstract @Nullable String pinyin();

        /** letter  */
        public abstract @Nullable String letter();

        /** latLng */
        public abstract @Nullable LatLng latLng();

        // //////////////////////////////////////////////////////////////////////////////////////////
        // Builder
        // //////////////////////////////////////////////////////////////////////////////////////////

        public static Builder builder() {
            // Returns a fresh generated builder for an entry; each field is set on it before
            // build().
            return new AutoParcel_City_QueryCityListBean.Builder();
        }

        /**
         * Copies every field of this entry into a new builder. setLatLng uses it to change only
         * latLng.
         */
        public abstract Builder toBuilder();

        @AutoParcel.Builder
        public abstract static class Builder {
            public abstract Builder areaCode(String areaCode);

            public abstract Builder areaName(String areaName);

            public abstract Builder shortName(String shortName);

            public abstract Builder pinyin(String pinyin);

            public abstract Builder letter(String letter);

            public abstract Builder latLng(LatLng latLng);

            public abstract QueryCityListBean build();
        }

        public @NonNull
        QueryCityListBean setLatLng(LatLng latLng) {
            // Fills coordinates only when none are set. An entry that already has a LatLng is
            // returned as is, and the argument is ignored. Otherwise a copy with latLng set is
            // built and returned, so callers must keep the returned value, because the original
            // entry is not changed.
            return latLng() != null ? this : toBuilder().latLng(latLng).build();
        }
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // Bussiness Method
    // //////////////////////////////////////////////////////////////////////////////////////////

    /** QueryCityList Codes */
    public List<String> codes() {
        // Returns one areaCode per entry in queryCityList() order, with duplicates kept. An empty
        // list gives an empty result, and queryCityList() is iterated without a null check.
        List<String> list = new ArrayList<>();
        for (QueryCityListBean bean : queryCityList()) {
            list.add(bean.areaCode());
        }
        return list;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // AutoParcel
    // //////////////////////////////////////////////////////////////////////////////////////////

    public static Builder builder() {
        // Returns a fresh generated builder for City; ret, msg and queryCityList are set on it
        // before build().
        return new AutoParcel_City.Builder();
    }

    /**
     * Copies ret, msg and queryCityList into a new builder, so one field can be replaced on a
     * copy.
     */
    public abstract Builder toBuilder();

    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder ret(int ret);

        public abstract Builder msg(String msg);

        public abstract Builder queryCityList(List<QueryCityListBean> queryCityList);

        public abstract City build();
    }
}
