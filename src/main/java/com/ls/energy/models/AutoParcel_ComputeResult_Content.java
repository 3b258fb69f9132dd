/*
 * Holds six required String values as a ComputeResult.Content whose fields are fixed once built,
 * and the constructor rejects any null. The accessors return the stored strings. toString, equals
 * and hashCode all walk the same six fields in the same order, so two instances that compare equal
 * always produce the same hash.
 */
package com.ls.energy.models;

final class AutoParcel_ComputeResult_Content extends ComputeResult.Content {

  private final String realTimeMileage;
  private final String totalPrice;
  private final String pubMaxAmt;
  private final String realTimeMinute;
  private final String returnTimeFee;
  private final String returnMillFee;

  /**
   * Each argument is checked before it is stored, in declaration order, so when several are null
   * the NullPointerException names the first one (realTimeMileage before totalPrice). The partly
   * filled object is never returned.
   */
  AutoParcel_ComputeResult_Content(
      String realTimeMileage,
      String totalPrice,
      String pubMaxAmt,
      String realTimeMinute,
      String returnTimeFee,
      String returnMillFee) {
    if (realTimeMileage == null) {
      throw new NullPointerException("Null realTimeMileage");
    }
    this.realTimeMileage = realTimeMileage;
    if (totalPrice == null) {
      throw new NullPointerException("Null totalPrice");
    }
    this.totalPrice = totalPrice;
    if (pubMaxAmt == null) {
      throw new NullPointerException("Null pubMaxAmt");
    }
    this.pubMaxAmt = pubMaxAmt;
    if (realTimeMinute == null) {
      throw new NullPointerException("Null realTimeMinute");
    }
    this.realTimeMinute = realTimeMinute;
    if (returnTimeFee == null) {
      throw new NullPointerException("Null returnTimeFee");
    }
    this.returnTimeFee = returnTimeFee;
    if (returnMillFee == null) {
      throw new NullPointerException("Null returnMillFee");
    }
    this.returnMillFee = returnMillFee;
  }

  @Override
  public String realTimeMileage() {
    return realTimeMileage;
  }

  @Override
  public String totalPrice() {
    return totalPrice;
  }

  @Override
  public String pubMaxAmt() {
    return pubMaxAmt;
  }

  @Override
  public String realTimeMinute() {
    return realTimeMinute;
  }

  @Override
  public String returnTimeFee() {
    return returnTimeFee;
  }

  @Override
  public String returnMillFee() {
    return returnMillFee;
  }

  @Override
  public String toString() {
    return "Content{"
        + "realTimeMileage=" + realTimeMileage
        + ", totalPrice=" + totalPrice
        + ", pubMaxAmt=" + pubMaxAmt
        + ", realTimeMinute=" + realTimeMinute
        + ", returnTimeFee=" + returnTimeFee
        + ", returnMillFee=" + returnMillFee
        + "}";
  }

  /**
   * Accepts any ComputeResult.Content, not just this class, and reads the other side through its
   * accessors. String.equals compares contents, so two separately built strings holding the same
   * text match. No null checks are needed because the constructor forbids null fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ComputeResult.Content) {
      ComputeResult.Content that = (ComputeResult.Content) o;
      return (this.realTimeMileage.equals(that.realTimeMileage()))
           && (this.totalPrice.equals(that.totalPrice()))
           && (this.pubMaxAmt.equals(that.pubMaxAmt()))
           && (this.realTimeMinute.equals(that.realTimeMinute()))
           && (this.returnTimeFee.equals(that.returnTimeFee()))
           && (this.returnMillFee.equals(that.returnMillFee()));
    }
    return false;
  }

  /**
   * Folds each field in as h = (h * 1000003) ^ field.hashCode(), letting int overflow wrap.
   * Starting from 1, a first field "a" (hash 97) gives 1000003 ^ 97 = 999970 before the next
   * multiply. Reordering the steps changes every hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.realTimeMileage.hashCode();
    h *= 1000003;
    h ^= this.totalPrice.hashCode();
    h *= 1000003;
    h ^= this.pubMaxAmt.hashCode();
    h *= 1000003;
    h ^= this.realTimeMinute.hashCode();
    h *= 1000003;
    h ^= this.returnTimeFee.hashCode();
    h *= 1000003;
    h ^= this.returnMillFee.hashCode();
    return h;
  }

}
