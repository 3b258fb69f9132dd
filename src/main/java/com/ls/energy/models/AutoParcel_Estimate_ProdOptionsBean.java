/*
 * Immutable value for one product option: four required strings and a numeric prodId held as a
 * long. The constructor rejects null only for the strings. equals accepts any
 * Estimate.ProdOptionsBean and compares prodId with ==, and hashCode folds the 64-bit id down so
 * it fits the int accumulator.
 */
package com.ls.energy.models;

final class AutoParcel_Estimate_ProdOptionsBean extends Estimate.ProdOptionsBean {

    private final String prodComments;
    private final String prodName;
    private final String pcInstName;
    private final long prodId;
    private final String prodOptionGroup;

    AutoParcel_Estimate_ProdOptionsBean(
            String prodComments,
            String prodName,
            String pcInstName,
            long prodId,
            String prodOptionGroup) {
        if (prodComments == null) {
            throw new NullPointerException("Null prodComments");
        }
        this.prodComments = prodComments;
        if (prodName == null) {
            throw new NullPointerException("Null prodName");
        }
        this.prodName = prodName;
        if (pcInstName == null) {
            throw new NullPointerException("Null pcInstName");
        }
        this.pcInstName = pcInstName;
        // prodId is a primitive long, so there is no null to check, and any value is stored, 0 and
        // negatives included.
        this.prodId = prodId;
        if (prodOptionGroup == null) {
            throw new NullPointerException("Null prodOptionGroup");
        }
        this.prodOptionGroup = prodOptionGroup;
    }

    @Override
    public String prodComments() {
        return prodComments;
    }

    @Override
    public String prodName() {
        return prodName;
    }

    @Override
    public String pcInstName() {
        return pcInstName;
    }

    @Override
    public long prodId() {
        return prodId;
    }

    @Override
    public String prodOptionGroup() {
        return prodOptionGroup;
    }

    @Override
    public String toString() {
        return "ProdOptionsBean{"
                + "prodComments=" + prodComments + ", "
                + "prodName=" + prodName + ", "
                + "pcInstName=" + pcInstName + ", "
                + "prodId=" + prodId + ", "
                + "prodOptionGroup=" + prodOptionGroup
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Estimate.ProdOptionsBean) {
            Estimate.ProdOptionsBean that = (Estimate.ProdOptionsBean) o;
            return (this.prodComments.equals(that.prodComments()))
                    && (this.prodName.equals(that.prodName()))
                    && (this.pcInstName.equals(that.pcInstName()))
                    && (this.prodId == that.prodId())
                    && (this.prodOptionGroup.equals(that.prodOptionGroup()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.prodComments.hashCode();
        h *= 1000003;
        h ^= this.prodName.hashCode();
        h *= 1000003;
        h ^= this.pcInstName.hashCode();
        h *= 1000003;
        // XORs the high 32 bits of the id into the low 32, and the compound assignment then keeps
        // only the low 32 bits of the long result. Example: prodId 4294967296 (1 << 32) gives 1 ^
        // 4294967296 = 4294967297, whose low 32 bits are 1, while an id below 2^32 such as 7
        // contributes 7.
        h ^= (this.prodId >>> 32) ^ this.prodId;
        h *= 1000003;
        h ^= this.prodOptionGroup.hashCode();
        return h;
    }

}
