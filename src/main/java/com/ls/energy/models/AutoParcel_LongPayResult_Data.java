/*
 * Holds the required payResult and payType strings for LongPayResult.Data, and compares and hashes
 * them by value.
 */
package com.ls.energy.models;

final class AutoParcel_LongPayResult_Data extends LongPayResult.Data {
  private final String payResult;

  private final String payType;

  AutoParcel_LongPayResult_Data(
      String payResult,
      String payType) {
    // payResult is checked first; if either argument is null, construction stops with a
    // NullPointerException that names it.
    if (payResult == null) {
      throw new NullPointerException("Null payResult");
    }
    this.payResult = payResult;
    if (payType == null) {
      throw new NullPointerException("Null payType");
    }
    this.payType = payType;
  }

  @Override
  public String payResult() {
    return payResult;
  }

  @Override
  public String payType() {
    return payType;
  }

  @Override
  public String toString() {
    return "Data{"
        + "payResult=" + payResult
        + ", payType=" + payType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongPayResult.Data) {
      LongPayResult.Data that = (LongPayResult.Data) o;
      return (this.payResult.equals(that.payResult()))
           && (this.payType.equals(that.payType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With payResult "a" (hash 97), the first step gives 1000003 XOR 97 = 999970; that is
    // multiplied by 1000003, with int wraparound, before payType's hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= this.payResult.hashCode();
    h *= 1000003;
    h ^= this.payType.hashCode();
    return h;
  }

}
