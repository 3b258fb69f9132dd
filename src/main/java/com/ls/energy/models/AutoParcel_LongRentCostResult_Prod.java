/*
 * Holds one immutable Prod entry of nine values, eight strings plus an untyped pcInstDesc. Every
 * argument must be non-null, which lets equals and hashCode call methods on each field directly.
 * Values are compared as exact text, so strings that differ only in formatting, such as "10" and
 * "10.0", make two entries unequal.
 */
package com.ls.energy.models;

final class AutoParcel_LongRentCostResult_Prod extends LongRentCostResult.Prod {
  private final String prodComments;
  private final String prodName;
  /**
   * Declared as Object, so equality and hashing of this field depend entirely on the runtime
   * type's own equals and hashCode.
   */
  private final Object pcInstDesc;
  private final String prodNumUnit;
  private final String prodId;
  private final String pcInstName;
  private final String prodNum;
  private final String mandatoryType;
  private final String prodAmt;

  /**
   * Null checks run in parameter order, and the first null argument aborts construction with a
   * message naming it, for example "Null prodName".
   */
  AutoParcel_LongRentCostResult_Prod(
      String prodComments,
      String prodName,
      Object pcInstDesc,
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
    if (pcInstDesc == null) {
      throw new NullPointerException("Null pcInstDesc");
    }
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
   * Returns the same object that was passed in, so a mutable value here can change after
   * construction.
   */
  @Override
  public Object pcInstDesc() {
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
    return "Prod{"
        + "prodComments=" + prodComments
        + ", prodName=" + prodName
        + ", pcInstDesc=" + pcInstDesc
        + ", prodNumUnit=" + prodNumUnit
        + ", prodId=" + prodId
        + ", pcInstName=" + pcInstName
        + ", prodNum=" + prodNum
        + ", mandatoryType=" + mandatoryType
        + ", prodAmt=" + prodAmt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LongRentCostResult.Prod and reads the other side through its accessors; the
    // chain of && stops at the first field that differs.
    if (o instanceof LongRentCostResult.Prod) {
      LongRentCostResult.Prod that = (LongRentCostResult.Prod) o;
      // pcInstDesc is compared with its own equals, which may differ from plain string comparison.
      return (this.prodComments.equals(that.prodComments()))
           && (this.prodName.equals(that.prodName()))
           && (this.pcInstDesc.equals(that.pcInstDesc()))
           && (this.prodNumUnit.equals(that.prodNumUnit()))
           && (this.prodId.equals(that.prodId()))
           && (this.pcInstName.equals(that.pcInstName()))
           && (this.prodNum.equals(that.prodNum()))
           && (this.mandatoryType.equals(that.mandatoryType()))
           && (this.prodAmt.equals(that.prodAmt()));
    }
    return false;
  }

  /**
   * Uses the same nine fields as equals, in declaration order, so reordering the steps changes
   * every hash value.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= prodComments.hashCode();
    h *= 1000003;
    h ^= prodName.hashCode();
    h *= 1000003;
    h ^= pcInstDesc.hashCode();
    h *= 1000003;
    h ^= prodNumUnit.hashCode();
    h *= 1000003;
    h ^= prodId.hashCode();
    h *= 1000003;
    h ^= pcInstName.hashCode();
    h *= 1000003;
    h ^= prodNum.hashCode();
    h *= 1000003;
    h ^= mandatoryType.hashCode();
    h *= 1000003;
    h ^= prodAmt.hashCode();
    return h;
  }

}
