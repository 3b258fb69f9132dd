/*
 * Lists charging stations arranged into groups, each with a groupCode, groupName and its
 * ChcListBean station summaries. The summaries carry counts, coordinates, rating, operator,
 * business hours and products. stations() flattens every group into one list, and each station can
 * compute its distance from a point. All types implement Parcelable.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.libs.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class ChargeStationResult implements Parcelable {
    /** ret */
    public abstract int ret();

    /** chcGroupList */
    public abstract List<ChcGroupListBean> chcGroupList();

    /**
     * Concatenates the chcList of every group, keeping group order, into a list that is new on
     * each call. For groups A with 2 stations and B with 3 stations it returns 5 stations, A's
     * first. With no groups it returns an empty list rather than null.
     */
    public List<ChcGroupListBean.ChcListBean> stations() {
        List<ChcGroupListBean.ChcListBean> chcListBeen = new ArrayList<>();
        if(!ListUtils.isEmpty(chcGroupList())) {
            for (ChcGroupListBean bean : chcGroupList()) {
                // addAll needs each group's chcList() to be non-null, since a null collection
                // makes it throw.
                chcListBeen.addAll(bean.chcList());
            }
        }
        return chcListBeen;
    }

    /** ChcGroupListBean */
    @AutoGson
    public abstract static class ChcGroupListBean implements Parcelable {
        /** groupCode */
        public abstract String groupCode();

        /** groupName  */
        public abstract String groupName();

        /** chcList  */
        public abstract List<ChcListBean> chcList();

        /** Bean */
        @AutoGson
        public abstract static class ChcListBean implements Parcelable {
            /** freeNums  */
            public abstract int freeNums();

            /** acFreeNums  */
            public abstract int acFreeNums();

            /** couplerTypes  */
            public abstract String couplerTypes();

            /** stationHeadImgUrl  */
            public abstract String stationHeadImgUrl();

            /** prodList  */
            public abstract List<ProdListBean> prodList();

            /** city  */
            public abstract String city();

            /** county  */
            public abstract String county();

            /** countyName  */
            public abstract String countyName();

            /** dcFreeNums  */
            public abstract int dcFreeNums();

            /** stationNo  */
            public abstract String stationNo();

            /** stationId  */
            public abstract int stationId();

            /** stationName  */
            public abstract String stationName();

            /** stationAddr  */
            public abstract String stationAddr();

            /** acNums  */
            public abstract int acNums();

            /** dcNums  */
            public abstract int dcNums();

            /** lon  */
            public abstract double lon();

            /** lat */
            public abstract double lat();

            /** busiTime */
            public abstract @Nullable String busiTime();

            /** evanum */
            public abstract @Nullable double evaNum();

            /** evaScore */
            public abstract @Nullable double evaScore();

            /** payment */
            public abstract @Nullable String payment();

            /** operId  */
            public abstract int operId();

            /** operName  */
            public abstract @Nullable String operName();

            /** distance */
            public float distance(LatLng current) {
                // A null location returns 0 km without calling AMapUtils. Unlike
                // ChargeStationDetailResult.distance, nothing else is caught here, so any other
                // exception reaches the caller.
                if(current == null) return 0f;
                // calculateLineDistance gives metres, which are divided by 1000; 850 m becomes
                // 0.85 km. LatLng takes latitude before longitude.
                return AMapUtils.calculateLineDistance(current, new LatLng(lat(), lon())) / 1000;
            }

            /**
             * Returns its argument boxed as a Double without reading any station data.
             */
            public Double distance(double distance) {
                return distance;
            }

            /** lineOrder  */
            public abstract @Nullable String lineOrder();

            /** contentUrl */
            public abstract @Nullable String contentUrl();

            /**
             * Separate from ChargeStationDetailResult.ProdListBean: it has the same product fields
             * but a name-only pricing section, so the two types are not interchangeable.
             */
            @AutoGson
            public abstract static class ProdListBean implements Parcelable {
                /** prodName  */
                public abstract String prodName();

                /** prodId  */
                public abstract String prodId();

                /** pricingCombine  */
                public abstract List<PricingCombineBean> pricingCombine();
                /**
                 * Pricing section with only pricingSectName; the ChargeStationDetailResult variant
                 * also has pricingSectDesc.
                 */
                @AutoGson
                public abstract static class PricingCombineBean implements Parcelable {
                    /** pricingSectName */
                    public abstract String pricingSectName();
                }
            }
        }
    }
}
