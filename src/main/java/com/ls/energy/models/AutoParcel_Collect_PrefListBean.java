/*
 * Holds one entry of a Collect result. The package-private constructor requires prefType, relaId
 * and relaName to be non-null, while prefValue may be null. equals accepts any
 * Collect.PrefListBean with the same four values, read through its accessors. hashCode mixes the
 * four values in that order, with 1000003 as the multiplier.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Collect_PrefListBean extends Collect.PrefListBean {
  private final String prefType;
  private final String relaId;
  private final String relaName;
  private final String prefValue;

  AutoParcel_Collect_PrefListBean(
      String prefType,
      String relaId,
      String relaName,
      String prefValue) {
    if (prefType == null) {
      throw new NullPointerException("Null prefType");
    }
    this.prefType = prefType;
    if (relaId == null) {
      throw new NullPointerException("Null relaId");
    }
    this.relaId = relaId;
    if (relaName == null) {
      throw new NullPointerException("Null relaName");
    }
    this.relaName = relaName;
    // prefValue is stored unchecked, matching its @Nullable accessor.
    this.prefValue = prefValue;
  }

  @Override
  public String prefType() {
    return prefType;
  }

  @Override
  public String relaId() {
    return relaId;
  }

  @Override
  public String relaName() {
    return relaName;
  }

  @Nullable
  @Override
  public String prefValue() {
    return prefValue;
  }

  @Override
  public String toString() {
    return "PrefListBean{"
        + "prefType=" + prefType + ", "
        + "relaId=" + relaId + ", "
        + "relaName=" + relaName + ", "
        + "prefValue=" + prefValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Collect.PrefListBean) {
      Collect.PrefListBean that = (Collect.PrefListBean) o;
      // The three required strings compare directly; for prefValue, two nulls match and a null on
      // only one side does not.
      return (this.prefType.equals(that.prefType()))
           && (this.relaId.equals(that.relaId()))
           && (this.relaName.equals(that.relaName()))
           && ((this.prefValue == null) ? (that.prefValue() == null) : this.prefValue.equals(that.prefValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.prefType.hashCode();
    h *= 1000003;
    h ^= this.relaId.hashCode();
    h *= 1000003;
    h ^= this.relaName.hashCode();
    h *= 1000003;
    // A null prefValue XORs in 0, so it hashes like a value whose hashCode is 0.
    h ^= (prefValue == null) ? 0 : this.prefValue.hashCode();
    return h;
  }

}
