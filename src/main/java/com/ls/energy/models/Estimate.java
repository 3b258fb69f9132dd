/*
 * Describes an estimate for a model and equipment: model name and id, equipment id, soc and
 * mileage strings, estimate id, licence number, model images, Prod entries and ProdOptionsBean
 * options, with return code and message. urls() reduces the images to their URL strings.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class Estimate {
    /** modelName */
    public abstract String modelName();

    /** modelId */
    public abstract String modelId();

    /** equipId */
    public abstract String equipId();

    /** soc */
    public abstract String soc();

    /** mileage */
    public abstract String mileage();

    /** estimateId */
    public abstract String estimateId();

    /** licenseNo */
    public abstract String licenseNo();

    /** ret */
    public abstract int ret();

    /** modelImgUrls */
    public abstract List<Image> modelImgUrls();

    /** prods */
    public abstract List<Prod> prods();

    /** msg */
    public abstract String msg();

    /** prodOptions */
    public abstract List<ProdOptionsBean> prodOptions();

    /** bussiness method */
    public List<String> urls() {
        // Adds one element per Image in modelImgUrls() order. Any null URL is added as is rather
        // than replaced with an empty string as Certs.urls does. An empty image list gives an
        // empty result, and modelImgUrls() is iterated without a null check.
        List<String> urls = new ArrayList<>();
        for (Image image : modelImgUrls()) {
            urls.add(image.modelImgUrl());
        }
        return urls;
    }

    @AutoGson
    public static abstract class Image {
        /** modelImgUrl */
        public abstract String modelImgUrl();
    }

    /**
     * Product line whose amount, number and unit are strings; only pcInstDesc is marked nullable.
     */
    @AutoGson
    public static abstract class Prod {
        /** prodName */
        public abstract String prodName();

        /** prodId */
        public abstract String prodId();

        /** prodComments */
        public abstract String prodComments();

        /** pcInstDesc */
        public abstract @Nullable String pcInstDesc();

        /** mandatoryType */
        public abstract String mandatoryType();

        /** prodNumUnit */
        public abstract String prodNumUnit();

        /** prodAmt */
        public abstract String prodAmt();

        /** prodNum */
        public abstract String prodNum();

        /** pcInstName */
        public abstract String pcInstName();
    }

    /**
     * Option whose prodId is a primitive long, while Prod.prodId is a String, so ids from the two
     * lists must be converted to one type before comparing.
     */
    @AutoGson
    public static abstract class ProdOptionsBean {
        /** prodName */
        public abstract String prodName();

        /** prodOptionGroup */
        public abstract String prodOptionGroup();

        /** prodId */
        public abstract long prodId();

        /** pcInstName */
        public abstract String pcInstName();

        /** prodComments */
        public abstract String prodComments();
    }
}
