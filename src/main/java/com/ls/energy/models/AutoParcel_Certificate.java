/*
 * Immutable Certificate value holding an int ret, three required strings and a required certList.
 * The constructor throws NullPointerException naming the first null reference argument. equals and
 * hashCode use all five fields in the same order, so two instances with equal lists compare and
 * hash alike.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_Certificate extends Certificate {

  private final int ret;
  private final String custNo;
  private final String custName;
  private final String msg;
  /**
   * Stored exactly as passed, with no copy made here, so later changes to the caller's list show
   * through certList(), equals and hashCode.
   */
  private final List<Certificate.Cert> certList;

  AutoParcel_Certificate(
      int ret,
      String custNo,
      String custName,
      String msg,
      List<Certificate.Cert> certList) {
    // ret is a primitive int, so it needs no null check, and any value is accepted, including 0
    // and negative numbers.
    this.ret = ret;
    if (custNo == null) {
      throw new NullPointerException("Null custNo");
    }
    this.custNo = custNo;
    if (custName == null) {
      throw new NullPointerException("Null custName");
    }
    this.custName = custName;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (certList == null) {
      throw new NullPointerException("Null certList");
    }
    this.certList = certList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String custNo() {
    return custNo;
  }

  @Override
  public String custName() {
    return custName;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<Certificate.Cert> certList() {
    return certList;
  }

  @Override
  public String toString() {
    return "Certificate{"
        + "ret=" + ret + ", "
        + "custNo=" + custNo + ", "
        + "custName=" + custName + ", "
        + "msg=" + msg + ", "
        + "certList=" + certList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Certificate) {
      Certificate that = (Certificate) o;
      // The list comparison delegates to List.equals, which compares elements in order, so the
      // same Cert entries in a different order are unequal.
      return (this.ret == that.ret())
           && (this.custNo.equals(that.custNo()))
           && (this.custName.equals(that.custName()))
           && (this.msg.equals(that.msg()))
           && (this.certList.equals(that.certList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // ret is XORed in directly as its own hash; for example, with ret 0 this step leaves h at
    // 1000003.
    h ^= ret;
    h *= 1000003;
    h ^= custNo.hashCode();
    h *= 1000003;
    h ^= custName.hashCode();
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= certList.hashCode();
    return h;
  }

}
