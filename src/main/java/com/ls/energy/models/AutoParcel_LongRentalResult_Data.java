/*
 * Wraps one required orderId string as the payload of LongRentalResult, with value equality
 * against any LongRentalResult.Data.
 */
package com.ls.energy.models;

final class AutoParcel_LongRentalResult_Data extends LongRentalResult.Data {
  private final String orderId;

  AutoParcel_LongRentalResult_Data(
      String orderId) {
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String toString() {
    return "Data{"
        + "orderId=" + orderId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongRentalResult.Data) {
      LongRentalResult.Data that = (LongRentalResult.Data) o;
      return (this.orderId.equals(that.orderId()));
    }
    return false;
  }

  /**
   * Gives 1000003 xor the string's hash; for orderId "a", whose hash is 97, h is 1000003 ^ 97 =
   * 999970.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= orderId.hashCode();
    return h;
  }

}
