/*
 * Models a cost estimate response: ret, msg, model, licence, equipment and estimate ids, mileage
 * as a double and soc as text, plus lists of Prod entries and model images. Inside this class the
 * simple name Image means the nested type with one modelImgUrl, not the top-level Image model in
 * this package.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class LongRentCostResult {

    public abstract String msg();

    public abstract int ret();

    public abstract String modelId();

    public abstract double mileage();

    public abstract String licenseNo();

    public abstract String estimateId();

    public abstract String equipId();

    public abstract String soc();

    public abstract String modelName();

    public abstract List<Prod> prods();

    public abstract List<Image> modelImgUrls();

    @AutoGson
    public static abstract class Prod {

        public abstract String mandatoryType();

        public abstract String prodId();

        public abstract Object pcInstDesc();

        public abstract String prodName();

        public abstract String prodAmt();

        public abstract String prodComments();

        public abstract String prodNum();

        public abstract String prodNumUnit();

        public abstract String pcInstName();
    }

    @AutoGson
    public static abstract class Image {

        public abstract String modelImgUrl();
    }
}
