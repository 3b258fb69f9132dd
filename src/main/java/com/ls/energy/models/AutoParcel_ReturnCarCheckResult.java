/*
 * Holds one immutable response with an int ret, a required message and an optional Data payload.
 * data may be null, and equals and hashCode handle that case explicitly.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_ReturnCarCheckResult extends ReturnCarCheckResult {

  private final int ret;
  private final String msg;
  private final Data data;

  AutoParcel_ReturnCarCheckResult(
      int ret,
      String msg,
      Data data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // Stored without a null check, unlike msg. A null data equals only another null data and
    // hashes as 0. For example, with ret 0 and null data, the last step multiplies h by 1000003
    // and XORs in 0.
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

  @Nullable
  @Override
  public Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "ReturnCarCheckResult{"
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
    if (o instanceof ReturnCarCheckResult) {
      ReturnCarCheckResult that = (ReturnCarCheckResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

}
