/*
 * Immutable value holding an estimate: an int result code, eight strings and three lists of nested
 * Image, Prod and ProdOptionsBean values. All of them are set once through the package-private
 * constructor and read back through accessors that override the abstract getters of Estimate. The
 * constructor refuses null for every reference argument, so equals, hashCode and toString use each
 * field directly without null checks. equals and hashCode cover the same twelve fields in the same
 * order, so objects that are equal always share a hash.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_Estimate extends Estimate {

    /**
     * The result code is a primitive, so it is compared with == in equals and XORed into hashCode
     * as is.
     */
    private final int ret;
    private final String modelId;
    private final String equipId;
    private final String estimateId;
    private final String mileage;
    private final String licenseNo;
    private final String modelName;
    private final String msg;
    private final String soc;
    /**
     * The three lists are stored as passed, without a copy, so a caller that later changes one
     * also changes what this object reports, compares equal to and hashes to.
     */
    private final List<Estimate.Image> modelImgUrls;
    private final List<Estimate.Prod> prods;
    private final List<Estimate.ProdOptionsBean> prodOptions;

    /**
     * Arguments are checked and stored in declaration order, and the first null reference argument
     * stops construction with a NullPointerException that names that field; ret needs no check
     * because it is an int.
     */
    AutoParcel_Estimate(
            int ret,
            String modelId,
            String equipId,
            String estimateId,
            String mileage,
            String licenseNo,
            String modelName,
            String msg,
            String soc,
            List<Estimate.Image> modelImgUrls,
            List<Estimate.Prod> prods,
            List<Estimate.ProdOptionsBean> prodOptions) {
        this.ret = ret;
        if (modelId == null) {
            throw new NullPointerException("Null modelId");
        }
        this.modelId = modelId;
        if (equipId == null) {
            throw new NullPointerException("Null equipId");
        }
        this.equipId = equipId;
        if (estimateId == null) {
            throw new NullPointerException("Null estimateId");
        }
        this.estimateId = estimateId;
        if (mileage == null) {
            throw new NullPointerException("Null mileage");
        }
        this.mileage = mileage;
        if (licenseNo == null) {
            throw new NullPointerException("Null licenseNo");
        }
        this.licenseNo = licenseNo;
        if (modelName == null) {
            throw new NullPointerException("Null modelName");
        }
        this.modelName = modelName;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (soc == null) {
            throw new NullPointerException("Null soc");
        }
        this.soc = soc;
        if (modelImgUrls == null) {
            throw new NullPointerException("Null modelImgUrls");
        }
        this.modelImgUrls = modelImgUrls;
        if (prods == null) {
            throw new NullPointerException("Null prods");
        }
        this.prods = prods;
        if (prodOptions == null) {
            throw new NullPointerException("Null prodOptions");
        }
        this.prodOptions = prodOptions;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String modelId() {
        return modelId;
    }

    @Override
    public String equipId() {
        return equipId;
    }

    @Override
    public String estimateId() {
        return estimateId;
    }

    @Override
    public String mileage() {
        return mileage;
    }

    @Override
    public String licenseNo() {
        return licenseNo;
    }

    @Override
    public String modelName() {
        return modelName;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String soc() {
        return soc;
    }

    @Override
    public List<Estimate.Image> modelImgUrls() {
        return modelImgUrls;
    }

    @Override
    public List<Estimate.Prod> prods() {
        return prods;
    }

    @Override
    public List<Estimate.ProdOptionsBean> prodOptions() {
        return prodOptions;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so nested values appear in their own brace form,
        // such as Image{...}, inside this one.
        return "Estimate{"
                + "ret=" + ret + ", "
                + "modelId=" + modelId + ", "
                + "equipId=" + equipId + ", "
                + "estimateId=" + estimateId + ", "
                + "mileage=" + mileage + ", "
                + "licenseNo=" + licenseNo + ", "
                + "modelName=" + modelName + ", "
                + "msg=" + msg + ", "
                + "soc=" + soc + ", "
                + "modelImgUrls=" + modelImgUrls + ", "
                + "prods=" + prods + ", "
                + "prodOptions=" + prodOptions
                + "}";
    }

    /**
     * Any Estimate can compare equal, not only this class; the other side is read through its
     * accessors, so another subclass with the same values matches, and lists compare element by
     * element in order through List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Estimate) {
            Estimate that = (Estimate) o;
            return (this.ret == that.ret())
                    && (this.modelId.equals(that.modelId()))
                    && (this.equipId.equals(that.equipId()))
                    && (this.estimateId.equals(that.estimateId()))
                    && (this.mileage.equals(that.mileage()))
                    && (this.licenseNo.equals(that.licenseNo()))
                    && (this.modelName.equals(that.modelName()))
                    && (this.msg.equals(that.msg()))
                    && (this.soc.equals(that.soc()))
                    && (this.modelImgUrls.equals(that.modelImgUrls()))
                    && (this.prods.equals(that.prods()))
                    && (this.prodOptions.equals(that.prodOptions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // XORs in that field's hash, letting int overflow wrap. Example: with ret 5 the first step
        // gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006, which is multiplied again
        // before modelId is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.modelId.hashCode();
        h *= 1000003;
        h ^= this.equipId.hashCode();
        h *= 1000003;
        h ^= this.estimateId.hashCode();
        h *= 1000003;
        h ^= this.mileage.hashCode();
        h *= 1000003;
        h ^= this.licenseNo.hashCode();
        h *= 1000003;
        h ^= this.modelName.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.soc.hashCode();
        h *= 1000003;
        h ^= this.modelImgUrls.hashCode();
        h *= 1000003;
        h ^= this.prods.hashCode();
        h *= 1000003;
        h ^= this.prodOptions.hashCode();
        return h;
    }

}
