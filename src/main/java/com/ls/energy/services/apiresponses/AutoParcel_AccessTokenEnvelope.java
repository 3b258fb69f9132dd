/*
 * Immutable implementation of AccessTokenEnvelope. The constructor stores eight values, requiring
 * only refreshToken and isFirstLogin to be non-null, and the accessors return them unchanged.
 * equals and hashCode treat null in the six optional fields as a value of its own, so two
 * envelopes that both lack token can still compare equal. There is no builder or Parcel support;
 * instances come only from the package-private constructor.
 */
package com.ls.energy.services.apiresponses;

import android.support.annotation.Nullable;

import com.ls.energy.models.User;

final class AutoParcel_AccessTokenEnvelope extends AccessTokenEnvelope {

  private final String accessToken;
  private final String token;
  private final String refreshToken;
  private final String isFirstLogin;
  private final User user;
  private final String data;
  private final Integer ret;
  private final String msg;

  /**
   * Optional values are stored without checks. The two required ones are checked in order, so when
   * both are null the message names refreshToken.
   */
  AutoParcel_AccessTokenEnvelope(
      String accessToken,
      String token,
      String refreshToken,
      String isFirstLogin,
      User user,
      String data,
      Integer ret,
      String msg) {
    this.accessToken = accessToken;
    this.token = token;
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    } else {
      this.refreshToken = refreshToken;
    }
    if (isFirstLogin == null) {
      throw new NullPointerException("Null isFirstLogin");
    } else {
      this.isFirstLogin = isFirstLogin;
    }
    this.user = user;
    this.data = data;
    this.ret = ret;
    this.msg = msg;
  }

  @Override
  @Nullable
  public String accessToken() {
    return accessToken;
  }

  @Override
  @Nullable
  public String token() {
    return token;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String isFirstLogin() {
    return isFirstLogin;
  }

  @Override
  @Nullable
  public User user() {
    return user;
  }

  @Override
  @Nullable
  public String data() {
    return data;
  }

  @Override
  @Nullable
  public Integer ret() {
    return ret;
  }

  @Override
  @Nullable
  public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "AccessTokenEnvelope{"
        + "accessToken=" + accessToken + ", "
        + "token=" + token + ", "
        + "refreshToken=" + refreshToken + ", "
        + "isFirstLogin=" + isFirstLogin + ", "
        + "user=" + user + ", "
        + "data=" + data + ", "
        + "ret=" + ret + ", "
        + "msg=" + msg
        + "}";
  }

  /**
   * Accepts any AccessTokenEnvelope and reads it through its accessors. For each nullable field
   * the ternary makes null equal only to null and avoids calling equals on a null reference. The
   * two required fields can call equals directly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessTokenEnvelope) {
      AccessTokenEnvelope that = (AccessTokenEnvelope) o;
      return ((this.accessToken == null) ? (that.accessToken() == null) : this.accessToken.equals(that.accessToken()))
          && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
          && (this.refreshToken.equals(that.refreshToken()))
          && (this.isFirstLogin.equals(that.isFirstLogin()))
          && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
          && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
          && ((this.ret == null) ? (that.ret() == null) : this.ret.equals(that.ret()))
          && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme as the other value types, with a null
   * optional field contributing 0. Example: with accessToken null, h goes 1, then 1000003, then
   * 1000003 ^ 0 = 1000003 before token is mixed in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (accessToken == null) ? 0 : this.accessToken.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= this.refreshToken.hashCode();
    h *= 1000003;
    h ^= this.isFirstLogin.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (ret == null) ? 0 : this.ret.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    return h;
  }

}
