/*
 * Holds one immutable rental mode: four long values (modelId, pcId, deposit, modeId), three
 * strings and a list of Option values. The constructor null-checks only the reference fields, so
 * equals and hashCode use them directly. equals accepts any RentModelsResult.Mode and reads the
 * other side through its accessors. hashCode folds each long into an int before mixing.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_RentModelsResult_Mode extends RentModelsResult.Mode {

  private final long modelId;
  private final long pcId;
  private final long deposit;
  private final String prepay;
  private final String modeName;
  private final long modeId;
  private final String pricingName;
  private final List<Option> prodOptions;

  /**
   * The longs are stored unchecked. prepay, modeName, pricingName and prodOptions throw a
   * NullPointerException when null, checked in that order even though modeId is assigned between
   * them.
   */
  AutoParcel_RentModelsResult_Mode(
      long modelId,
      long pcId,
      long deposit,
      String prepay,
      String modeName,
      long modeId,
      String pricingName,
      List<Option> prodOptions) {
    this.modelId = modelId;
    this.pcId = pcId;
    this.deposit = deposit;
    if (prepay == null) {
      throw new NullPointerException("Null prepay");
    }
    this.prepay = prepay;
    if (modeName == null) {
      throw new NullPointerException("Null modeName");
    }
    this.modeName = modeName;
    this.modeId = modeId;
    if (pricingName == null) {
      throw new NullPointerException("Null pricingName");
    }
    this.pricingName = pricingName;
    if (prodOptions == null) {
      throw new NullPointerException("Null prodOptions");
    }
    this.prodOptions = prodOptions;
  }

  @Override
  public long modelId() {
    return modelId;
  }

  @Override
  public long pcId() {
    return pcId;
  }

  @Override
  public long deposit() {
    return deposit;
  }

  @Override
  public String prepay() {
    return prepay;
  }

  @Override
  public String modeName() {
    return modeName;
  }

  @Override
  public long modeId() {
    return modeId;
  }

  @Override
  public String pricingName() {
    return pricingName;
  }

  @Override
  public List<Option> prodOptions() {
    return prodOptions;
  }

  @Override
  public String toString() {
    return "Mode{"
        + "modelId=" + modelId + ", "
        + "pcId=" + pcId + ", "
        + "deposit=" + deposit + ", "
        + "prepay=" + prepay + ", "
        + "modeName=" + modeName + ", "
        + "modeId=" + modeId + ", "
        + "pricingName=" + pricingName + ", "
        + "prodOptions=" + prodOptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentModelsResult.Mode) {
      RentModelsResult.Mode that = (RentModelsResult.Mode) o;
      // Compares longs with == and references with equals, in declaration order, so the first
      // mismatch ends the check.
      return (this.modelId == that.modelId())
           && (this.pcId == that.pcId())
           && (this.deposit == that.deposit())
           && (this.prepay.equals(that.prepay()))
           && (this.modeName.equals(that.modeName()))
           && (this.modeId == that.modeId())
           && (this.pricingName.equals(that.pricingName()))
           && (this.prodOptions.equals(that.prodOptions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain as the other values, in the order equals
    // compares the fields.
    int h = 1;
    h *= 1000003;
    // Folds a long into an int by XORing its high 32 bits onto its low 32, as Long.hashCode does.
    // For example, modelId = 4294967297 has high word 1 and low word 1, so it folds to 1 ^ 1 = 0.
    h ^= (int) ((modelId >>> 32) ^ modelId);
    h *= 1000003;
    h ^= (int) ((pcId >>> 32) ^ pcId);
    h *= 1000003;
    h ^= (int) ((deposit >>> 32) ^ deposit);
    h *= 1000003;
    h ^= prepay.hashCode();
    h *= 1000003;
    h ^= modeName.hashCode();
    h *= 1000003;
    h ^= (int) ((modeId >>> 32) ^ modeId);
    h *= 1000003;
    h ^= pricingName.hashCode();
    h *= 1000003;
    h ^= prodOptions.hashCode();
    return h;
  }

}
