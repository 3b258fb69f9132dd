/*
 * Describes one order line with three required strings (modelId, rentNo, modeId) and four optional
 * ones that may be null (skuPropStr, prodOptionStr, estimateId, cpnId). Objects come only from the
 * nested Builder, which tracks the three required setter calls in a bit set. build() rejects a
 * missing required value and lists its name. Otherwise the private constructor rejects null
 * required values and stores the optional ones as given. equals and hashCode treat a null optional
 * field as a value of its own, so equal orders hash alike.
 */
package com.ls.energy.services;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_LongRentOrderParams_Order extends LongRentOrderParams.Order {

  private final String modelId;
  private final String rentNo;
  private final String modeId;
  private final String skuPropStr;
  private final String prodOptionStr;
  private final String estimateId;
  private final String cpnId;

  private AutoParcel_LongRentOrderParams_Order(
      String modelId,
      String rentNo,
      String modeId,
      String skuPropStr,
      String prodOptionStr,
      String estimateId,
      String cpnId) {
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (rentNo == null) {
      throw new NullPointerException("Null rentNo");
    }
    this.rentNo = rentNo;
    if (modeId == null) {
      throw new NullPointerException("Null modeId");
    }
    this.modeId = modeId;
    // The four optional values skip null checks; a null is stored and returned unchanged, as the
    // @Nullable accessors declare.
    this.skuPropStr = skuPropStr;
    this.prodOptionStr = prodOptionStr;
    this.estimateId = estimateId;
    this.cpnId = cpnId;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String rentNo() {
    return rentNo;
  }

  @Override
  public String modeId() {
    return modeId;
  }

  @Nullable
  @Override
  public String skuPropStr() {
    return skuPropStr;
  }

  @Nullable
  @Override
  public String prodOptionStr() {
    return prodOptionStr;
  }

  @Nullable
  @Override
  public String estimateId() {
    return estimateId;
  }

  @Nullable
  @Override
  public String cpnId() {
    return cpnId;
  }

  @Override
  public String toString() {
    return "Order{"
        + "modelId=" + modelId + ", "
        + "rentNo=" + rentNo + ", "
        + "modeId=" + modeId + ", "
        + "skuPropStr=" + skuPropStr + ", "
        + "prodOptionStr=" + prodOptionStr + ", "
        + "estimateId=" + estimateId + ", "
        + "cpnId=" + cpnId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongRentOrderParams.Order) {
      LongRentOrderParams.Order that = (LongRentOrderParams.Order) o;
      // Each optional field matches only when both sides are null or both hold equal strings, so a
      // null estimateId never equals a present one.
      return (this.modelId.equals(that.modelId()))
           && (this.rentNo.equals(that.rentNo()))
           && (this.modeId.equals(that.modeId()))
           && ((this.skuPropStr == null) ? (that.skuPropStr() == null) : this.skuPropStr.equals(that.skuPropStr()))
           && ((this.prodOptionStr == null) ? (that.prodOptionStr() == null) : this.prodOptionStr.equals(that.prodOptionStr()))
           && ((this.estimateId == null) ? (that.estimateId() == null) : this.estimateId.equals(that.estimateId()))
           && ((this.cpnId == null) ? (that.cpnId() == null) : this.cpnId.equals(that.cpnId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= modelId.hashCode();
    h *= 1000003;
    h ^= rentNo.hashCode();
    h *= 1000003;
    h ^= modeId.hashCode();
    h *= 1000003;
    // A null optional field adds 0 at its step, but the multiply still runs, so position counts.
    // An order with only skuPropStr set and one with only cpnId set to the same string generally
    // hash differently.
    h ^= (skuPropStr == null) ? 0 : skuPropStr.hashCode();
    h *= 1000003;
    h ^= (prodOptionStr == null) ? 0 : prodOptionStr.hashCode();
    h *= 1000003;
    h ^= (estimateId == null) ? 0 : estimateId.hashCode();
    h *= 1000003;
    h ^= (cpnId == null) ? 0 : cpnId.hashCode();
    return h;
  }

  static final class Builder extends LongRentOrderParams.Order.Builder {
    /**
     * Bits 0 to 2 mark modelId, rentNo and modeId. The optional setters set no bit, so leaving
     * them unset never blocks build().
     */
    private final BitSet set$ = new BitSet();
    private String modelId;
    private String rentNo;
    private String modeId;
    private String skuPropStr;
    private String prodOptionStr;
    private String estimateId;
    private String cpnId;

    Builder() {
    }

    /**
     * Copying through the setters marks all three required bits, whether or not the source's
     * optional fields are null, so the copy can build at once.
     */
    Builder(LongRentOrderParams.Order source) {
      modelId(source.modelId());
      rentNo(source.rentNo());
      modeId(source.modeId());
      skuPropStr(source.skuPropStr());
      prodOptionStr(source.prodOptionStr());
      estimateId(source.estimateId());
      cpnId(source.cpnId());
    }

    @Override
    public LongRentOrderParams.Order.Builder modelId(String modelId) {
      this.modelId = modelId;
      set$.set(0);
      return this;
    }

    @Override
    public LongRentOrderParams.Order.Builder rentNo(String rentNo) {
      this.rentNo = rentNo;
      set$.set(1);
      return this;
    }

    @Override
    public LongRentOrderParams.Order.Builder modeId(String modeId) {
      this.modeId = modeId;
      set$.set(2);
      return this;
    }

    @Override
    public LongRentOrderParams.Order.Builder skuPropStr(String skuPropStr) {
      this.skuPropStr = skuPropStr;
      return this;
    }

    @Override
    public LongRentOrderParams.Order.Builder prodOptionStr(String prodOptionStr) {
      this.prodOptionStr = prodOptionStr;
      return this;
    }

    @Override
    public LongRentOrderParams.Order.Builder estimateId(String estimateId) {
      this.estimateId = estimateId;
      return this;
    }

    @Override
    public LongRentOrderParams.Order.Builder cpnId(String cpnId) {
      this.cpnId = cpnId;
      return this;
    }

    @Override
    public LongRentOrderParams.Order build() {
      // Example: with modelId and modeId set but not rentNo, bits 0 and 2 are on and cardinality
      // is 2. The loop adds only " rentNo", so the exception reads "Missing required properties:
      // rentNo".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"modelId","rentNo","modeId",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ');
            missing.append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. All seven are Strings, so type
      // checking cannot catch a swap; keep this list aligned with the constructor.
      return new AutoParcel_LongRentOrderParams_Order(
          this.modelId,
          this.rentNo,
          this.modeId,
          this.skuPropStr,
          this.prodOptionStr,
          this.estimateId,
          this.cpnId);
    }
  }

}
