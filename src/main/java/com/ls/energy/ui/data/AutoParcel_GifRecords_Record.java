/*
 * Immutable gift record with a double amount and required code and activateTime strings; equals
 * and hashCode compare the amount by its bit pattern and the strings by value.
 */
package com.ls.energy.ui.data;

final class AutoParcel_GifRecords_Record extends GifRecords.Record {

  private final double amount;

  private final String code;

  private final String activateTime;

  AutoParcel_GifRecords_Record(
      double amount,
      String code,
      String activateTime) {
    // amount is primitive, so it is stored unchecked; zero, negative and NaN amounts are all
    // accepted.
    this.amount = amount;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (activateTime == null) {
      throw new NullPointerException("Null activateTime");
    }
    this.activateTime = activateTime;
  }

  @Override
  public double amount() {
    return amount;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String activateTime() {
    return activateTime;
  }

  @Override
  public String toString() {
    return "Record{"
         + "amount=" + amount + ", "
         + "code=" + code + ", "
         + "activateTime=" + activateTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GifRecords.Record) {
      GifRecords.Record that = (GifRecords.Record) o;
      // Comparing doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, the same
      // way Double.equals does.
      return (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount()))
           && (this.code.equals(that.code()))
           && (this.activateTime.equals(that.activateTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern to 32 bits by xoring its high and low halves; for 1.0 the bits
    // 0x3FF0000000000000 give 0x3FF00000.
    h ^= ((int) (Double.doubleToLongBits(this.amount) >>> 32) ^ Double.doubleToLongBits(this.amount));
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= this.activateTime.hashCode();
    return h;
  }
}
