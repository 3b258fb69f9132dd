/*
 * Immutable reply wrapping a numeric ret code, a message and a required SaasToken. The constructor
 * rejects a null msg or saasToken, so the other methods use both without checks. Equality and
 * hashing cover all three parts and delegate to SaasToken's own equals and hashCode.
 */
package com.ls.energy.models;

final class AutoParcel_RongSaasTokenResult extends RongSaasTokenResult {

  private final int ret;

  private final String msg;

  private final RongSaasTokenResult.SaasToken saasToken;

  AutoParcel_RongSaasTokenResult(
      int ret,
      String msg,
      RongSaasTokenResult.SaasToken saasToken) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // The token payload is mandatory, so a reply without one cannot be constructed.
    if (saasToken == null) {
      throw new NullPointerException("Null saasToken");
    }
    this.saasToken = saasToken;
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
  public RongSaasTokenResult.SaasToken saasToken() {
    return saasToken;
  }

  @Override
  public String toString() {
    return "RongSaasTokenResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "saasToken=" + saasToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RongSaasTokenResult) {
      RongSaasTokenResult that = (RongSaasTokenResult) o;
      // Accepts any RongSaasTokenResult implementation. ret compares by value, and msg and
      // saasToken compare with equals through the other side's accessors.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.saasToken.equals(that.saasToken()));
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
    h ^= this.saasToken.hashCode();
    return h;
  }

}
