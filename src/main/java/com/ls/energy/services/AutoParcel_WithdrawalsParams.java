/*
 * Immutable value object for a withdrawal: payee name, bank account number, bank detail text, an
 * integer bank position, a mobile number and an amount kept as a string. It is built through a
 * Builder whose setters each set a bit in a BitSet. build() lists every unset property in one
 * IllegalStateException, and otherwise passes the values to the private constructor, which rejects
 * nulls. equals, hashCode and toString cover all six fields.
 */
package com.ls.energy.services;

import java.util.BitSet;

final class AutoParcel_WithdrawalsParams extends WithdrawalsParams {

  private final String name;

  private final String bankNo;

  private final String bankDetail;

  private final Integer bankPosition;

  private final String mobile;

  private final String money;

  /**
   * Reached only from Builder.build(). The null checks run in parameter order, so when several
   * values are null the exception names the first one, starting with name.
   */
  private AutoParcel_WithdrawalsParams(
      String name,
      String bankNo,
      String bankDetail,
      Integer bankPosition,
      String mobile,
      String money) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (bankNo == null) {
      throw new NullPointerException("Null bankNo");
    }
    this.bankNo = bankNo;
    if (bankDetail == null) {
      throw new NullPointerException("Null bankDetail");
    }
    this.bankDetail = bankDetail;
    if (bankPosition == null) {
      throw new NullPointerException("Null bankPosition");
    }
    this.bankPosition = bankPosition;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (money == null) {
      throw new NullPointerException("Null money");
    }
    this.money = money;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String bankNo() {
    return bankNo;
  }

  @Override
  public String bankDetail() {
    return bankDetail;
  }

  @Override
  public Integer bankPosition() {
    return bankPosition;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String money() {
    return money;
  }

  /**
   * Prints every field, including the account number and mobile, in plain text.
   */
  @Override
  public String toString() {
    return "WithdrawalsParams{"
        + "name=" + name
        + ", bankNo=" + bankNo
        + ", bankDetail=" + bankDetail
        + ", bankPosition=" + bankPosition
        + ", mobile=" + mobile
        + ", money=" + money
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WithdrawalsParams) {
      WithdrawalsParams that = (WithdrawalsParams) o;
      // money is compared as a string, so "10" and "10.00" are unequal; bankPosition uses
      // Integer.equals, so boxed values compare by value.
      return (this.name.equals(that.name()))
          && (this.bankNo.equals(that.bankNo()))
          && (this.bankDetail.equals(that.bankDetail()))
          && (this.bankPosition.equals(that.bankPosition()))
          && (this.mobile.equals(that.mobile()))
          && (this.money.equals(that.money()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value classes: start at 1, multiply by 1000003 and XOR each field's
    // hash in declaration order.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.bankNo.hashCode();
    h *= 1000003;
    h ^= this.bankDetail.hashCode();
    h *= 1000003;
    h ^= this.bankPosition.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.money.hashCode();
    return h;
  }

  static final class Builder extends WithdrawalsParams.Builder {
    private String name;
    private String bankNo;
    private String bankDetail;
    private Integer bankPosition;
    private String mobile;
    private String money;
    /**
     * Bits 0 to 5 stand for name, bankNo, bankDetail, bankPosition, mobile and money, matching the
     * propertyNames array in build().
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies a source through the setters so all six bits are set; changing one property and
     * calling build() yields an edited copy.
     */
    Builder(WithdrawalsParams source) {
      name(source.name());
      bankNo(source.bankNo());
      bankDetail(source.bankDetail());
      bankPosition(source.bankPosition());
      mobile(source.mobile());
      money(source.money());
    }

    /**
     * Each setter overwrites any earlier value and sets its bit again; calling one twice is
     * harmless, and it returns this for chaining.
     */
    @Override
    public WithdrawalsParams.Builder name(String name) {
      this.name = name;
      set$.set(0);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder bankNo(String bankNo) {
      this.bankNo = bankNo;
      set$.set(1);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder bankDetail(String bankDetail) {
      this.bankDetail = bankDetail;
      set$.set(2);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder bankPosition(Integer bankPosition) {
      this.bankPosition = bankPosition;
      set$.set(3);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder mobile(String mobile) {
      this.mobile = mobile;
      set$.set(4);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder money(String money) {
      this.money = money;
      set$.set(5);
      return this;
    }

    @Override
    public WithdrawalsParams build() {
      // Cardinality below 6 means at least one setter never ran. Example: with mobile and money
      // unset, the message is "Missing required properties: mobile money".
      if (set$.cardinality() < 6) {
        String[] propertyNames = {"name", "bankNo", "bankDetail", "bankPosition", "mobile", "money"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 6; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_WithdrawalsParams(
          this.name,
          this.bankNo,
          this.bankDetail,
          this.bankPosition,
          this.mobile,
          this.money);
    }
  }

}
