/*
 * Holds an immutable token response made of three nullable strings, an int and a required msg
 * string. The constructor refuses a null msg. That lets equals and hashCode call methods on msg
 * directly, while the other three strings go through null-aware checks. equals and hashCode take
 * the fields in the same order, so equal tokens hash alike.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Token extends Token {

  private final String newRefreshTokenStr;
  private final String refreshToken;
  private final String token;
  private final int ret;
  private final String msg;

  /**
   * Package-private, so only code in this package creates tokens. A null msg throws
   * NullPointerException with the text Null msg after the other fields are assigned, so no usable
   * object results.
   */
  AutoParcel_Token(String newRefreshTokenStr, String refreshToken, String token, int ret, String msg) {
    this.newRefreshTokenStr = newRefreshTokenStr;
    this.refreshToken = refreshToken;
    this.token = token;
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
  }

  @Nullable
  @Override
  public String newRefreshTokenStr() {
    return newRefreshTokenStr;
  }

  @Nullable
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Nullable
  @Override
  public String token() {
    return token;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  /**
   * Output looks like Token{newRefreshTokenStr=..., refreshToken=..., token=..., ret=...,
   * msg=...}, with null strings printed as null.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(Token.class.getSimpleName());
    stringBuilder.append("{");
    stringBuilder.append("newRefreshTokenStr");
    stringBuilder.append("=");
    stringBuilder.append(this.newRefreshTokenStr);
    stringBuilder.append(", ");

    stringBuilder.append("refreshToken");
    stringBuilder.append("=");
    stringBuilder.append(this.refreshToken);
    stringBuilder.append(", ");

    stringBuilder.append("token");
    stringBuilder.append("=");
    stringBuilder.append(this.token);
    stringBuilder.append(", ");

    stringBuilder.append("ret");
    stringBuilder.append("=");
    stringBuilder.append(this.ret);
    stringBuilder.append(", ");

    stringBuilder.append("msg");
    stringBuilder.append("=");
    stringBuilder.append(this.msg);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Any Token implementation can match. msg is compared without a null check because the
   * constructor guarantees it is non-null, while the three nullable strings need one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Token) {
      Token that = (Token) o;
      return (this.newRefreshTokenStr == null ? that.newRefreshTokenStr() == null : this.newRefreshTokenStr.equals(that.newRefreshTokenStr()))
           && (this.refreshToken == null ? that.refreshToken() == null : this.refreshToken.equals(that.refreshToken()))
           && (this.token == null ? that.token() == null : this.token.equals(that.token()))
           && (this.ret == that.ret())
           && (this.msg.equals(that.msg()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme as the other models: null strings count as
   * 0, and ret is mixed in unchanged as the fourth field.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (newRefreshTokenStr == null) ? 0 : this.newRefreshTokenStr.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    return h;
  }

}
