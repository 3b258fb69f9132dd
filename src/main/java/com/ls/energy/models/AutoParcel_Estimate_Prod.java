/*
 * Immutable value for one product entry of an estimate, held as nine strings. Eight of them are
 * required and rejected with a NullPointerException when null. pcInstDesc alone may be null, which
 * is why its accessor is marked @Nullable and why equals and hashCode give it a null branch while
 * using the other fields directly. equals accepts any Estimate.Prod and reads the other side
 * through its accessors.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Estimate_Prod extends Estimate.Prod {

    private final String prodComments;
    private final String prodName;
    private final String pcInstDesc;
    private final String prodNumUnit;
    private final String prodId;
    private final String pcInstName;
    private final String prodNum;
    private final String mandatoryType;
    private final String prodAmt;

    AutoParcel_Estimate_Prod(
            String prodComments,
            String prodName,
            String pcInstDesc,
            String prodNumUnit,
            String prodId,
            String pcInstName,
            String prodNum,
            String mandatoryType,
            String prodAmt) {
        if (prodComments == null) {
            throw new NullPointerException("Null prodComments");
        }
        this.prodComments = prodComments;
        if (prodName == null) {
            throw new NullPointerException("Null prodName");
        }
        this.prodName = prodName;
        // No check here: pcInstDesc is the one optional field and is stored as given, null
        // included.
        this.pcInstDesc = pcInstDesc;
        if (prodNumUnit == null) {
            throw new NullPointerException("Null prodNumUnit");
        }
        this.prodNumUnit = prodNumUnit;
        if (prodId == null) {
            throw new NullPointerException("Null prodId");
        }
        this.prodId = prodId;
        if (pcInstName == null) {
            throw new NullPointerException("Null pcInstName");
        }
        this.pcInstName = pcInstName;
        if (prodNum == null) {
            throw new NullPointerException("Null prodNum");
        }
        this.prodNum = prodNum;
        if (mandatoryType == null) {
            throw new NullPointerException("Null mandatoryType");
        }
        this.mandatoryType = mandatoryType;
        if (prodAmt == null) {
            throw new NullPointerException("Null prodAmt");
        }
        this.prodAmt = prodAmt;
    }

    @Override
    public String prodComments() {
        return prodComments;
    }

    @Override
    public String prodName() {
        return prodName;
    }

    /**
     * Callers must be ready for null from this accessor, unlike every other getter of this class.
     */
    @Nullable
    @Override
    public String pcInstDesc() {
        return pcInstDesc;
    }

    @Override
    public String prodNumUnit() {
        return prodNumUnit;
    }

    @Override
    public String prodId() {
        return prodId;
    }

    @Override
    public String pcInstName() {
        return pcInstName;
    }

    @Override
    public String prodNum() {
        return prodNum;
    }

    @Override
    public String mandatoryType() {
        return mandatoryType;
    }

    @Override
    public String prodAmt() {
        return prodAmt;
    }

    @Override
    public String toString() {
        // A null pcInstDesc prints as the text null through string concatenation rather than
        // throwing.
        return "Prod{"
                + "prodComments=" + prodComments + ", "
                + "prodName=" + prodName + ", "
                + "pcInstDesc=" + pcInstDesc + ", "
                + "prodNumUnit=" + prodNumUnit + ", "
                + "prodId=" + prodId + ", "
                + "pcInstName=" + pcInstName + ", "
                + "prodNum=" + prodNum + ", "
                + "mandatoryType=" + mandatoryType + ", "
                + "prodAmt=" + prodAmt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Estimate.Prod) {
            Estimate.Prod that = (Estimate.Prod) o;
            // Required fields call equals on this side directly, since the constructor ruled out
            // null here, and String.equals returns false if the other accessor gives null. For
            // pcInstDesc, two nulls count as equal, while a null on only one side makes the
            // objects unequal.
            return (this.prodComments.equals(that.prodComments()))
                    && (this.prodName.equals(that.prodName()))
                    && ((this.pcInstDesc == null) ? (that.pcInstDesc() == null) : this.pcInstDesc.equals(that.pcInstDesc()))
                    && (this.prodNumUnit.equals(that.prodNumUnit()))
                    && (this.prodId.equals(that.prodId()))
                    && (this.pcInstName.equals(that.pcInstName()))
                    && (this.prodNum.equals(that.prodNum()))
                    && (this.mandatoryType.equals(that.mandatoryType()))
                    && (this.prodAmt.equals(that.prodAmt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and mixes the nine fields in declaration order; each step multiplies by
        // 1000003 before the XOR, so earlier fields end up spread over the whole int.
        int h = 1;
        h *= 1000003;
        h ^= this.prodComments.hashCode();
        h *= 1000003;
        h ^= this.prodName.hashCode();
        h *= 1000003;
        // A null description contributes 0, so objects that are equal under the null-aware check
        // in equals also agree at this step.
        h ^= (pcInstDesc == null) ? 0 : this.pcInstDesc.hashCode();
        h *= 1000003;
        h ^= this.prodNumUnit.hashCode();
        h *= 1000003;
        h ^= this.prodId.hashCode();
        h *= 1000003;
        h ^= this.pcInstName.hashCode();
        h *= 1000003;
        h ^= this.prodNum.hashCode();
        h *= 1000003;
        h ^= this.mandatoryType.hashCode();
        h *= 1000003;
        h ^= this.prodAmt.hashCode();
        return h;
    }

}
