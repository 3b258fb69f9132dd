/*
 * Describes one charging station in detail. It holds identity and address, coordinates as doubles,
 * acNums/dcNums counts with their free counts, rating, operator, business hours, payment,
 * contacts, share and content links, and lists of guns, products with pricing sections, and
 * images. The class and each nested type implement Parcelable, so a whole detail can be written
 * into an Android Parcel as one object. distance() is the only computed member: it measures from a
 * given point to the station's own lat() and lon().
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class ChargeStationDetailResult implements Parcelable {
    /** ret */
    public abstract int ret();

    /** stationHeadImgUrl */
    public abstract String stationHeadImgUrl();

    /** gunList */
    public abstract List<GunListBean> gunList();

    /** evaScore */
    public abstract double evaScore();

    /** evaNum  */
    public abstract int evaNum();

    /** stationNo */
    public abstract String stationNo();

    /** stationId */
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
    public abstract String busiTime();

    /** dcFreeNums */
    public abstract int dcFreeNums();

    /** acFreeNums  */
    public abstract int acFreeNums();

    /** operId  */
    public abstract int operId();

    /** operName  */
    public abstract String operName();

    /** payment  */
    public abstract String payment();

    /** serviceTel  */
    public abstract String serviceTel();

    /** lineOrder  */
    public abstract String lineOrder();

    /** county  */
    public abstract String county();

    /** city */
    public abstract String city();

    /** shareUrl */
    public abstract String shareUrl();

    /** freeNums */
    public abstract int freeNums();

    /** contentUrl */
    public abstract @Nullable String contentUrl();

    /** prodList */
    public abstract List<ProdListBean> prodList();

    /** imgList */
    public abstract @Nullable List<ImgListBean> imgList();

    /**
     * Returns the straight-line distance in kilometres from current to the station.
     * AMapUtils.calculateLineDistance yields metres, so dividing by 1000 converts them; 2500 m
     * becomes 2.5.
     */
    public float distance(LatLng current) {
        try {
            // LatLng takes latitude first, so lat() is passed before lon().
            return AMapUtils.calculateLineDistance(current, new LatLng(lat(), lon())) / 1000;
        } catch (Exception e) {
            // Any exception raised while building the LatLng or measuring is printed and mapped to
            // 0f. A result of 0 can therefore also stand for a failed calculation.
            e.printStackTrace();
            return 0f;
        }
    }

    /** Bean */
    @AutoGson
    public abstract static class ProdListBean implements Parcelable {
        /** prodName  */
        public abstract String prodName();

        /** prodId  */
        public abstract String prodId();

        /** pricingCombine  */
        public abstract List<PricingCombineBean> pricingCombine();
        /**
         * Pricing section nested in a product. This variant has both pricingSectName and
         * pricingSectDesc, while the PricingCombineBean in ChargeStationResult has only the name.
         */
        @AutoGson
        public abstract static class PricingCombineBean implements Parcelable {
            /** pricingSectName */
            public abstract String pricingSectName();

            /** pricingSectDesc */
            public abstract String pricingSectDesc();
        }
    }

    /** Bean */
    @AutoGson
    public abstract static class GunListBean implements Parcelable {
        /** gunBusiStatus  */
        public abstract String gunBusiStatus();

        /** operStatus  */
        public abstract String operStatus();

        /** gunId  */
        public abstract int gunId();

        /** gunName  */
        public abstract String gunName();

        /** displayGunName  */
        public abstract String displayGunName();

        /** gunBusiStatusName  */
        public abstract String gunBusiStatusName();

        /** gunSubtype  */
        public abstract String gunSubtype();

        /** gunType  */
        public abstract String gunType();

        /** power */
        public abstract double power();

        /** qrCode */
        public abstract String qrCode();

        /** gunStatus */
        public abstract String gunStatus();
    }

    /** Bean */
    @AutoGson
    public abstract static class ImgListBean implements Parcelable {
        /** stationImgUrl  */
        public abstract @Nullable String stationImgUrl();
    }
}
