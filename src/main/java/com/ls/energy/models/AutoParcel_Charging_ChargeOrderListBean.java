/*
 * Holds one charge order's values as a value object. The constructor checks the first eight
 * strings for null and stores all twelve. The accessors return them unchanged, and toString,
 * equals and hashCode walk the same fields in the same order. Only planChargeAmt, chargeVolt,
 * alreadyAmounts and maxCurrent may be null, and each comparison and hash step allows null for
 * those four alone. Two beans are equal when all twelve values match, whether the other object is
 * this class or another Charging.ChargeOrderListBean.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Charging_ChargeOrderListBean extends Charging.ChargeOrderListBean {
  /**
   * Fields from bgnTime through chargeStatusName are never null once constructed; the four
   * declared after them may be.
   */
  private final String bgnTime;
  private final String orderNo;
  private final String remainTimes;
  private final String chargeStatus;
  private final String chargeProgress;
  private final String alreadyTimes;
  private final String alreadyElecs;
  private final String chargeStatusName;
  private final String planChargeAmt;
  private final String chargeVolt;
  private final String alreadyAmounts;
  private final String maxCurrent;

  /**
   * Package-private, so code in com.ls.energy.models creates instances directly. A null in any of
   * the first eight arguments throws NullPointerException naming that argument. Checks run in
   * argument order, so when several are null the first one is reported.
   */
  AutoParcel_Charging_ChargeOrderListBean(
      String bgnTime,
      String orderNo,
      String remainTimes,
      String chargeStatus,
      String chargeProgress,
      String alreadyTimes,
      String alreadyElecs,
      String chargeStatusName,
      String planChargeAmt,
      String chargeVolt,
      String alreadyAmounts,
      String maxCurrent) {
    if (bgnTime == null) {
      throw new NullPointerException("Null bgnTime");
    }
    this.bgnTime = bgnTime;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (remainTimes == null) {
      throw new NullPointerException("Null remainTimes");
    }
    this.remainTimes = remainTimes;
    if (chargeStatus == null) {
      throw new NullPointerException("Null chargeStatus");
    }
    this.chargeStatus = chargeStatus;
    if (chargeProgress == null) {
      throw new NullPointerException("Null chargeProgress");
    }
    this.chargeProgress = chargeProgress;
    if (alreadyTimes == null) {
      throw new NullPointerException("Null alreadyTimes");
    }
    this.alreadyTimes = alreadyTimes;
    if (alreadyElecs == null) {
      throw new NullPointerException("Null alreadyElecs");
    }
    this.alreadyElecs = alreadyElecs;
    if (chargeStatusName == null) {
      throw new NullPointerException("Null chargeStatusName");
    }
    this.chargeStatusName = chargeStatusName;
    // No checks from here on: these four values back the accessors marked @Nullable, and null is
    // stored as given.
    this.planChargeAmt = planChargeAmt;
    this.chargeVolt = chargeVolt;
    this.alreadyAmounts = alreadyAmounts;
    this.maxCurrent = maxCurrent;
  }

  @Override
  public String bgnTime() {
    return bgnTime;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String remainTimes() {
    return remainTimes;
  }

  @Override
  public String chargeStatus() {
    return chargeStatus;
  }

  @Override
  public String chargeProgress() {
    return chargeProgress;
  }

  @Override
  public String alreadyTimes() {
    return alreadyTimes;
  }

  @Override
  public String alreadyElecs() {
    return alreadyElecs;
  }

  @Override
  public String chargeStatusName() {
    return chargeStatusName;
  }

  /**
   * May return null, since the constructor stores planChargeAmt without a check.
   */
  @Nullable
  @Override
  public String planChargeAmt() {
    return planChargeAmt;
  }

  @Nullable
  @Override
  public String chargeVolt() {
    return chargeVolt;
  }

  @Nullable
  @Override
  public String alreadyAmounts() {
    return alreadyAmounts;
  }

  @Nullable
  @Override
  public String maxCurrent() {
    return maxCurrent;
  }

  /**
   * Prints all twelve fields in declaration order; string concatenation turns a null optional
   * value into the text null.
   */
  @Override
  public String toString() {
    return "ChargeOrderListBean{"
        + "bgnTime=" + bgnTime + ", "
        + "orderNo=" + orderNo + ", "
        + "remainTimes=" + remainTimes + ", "
        + "chargeStatus=" + chargeStatus + ", "
        + "chargeProgress=" + chargeProgress + ", "
        + "alreadyTimes=" + alreadyTimes + ", "
        + "alreadyElecs=" + alreadyElecs + ", "
        + "chargeStatusName=" + chargeStatusName + ", "
        + "planChargeAmt=" + planChargeAmt + ", "
        + "chargeVolt=" + chargeVolt + ", "
        + "alreadyAmounts=" + alreadyAmounts + ", "
        + "maxCurrent=" + maxCurrent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the twelve field comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any Charging.ChargeOrderListBean, not only this class, and reads the other side
    // through its accessors, so another implementation holding the same values compares equal.
    if (o instanceof Charging.ChargeOrderListBean) {
      Charging.ChargeOrderListBean that = (Charging.ChargeOrderListBean) o;
      // The required fields call equals on this side directly because the constructor guarantees
      // they are non-null. The four nullable ones test for null first, so two nulls match and a
      // null never matches a value.
      return (this.bgnTime.equals(that.bgnTime()))
           && (this.orderNo.equals(that.orderNo()))
           && (this.remainTimes.equals(that.remainTimes()))
           && (this.chargeStatus.equals(that.chargeStatus()))
           && (this.chargeProgress.equals(that.chargeProgress()))
           && (this.alreadyTimes.equals(that.alreadyTimes()))
           && (this.alreadyElecs.equals(that.alreadyElecs()))
           && (this.chargeStatusName.equals(that.chargeStatusName()))
           && ((this.planChargeAmt == null) ? (that.planChargeAmt() == null) : this.planChargeAmt.equals(that.planChargeAmt()))
           && ((this.chargeVolt == null) ? (that.chargeVolt() == null) : this.chargeVolt.equals(that.chargeVolt()))
           && ((this.alreadyAmounts == null) ? (that.alreadyAmounts() == null) : this.alreadyAmounts.equals(that.alreadyAmounts()))
           && ((this.maxCurrent == null) ? (that.maxCurrent() == null) : this.maxCurrent.equals(that.maxCurrent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in that
    // field's hash, so equal beans get equal hashes. The first step gives 1 * 1000003 = 1000003
    // before bgnTime's hash is mixed in. A null optional field XORs in 0, leaving the product
    // unchanged, and int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.bgnTime.hashCode();
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.remainTimes.hashCode();
    h *= 1000003;
    h ^= this.chargeStatus.hashCode();
    h *= 1000003;
    h ^= this.chargeProgress.hashCode();
    h *= 1000003;
    h ^= this.alreadyTimes.hashCode();
    h *= 1000003;
    h ^= this.alreadyElecs.hashCode();
    h *= 1000003;
    h ^= this.chargeStatusName.hashCode();
    h *= 1000003;
    h ^= (planChargeAmt == null) ? 0 : this.planChargeAmt.hashCode();
    h *= 1000003;
    h ^= (chargeVolt == null) ? 0 : this.chargeVolt.hashCode();
    h *= 1000003;
    h ^= (alreadyAmounts == null) ? 0 : this.alreadyAmounts.hashCode();
    h *= 1000003;
    h ^= (maxCurrent == null) ? 0 : this.maxCurrent.hashCode();
    return h;
  }

}
