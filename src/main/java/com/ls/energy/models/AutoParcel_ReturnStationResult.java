/*
 * Immutable reply pairing a numeric ret code and a message with a required StationDate payload.
 * The constructor rejects a null msg or data, so equals and hashCode use all three parts without
 * null checks and delegate data to its own equals and hashCode.
 */
package com.ls.energy.models;

final class AutoParcel_ReturnStationResult extends ReturnStationResult {

  private final int ret;

  private final String msg;

  private final ReturnStationResult.StationDate data;

  AutoParcel_ReturnStationResult(
      int ret,
      String msg,
      ReturnStationResult.StationDate data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // data is mandatory here, so a reply without a payload cannot be constructed.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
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
  public ReturnStationResult.StationDate data() {
    return data;
  }

  @Override
  public String toString() {
    return "ReturnStationResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReturnStationResult) {
      ReturnStationResult that = (ReturnStationResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // ret is XORed in directly as an int. For example, ret 1 turns the first product 1000003 into
    // 1000003 ^ 1 = 1000002.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
