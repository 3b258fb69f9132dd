/*
 * Holds an immutable long-order detail response: an int ret code, a non-null message and one
 * non-null LongOrderDetail.Data, compared and hashed as a value.
 */
package com.ls.energy.models;

final class AutoParcel_LongOrderDetail extends LongOrderDetail {

  private final int ret;
  private final String msg;
  private final LongOrderDetail.Data data;

  AutoParcel_LongOrderDetail(
      int ret,
      String msg,
      LongOrderDetail.Data data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // Rejecting null here lets equals, hashCode and toString call data's own methods without
    // checks. Their results then depend on how Data defines equals and hashCode.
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
  public LongOrderDetail.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "LongOrderDetail{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongOrderDetail) {
      LongOrderDetail that = (LongOrderDetail) o;
      return (this.ret == that.ret())
          && (this.msg.equals(that.msg()))
          && (this.data.equals(that.data()));
    }
    return false;
  }

  /**
   * ret goes in as is, then the msg and data hashes follow in that fixed order, each after a
   * multiply by 1000003.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
