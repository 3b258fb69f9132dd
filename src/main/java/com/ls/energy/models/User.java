/*
 * Models the user's profile, balances and status as an immutable AutoParcel value built through
 * its builder. Each update method copies every property of the current user into a new builder and
 * changes one of them. Callers therefore replace their User with the returned copy; the original
 * is never changed.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class User {
  @Nullable public abstract Double balance();

  @Nullable public abstract String name();

  @Nullable public abstract String sex();

  @Nullable public abstract String type();

  @Nullable public abstract Double credit();

  @Nullable public abstract Double deposit();

  @Nullable public abstract Avatar avatar();

  public abstract String isAuthentication();

  public abstract Boolean isDeposit();

  @Nullable public abstract String custId();

  public static User create(
      String name,
      String sex,
      String type,
      Avatar avatar,
      Double credit,
      String isAuthentication,
      Boolean isDeposit,
      Double balance,
      Double deposit,
      String custId) {
    return builder()
        .name(name)
        .sex(sex)
        .type(type)
        .avatar(avatar)
        .credit(credit)
        .isAuthentication(isAuthentication)
        .isDeposit(isDeposit)
        .balance(balance)
        .deposit(deposit)
        .custId(custId)
        .build();
  }

  /**
   * Replaces only the avatar, using an Avatar created from avatarUrl with empty strings for its
   * other two arguments, so no other data of the old avatar is kept.
   */
  public User updateAvatar(String avatarUrl) {
    return builder()
        .name(name())
        .sex(sex())
        .type(type())
        .avatar(Avatar.create("", avatarUrl, ""))
        .credit(credit())
        .isAuthentication(isAuthentication())
        .isDeposit(isDeposit())
        .balance(balance())
        .deposit(deposit())
        .custId(custId())
        .build();
  }

  /**
   * Copies the user with isAuthentication replaced. A property added to the Builder must also be
   * copied in every update method, or the copies will not keep it.
   */
  public User updateAuth(String authentication) {
    return builder()
        .name(name())
        .sex(sex())
        .type(type())
        .avatar(avatar())
        .credit(credit())
        .isAuthentication(authentication)
        .isDeposit(isDeposit())
        .balance(balance())
        .deposit(deposit())
        .custId(custId())
        .build();
  }

  /**
   * The boolean is boxed to Boolean for isDeposit, so the copy never holds a null deposit flag.
   */
  public User updateDeposit(boolean depositPaid) {
    return builder()
        .name(name())
        .sex(sex())
        .type(type())
        .avatar(avatar())
        .credit(credit())
        .isAuthentication(isAuthentication())
        .isDeposit(depositPaid)
        .balance(balance())
        .deposit(deposit())
        .custId(custId())
        .build();
  }

  public static Builder builder() {
    return new AutoParcel_User.Builder();
  }

  @AutoParcel.Builder
  public static abstract class Builder {
    public abstract Builder name(String __);

    public abstract Builder sex(String __);

    public abstract Builder type(String __);

    public abstract Builder avatar(Avatar __);

    public abstract Builder credit(Double __);

    public abstract Builder isAuthentication(String __);

    public abstract Builder isDeposit(Boolean __);

    public abstract Builder balance(Double __);

    public abstract Builder deposit(Double __);

    public abstract Builder custId(String __);

    public abstract User build();

  }
}
