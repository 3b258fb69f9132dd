/*
 * Holds one immutable wallet result: a status code, a message, balance figures kept as strings or
 * doubles, and a list of per-account entries, all fixed at construction. The constructor rejects
 * null for every reference field. Because of that, the accessors, equals, hashCode and toString
 * use those fields without null checks. Equality and hashing compare the same twelve values in the
 * same order, which keeps equal objects on equal hash codes.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_Wallet extends Wallet {
  private final String payPwdFlag;
  private final int ret;
  private final String acctotalAmt;
  private final String accGetAmt;
  private final double accC4FAmt;
  private final double accRecharge;
  private final double giftCardAmt;
  private final String depositValue;
  private final String depositCode;
  private final double accFreeAmt;
  private final String msg;
  /**
   * The list is stored as passed, with no copy made here, so changes made through the caller's
   * reference show up in queryList(), equals and hashCode.
   */
  private final List<Wallet.QueryListBean> queryList;

  /**
   * Each null check sits just before its assignment, so a null argument throws a
   * NullPointerException naming that field and no object is built; the int and double amounts need
   * no check.
   */
  AutoParcel_Wallet(
      String payPwdFlag,
      int ret,
      String acctotalAmt,
      String accGetAmt,
      double accC4FAmt,
      double accRecharge,
      double giftCardAmt,
      String depositValue,
      String depositCode,
      double accFreeAmt,
      String msg,
      List<Wallet.QueryListBean> queryList) {
    if (payPwdFlag == null) {
      throw new NullPointerException("Null payPwdFlag");
    }
    this.payPwdFlag = payPwdFlag;
    this.ret = ret;
    if (acctotalAmt == null) {
      throw new NullPointerException("Null acctotalAmt");
    }
    this.acctotalAmt = acctotalAmt;
    if (accGetAmt == null) {
      throw new NullPointerException("Null accGetAmt");
    }
    this.accGetAmt = accGetAmt;
    this.accC4FAmt = accC4FAmt;
    this.accRecharge = accRecharge;
    this.giftCardAmt = giftCardAmt;
    if (depositValue == null) {
      throw new NullPointerException("Null depositValue");
    }
    this.depositValue = depositValue;
    if (depositCode == null) {
      throw new NullPointerException("Null depositCode");
    }
    this.depositCode = depositCode;
    this.accFreeAmt = accFreeAmt;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (queryList == null) {
      throw new NullPointerException("Null queryList");
    }
    this.queryList = queryList;
  }

  @Override
  public String payPwdFlag() {
    return payPwdFlag;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String acctotalAmt() {
    return acctotalAmt;
  }

  @Override
  public String accGetAmt() {
    return accGetAmt;
  }

  @Override
  public double accC4FAmt() {
    return accC4FAmt;
  }

  @Override
  public double accRecharge() {
    return accRecharge;
  }

  @Override
  public double giftCardAmt() {
    return giftCardAmt;
  }

  @Override
  public String depositValue() {
    return depositValue;
  }

  @Override
  public String depositCode() {
    return depositCode;
  }

  @Override
  public double accFreeAmt() {
    return accFreeAmt;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<Wallet.QueryListBean> queryList() {
    return queryList;
  }

  @Override
  public String toString() {
    return "Wallet{"
        + "payPwdFlag=" + payPwdFlag + ", "
        + "ret=" + ret + ", "
        + "acctotalAmt=" + acctotalAmt + ", "
        + "accGetAmt=" + accGetAmt + ", "
        + "accC4FAmt=" + accC4FAmt + ", "
        + "accRecharge=" + accRecharge + ", "
        + "giftCardAmt=" + giftCardAmt + ", "
        + "depositValue=" + depositValue + ", "
        + "depositCode=" + depositCode + ", "
        + "accFreeAmt=" + accFreeAmt + ", "
        + "msg=" + msg + ", "
        + "queryList=" + queryList
        + "}";
  }

  /**
   * Accepts any Wallet, not only this class, and reads the other side through its accessors;
   * doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Wallet) {
      Wallet that = (Wallet) o;
      return (this.payPwdFlag.equals(that.payPwdFlag()))
           && (this.ret == that.ret())
           && (this.acctotalAmt.equals(that.acctotalAmt()))
           && (this.accGetAmt.equals(that.accGetAmt()))
           && (Double.doubleToLongBits(this.accC4FAmt) == Double.doubleToLongBits(that.accC4FAmt()))
           && (Double.doubleToLongBits(this.accRecharge) == Double.doubleToLongBits(that.accRecharge()))
           && (Double.doubleToLongBits(this.giftCardAmt) == Double.doubleToLongBits(that.giftCardAmt()))
           && (this.depositValue.equals(that.depositValue()))
           && (this.depositCode.equals(that.depositCode()))
           && (Double.doubleToLongBits(this.accFreeAmt) == Double.doubleToLongBits(that.accFreeAmt()))
           && (this.msg.equals(that.msg()))
           && (this.queryList.equals(that.queryList()));
    }
    return false;
  }

  /**
   * Folds each field in with a multiply by 1000003 then an xor, wrapping silently on int overflow;
   * the first step turns h=1 into 1000003 before payPwdFlag's hash is mixed in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= payPwdFlag.hashCode();
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= acctotalAmt.hashCode();
    h *= 1000003;
    h ^= accGetAmt.hashCode();
    h *= 1000003;
    // Each double becomes its 64-bit pattern with the high half xored onto the low, and the
    // compound assignment keeps only the low 32 bits: 0.0 adds 0, while -0.0 (bits
    // 0x8000000000000000) adds 0x80000000, matching how equals separates the two.
    h ^= (Double.doubleToLongBits(accC4FAmt) >>> 32) ^ Double.doubleToLongBits(accC4FAmt);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(accRecharge) >>> 32) ^ Double.doubleToLongBits(accRecharge);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(giftCardAmt) >>> 32) ^ Double.doubleToLongBits(giftCardAmt);
    h *= 1000003;
    h ^= depositValue.hashCode();
    h *= 1000003;
    h ^= depositCode.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(accFreeAmt) >>> 32) ^ Double.doubleToLongBits(accFreeAmt);
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= queryList.hashCode();
    return h;
  }
}
