/*
 * Holds one immutable account entry of a wallet's query list: a type string, an id string and
 * three doubles. A null type or id is rejected at construction. equals and hashCode cover all five
 * values in the same order, which lets entries be compared as list elements inside Wallet's
 * equals.
 */
package com.ls.energy.models;

final class AutoParcel_Wallet_QueryListBean extends Wallet.QueryListBean {
  private final String accType;
  private final double accFrozen;
  private final double extend;
  private final double accFree;
  private final String accId;

  /**
   * Only accType and accId are checked; the three doubles accept any value, including NaN and
   * infinities.
   */
  AutoParcel_Wallet_QueryListBean(
      String accType,
      double accFrozen,
      double extend,
      double accFree,
      String accId) {
    if (accType == null) {
      throw new NullPointerException("Null accType");
    }
    this.accType = accType;
    this.accFrozen = accFrozen;
    this.extend = extend;
    this.accFree = accFree;
    if (accId == null) {
      throw new NullPointerException("Null accId");
    }
    this.accId = accId;
  }

  @Override
  public String accType() {
    return accType;
  }

  @Override
  public double accFrozen() {
    return accFrozen;
  }

  @Override
  public double extend() {
    return extend;
  }

  @Override
  public double accFree() {
    return accFree;
  }

  @Override
  public String accId() {
    return accId;
  }

  @Override
  public String toString() {
    return "QueryListBean{"
        + "accType=" + accType + ", "
        + "accFrozen=" + accFrozen + ", "
        + "extend=" + extend + ", "
        + "accFree=" + accFree + ", "
        + "accId=" + accId
        + "}";
  }

  /**
   * Compares against any Wallet.QueryListBean through its accessors; doubles match by bit pattern,
   * so NaN matches NaN and 0.0 does not match -0.0.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Wallet.QueryListBean) {
      Wallet.QueryListBean that = (Wallet.QueryListBean) o;
      return (this.accType.equals(that.accType()))
           && (Double.doubleToLongBits(this.accFrozen) == Double.doubleToLongBits(that.accFrozen()))
           && (Double.doubleToLongBits(this.extend) == Double.doubleToLongBits(that.extend()))
           && (Double.doubleToLongBits(this.accFree) == Double.doubleToLongBits(that.accFree()))
           && (this.accId.equals(that.accId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= accType.hashCode();
    h *= 1000003;
    // Folds the double's high 32 bits onto its low 32 bits, and the compound xor keeps only the
    // low int.
    h ^= (Double.doubleToLongBits(accFrozen) >>> 32) ^ Double.doubleToLongBits(accFrozen);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(extend) >>> 32) ^ Double.doubleToLongBits(extend);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(accFree) >>> 32) ^ Double.doubleToLongBits(accFree);
    h *= 1000003;
    h ^= accId.hashCode();
    return h;
  }
}
