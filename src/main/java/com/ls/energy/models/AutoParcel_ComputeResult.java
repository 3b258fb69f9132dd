/*
 * Holds a compute result of ret, msg, a Content and a StopStation. The package-private constructor
 * rejects null for all three objects, so equals, hashCode and toString use them unchecked.
 * Equality and hashing defer to the equals and hashCode of Content and StopStation.
 */
package com.ls.energy.models;

final class AutoParcel_ComputeResult extends ComputeResult {
  private final int ret;
  private final String msg;
  private final Content content;
  private final StopStation stopStation;

  AutoParcel_ComputeResult(
      int ret,
      String msg,
      Content content,
      StopStation stopStation) {
    // ret needs no check as an int. Checks run in argument order, so with both msg and content
    // null the exception names msg.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (stopStation == null) {
      throw new NullPointerException("Null stopStation");
    }
    this.stopStation = stopStation;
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
  public Content content() {
    return content;
  }

  @Override
  public StopStation stopStation() {
    return stopStation;
  }

  @Override
  public String toString() {
    return "ComputeResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "content=" + content + ", "
        + "stopStation=" + stopStation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ComputeResult) {
      ComputeResult that = (ComputeResult) o;
      // Matches any ComputeResult, reading the other side's values through its accessors.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.content.equals(that.content()))
           && (this.stopStation.equals(that.stopStation()));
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
    h ^= this.content.hashCode();
    h *= 1000003;
    h ^= this.stopStation.hashCode();
    return h;
  }

}
