/*
 * Immutable result that carries an int ret, a message and a list of GifRecords.Record entries; msg
 * and the list are required, and equals and hashCode compare all three by value.
 */
package com.ls.energy.ui.data;

import java.util.List;

final class AutoParcel_GifRecords extends GifRecords {

  private final int ret;

  private final String msg;

  private final List<GifRecords.Record> activatedRecords;

  AutoParcel_GifRecords(
      int ret,
      String msg,
      List<GifRecords.Record> activatedRecords) {
    // ret is a primitive int, so it needs no null check and any value, including 0 or a negative
    // one, is accepted.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (activatedRecords == null) {
      throw new NullPointerException("Null activatedRecords");
    }
    // The list reference is kept as given, so later changes the caller makes to it show through
    // activatedRecords(), equals and hashCode.
    this.activatedRecords = activatedRecords;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<GifRecords.Record> activatedRecords() {
    return activatedRecords;
  }

  @Override
  public String toString() {
    return "GifRecords{"
         + "ret=" + ret + ", "
         + "msg=" + msg + ", "
         + "activatedRecords=" + activatedRecords
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GifRecords) {
      GifRecords that = (GifRecords) o;
      // List.equals compares elements pairwise in order, so the same records in a different order
      // are unequal.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.activatedRecords.equals(that.activatedRecords()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int field is xored in directly, with no hashCode call.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.activatedRecords.hashCode();
    return h;
  }
}
