/*
 * Immutable money-and-selection pair that can only be built through the nested Builder, because
 * the constructor is private. The Builder records which setters were called in a BitSet, and build
 * refuses to create an instance until both have been called.
 */
package com.ls.energy.ui.data;

import java.util.BitSet;

final class AutoParcel_Money extends Money {
  private final String money;
  private final boolean select;

  private AutoParcel_Money(
      String money,
      boolean select) {
    if (money == null) {
      throw new NullPointerException("Null money");
    }
    this.money = money;
    this.select = select;
  }

  @Override
  public String money() {
    return money;
  }

  @Override
  public boolean select() {
    return select;
  }

  @Override
  public String toString() {
    return "Money{"
        + "money=" + money + ", "
        + "select=" + select
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Money) {
      Money that = (Money) o;
      return (this.money.equals(that.money()))
          && (this.select == that.select());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= money.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= select ? 1231 : 1237;
    return h;
  }

  static final class Builder extends Money.Builder {
    private String money;
    /**
     * Boxed; whether it was set is tracked by the BitSet, not by null.
     */
    private Boolean select;
    private final BitSet propertiesSet = new BitSet();

    Builder() {
    }

    /**
     * Copies a source Money through the setters, so both bits are set and build succeeds straight
     * away.
     */
    Builder(Money source) {
      money(source.money());
      select(source.select());
    }

    @Override
    public Money.Builder money(String money) {
      this.money = money;
      propertiesSet.set(0);
      return this;
    }

    @Override
    public Money.Builder select(boolean select) {
      this.select = select;
      propertiesSet.set(1);
      return this;
    }

    @Override
    public Money build() {
      // Fewer than two set bits means a setter was skipped; calling only money gives "Missing
      // required properties: select". money(null) still sets bit 0, so that null surfaces as a
      // NullPointerException from the constructor.
      if (propertiesSet.cardinality() < 2) {
        String[] propertyNames = {"money", "select"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i += 1) {
          if (!propertiesSet.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Money(
          this.money,
          this.select);
    }
  }
}
