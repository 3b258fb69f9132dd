package com.ls.energy.libs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.energy.models.User;

import rx.Observable;

/**
 * The logged-in user and the tokens of the session.
 */
public abstract class CurrentUserType {

  /**
   * Stores the user and both tokens after a login.
   */
  public abstract void login(final @NonNull User newUser, final @NonNull String accessToken, final @NonNull String refreshToken);

  /**
   * Forgets the user and both tokens.
   */
  public abstract void logout();

  public abstract @Nullable String getAccessToken();

  public abstract @Nullable String getRefreshToken();

  /**
   * Stores the tokens handed out by a token refresh.
   */
  public abstract void refreshToken(final @NonNull String token, final @NonNull String refreshToken);

  /**
   * Replaces the stored user with a fresher copy.
   */
  public abstract void refresh(final @NonNull User freshUser);

  public abstract void setAvatar(final @NonNull String avatarUrl);

  public abstract void setDeposit(final boolean depositPaid);

  /**
   * The current user, or null when logged out; emits on every change.
   */
  public abstract @NonNull Observable<User> observable();

  public abstract @Nullable User getUser();

  public boolean exists() {
    return getUser() != null;
  }

  /**
   * Emits whether a user is logged in, now and on every change.
   */
  public @NonNull Observable<Boolean> isLoggedIn() {
    return observable().map(user -> user != null);
  }
}
