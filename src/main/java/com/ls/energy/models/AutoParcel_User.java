/*
 * Holds one immutable user record with ten properties, of which only isAuthentication and
 * isDeposit must be non-null. Instances come from the nested Builder. Callers set properties
 * through chained setters, build() checks that both required setters were called, and the private
 * constructor then rejects null values for those two. equals, hashCode and toString all walk the
 * same ten fields in the same order. A new field must be added to each of them, to the
 * constructor, and to the Builder and its copy constructor.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_User extends User {
  private final String name;
  private final String sex;
  private final String type;
  private final Avatar avatar;
  private final Double credit;
  private final String isAuthentication;
  private final Boolean isDeposit;
  private final Double balance;
  private final Double deposit;
  private final String custId;

  /**
   * Private, so the Builder is the only way to create instances; the two null checks catch a
   * required setter that was called with null.
   */
  private AutoParcel_User(
      String name,
      String sex,
      String type,
      Avatar avatar,
      Double credit,
      String isAuthentication,
      Boolean isDeposit,
      Double balance,
      Double deposit,
      String custId) {
    this.name = name;
    this.sex = sex;
    this.type = type;
    this.avatar = avatar;
    this.credit = credit;
    if (isAuthentication == null) {
      throw new NullPointerException("Null isAuthentication");
    }
    this.isAuthentication = isAuthentication;
    if (isDeposit == null) {
      throw new NullPointerException("Null isDeposit");
    }
    this.isDeposit = isDeposit;
    this.balance = balance;
    this.deposit = deposit;
    this.custId = custId;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String sex() {
    return sex;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public Avatar avatar() {
    return avatar;
  }

  @Nullable
  @Override
  public Double credit() {
    return credit;
  }

  /**
   * Never null because the constructor rejects null, which lets equals and hashCode call methods
   * on it without a guard.
   */
  @Override
  public String isAuthentication() {
    return isAuthentication;
  }

  @Override
  public Boolean isDeposit() {
    return isDeposit;
  }

  @Nullable
  @Override
  public Double balance() {
    return balance;
  }

  @Nullable
  @Override
  public Double deposit() {
    return deposit;
  }

  @Nullable
  @Override
  public String custId() {
    return custId;
  }

  @Override
  public String toString() {
    return "User{"
        + "name=" + name + ", "
        + "sex=" + sex + ", "
        + "type=" + type + ", "
        + "avatar=" + avatar + ", "
        + "credit=" + credit + ", "
        + "isAuthentication=" + isAuthentication + ", "
        + "isDeposit=" + isDeposit + ", "
        + "balance=" + balance + ", "
        + "deposit=" + deposit + ", "
        + "custId=" + custId
        + "}";
  }

  /**
   * Accepts any User, not only this class, and reads the other side through its accessors.
   * Optional fields match when both are null or both are equal. Double.equals makes 0.0 and -0.0
   * differ while NaN matches NaN.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.sex == null) ? (that.sex() == null) : this.sex.equals(that.sex()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.credit == null) ? (that.credit() == null) : this.credit.equals(that.credit()))
           && this.isAuthentication.equals(that.isAuthentication())
           && this.isDeposit.equals(that.isDeposit())
           && ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance()))
           && ((this.deposit == null) ? (that.deposit() == null) : this.deposit.equals(that.deposit()))
           && ((this.custId == null) ? (that.custId() == null) : this.custId.equals(that.custId()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in the field's
   * hash, or 0 for null. With name null the first step gives 1 * 1000003 ^ 0 = 1000003. Later
   * products wrap around the int range, which is fine because the result only has to agree with
   * equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (sex == null) ? 0 : sex.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : avatar.hashCode();
    h *= 1000003;
    h ^= (credit == null) ? 0 : credit.hashCode();
    h *= 1000003;
    h ^= isAuthentication.hashCode();
    h *= 1000003;
    h ^= isDeposit.hashCode();
    h *= 1000003;
    h ^= (balance == null) ? 0 : balance.hashCode();
    h *= 1000003;
    h ^= (deposit == null) ? 0 : deposit.hashCode();
    h *= 1000003;
    h ^= (custId == null) ? 0 : custId.hashCode();
    return h;
  }

  /**
   * Mutable: each setter overwrites its field and returns this for chaining, and build() can run
   * again to make a new object from the current values.
   */
  static final class Builder extends User.Builder {
    private String name;
    private String sex;
    private String type;
    private Avatar avatar;
    private Double credit;
    private String isAuthentication;
    private Boolean isDeposit;
    private Double balance;
    private Double deposit;
    private String custId;
    /**
     * Records which required setters have run, with bit 0 for isAuthentication and bit 1 for
     * isDeposit; optional setters leave it alone.
     */
    private final BitSet set$ = new BitSet();
    Builder() {
    }
    /**
     * Copies every property through the setters, which sets both required bits, so build() on an
     * unchanged copy passes its check.
     */
    Builder(User source) {
      name(source.name());
      sex(source.sex());
      type(source.type());
      avatar(source.avatar());
      credit(source.credit());
      isAuthentication(source.isAuthentication());
      isDeposit(source.isDeposit());
      balance(source.balance());
      deposit(source.deposit());
      custId(source.custId());
    }
    @Override
    public User.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public User.Builder sex(String sex) {
      this.sex = sex;
      return this;
    }
    @Override
    public User.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public User.Builder avatar(Avatar avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public User.Builder credit(Double credit) {
      this.credit = credit;
      return this;
    }
    @Override
    public User.Builder isAuthentication(String isAuthentication) {
      this.isAuthentication = isAuthentication;
      // Marks the property as supplied even when the value is null; that null is caught later by
      // the constructor, not by build().
      set$.set(0);
      return this;
    }
    @Override
    public User.Builder isDeposit(Boolean isDeposit) {
      this.isDeposit = isDeposit;
      set$.set(1);
      return this;
    }
    @Override
    public User.Builder balance(Double balance) {
      this.balance = balance;
      return this;
    }
    @Override
    public User.Builder deposit(Double deposit) {
      this.deposit = deposit;
      return this;
    }
    @Override
    public User.Builder custId(String custId) {
      this.custId = custId;
      return this;
    }
    @Override
    public User build() {
      // Fewer than two set bits means a required setter was skipped. With only isDeposit set, bit
      // 0 is clear and the message is "Missing required properties: isAuthentication".
      if (set$.cardinality() < 2) {
        // The order matches the bit indices, so propertyNames[i] names bit i.
        String[] propertyNames = {"isAuthentication","isDeposit",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_User(
          this.name,
          this.sex,
          this.type,
          this.avatar,
          this.credit,
          this.isAuthentication,
          this.isDeposit,
          this.balance,
          this.deposit,
          this.custId);
    }
  }

}
