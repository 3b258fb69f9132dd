/*
 * Holds one immutable result with an int status code, a required message and two optional strings,
 * built only through the nested Builder because the constructor is private. The Builder records in
 * a BitSet which required properties have been set, and build refuses to create an object until
 * both ret and msg have been given. Equality and hashing treat the two optional strings as
 * nullable and the message as always present.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_PersonStatusResult extends PersonStatusResult {
  private final int ret;
  private final String msg;

  private final String custName;

  private final String custCertNo;

  private AutoParcel_PersonStatusResult(
      int ret,
      String msg,
      String custName,
      String custCertNo) {
    this.ret = ret;
    // The message is checked here as well as in build, because build only tracks that msg was
    // called, not that its value is non-null; msg(null) passes build and fails here.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.custName = custName;
    this.custCertNo = custCertNo;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Nullable @Override
  public String custName() {
    return custName;
  }

  @Nullable @Override
  public String custCertNo() {
    return custCertNo;
  }

  @Override
  public String toString() {
    return "PersonStatusResult{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", custName=" + custName
        + ", custCertNo=" + custCertNo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonStatusResult) {
      PersonStatusResult that = (PersonStatusResult) o;
      return (this.ret == that.ret())
          && (this.msg.equals(that.msg()))
          && ((this.custName == null) ? (that.custName() == null) : this.custName.equals(that.custName()))
          && ((this.custCertNo == null) ? (that.custCertNo() == null) : this.custCertNo.equals(that.custCertNo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (custName == null) ? 0 : this.custName.hashCode();
    h *= 1000003;
    h ^= (custCertNo == null) ? 0 : this.custCertNo.hashCode();
    return h;
  }

  static final class Builder extends PersonStatusResult.Builder {
    private int ret;
    private String msg;
    private String custName;
    private String custCertNo;
    /**
     * Bit 0 marks ret as set and bit 1 marks msg; custName and custCertNo are optional and set no
     * bit.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies all four values through the setters, so a builder made from an existing result
     * already has both required bits set and can build at once.
     */
    Builder(PersonStatusResult source) {
      ret(source.ret());
      msg(source.msg());
      custName(source.custName());
      custCertNo(source.custCertNo());
    }

    @Override
    public PersonStatusResult.Builder ret(int ret) {
      this.ret = ret;
      set$.set(0);
      return this;
    }

    @Override
    public PersonStatusResult.Builder msg(String msg) {
      this.msg = msg;
      set$.set(1);
      return this;
    }

    @Override
    public PersonStatusResult.Builder custName(String custName) {
      this.custName = custName;
      return this;
    }

    @Override
    public PersonStatusResult.Builder custCertNo(String custCertNo) {
      this.custCertNo = custCertNo;
      return this;
    }

    @Override
    public PersonStatusResult build() {
      // Fewer than two set bits means ret or msg is missing; for example, after only ret(0) bit 1
      // is clear, the loop appends just msg, and the exception reads Missing required properties:
      // msg.
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"ret", "msg",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_PersonStatusResult(
          this.ret,
          this.msg,
          this.custName,
          this.custCertNo);
    }
  }
}
