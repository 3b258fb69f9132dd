/*
 * Immutable pair of two required token strings, accessToken and refreshToken. Both are checked for
 * null on construction, and equality and hashing use the two strings in that order.
 */
package com.ls.energy.models;

final class AutoParcel_RongSaasTokenResult_SaasToken extends RongSaasTokenResult.SaasToken {

  private final String accessToken;

  private final String refreshToken;

  AutoParcel_RongSaasTokenResult_SaasToken(
      String accessToken,
      String refreshToken) {
    // Throws NullPointerException naming the first null argument, so neither token can ever be
    // null afterwards.
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String toString() {
    return "SaasToken{"
        + "accessToken=" + accessToken + ", "
        + "refreshToken=" + refreshToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RongSaasTokenResult.SaasToken) {
      RongSaasTokenResult.SaasToken that = (RongSaasTokenResult.SaasToken) o;
      return (this.accessToken.equals(that.accessToken()))
           && (this.refreshToken.equals(that.refreshToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies before it XORs, so position matters: swapping the two token strings
    // generally yields a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.refreshToken.hashCode();
    return h;
  }

}
