/*
 * Immutable item with a required id string and two double amounts. The doubles are compared and
 * hashed by their bit patterns, which agrees with Double.equals and Double.hashCode.
 */
package com.ls.energy.ui.data;

final class AutoParcel_RechargeItems_Item extends RechargeItems.Item {
  private final String c4fId;
  private final double charge;
  private final double free;

  AutoParcel_RechargeItems_Item(
      String c4fId,
      double charge,
      double free) {
    if (c4fId == null) {
      throw new NullPointerException("Null c4fId");
    }
    this.c4fId = c4fId;
    this.charge = charge;
    this.free = free;
  }

  @Override
  public String c4fId() {
    return c4fId;
  }

  @Override
  public double charge() {
    return charge;
  }

  @Override
  public double free() {
    return free;
  }

  @Override
  public String toString() {
    return "Item{"
        + "c4fId=" + c4fId + ", "
        + "charge=" + charge + ", "
        + "free=" + free
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RechargeItems.Item) {
      RechargeItems.Item that = (RechargeItems.Item) o;
      // Comparing bits makes NaN equal to NaN but 0.0 unequal to -0.0, unlike ==. This keeps
      // equals consistent with hashCode.
      return (this.c4fId.equals(that.c4fId()))
          && (Double.doubleToLongBits(this.charge) == Double.doubleToLongBits(that.charge()))
          && (Double.doubleToLongBits(this.free) == Double.doubleToLongBits(that.free()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= c4fId.hashCode();
    h *= 1000003;
    // Folds the double's 64 bits into an int by XOR-ing the high half onto the low half. A charge
    // of 0.0 has all bits zero and contributes 0.
    h ^= (int) ((Double.doubleToLongBits(charge) >>> 32) ^ Double.doubleToLongBits(charge));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(free) >>> 32) ^ Double.doubleToLongBits(free));
    return h;
  }
}
