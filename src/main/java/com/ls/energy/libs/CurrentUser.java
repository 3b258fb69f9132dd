/*
 * Holds the session. The latest user sits in a BehaviorSubject seeded from the user preference at
 * construction, and a subscription made before the seed writes each later non-null user back as
 * JSON. Tokens are not cached: each getter reads its preference. login, refresh, setAvatar and
 * setDeposit all emit through the subject and so are persisted, while logout deletes the three
 * preferences and emits null.
 */
package com.ls.energy.libs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.ls.energy.libs.preferences.StringPreferenceType;
import com.ls.energy.models.User;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Keeps the tokens in their preferences and the user as Gson JSON in the user preference, so the
 * session survives a restart.
 */
public class CurrentUser extends CurrentUserType {
  private final StringPreferenceType accessTokenPreference;
  private final StringPreferenceType refreshTokenPreference;
  private final StringPreferenceType placePreference;
  private final StringPreferenceType userPreference;

  /**
   * Latest user, null when logged out; getUser reads its current value.
   */
  private final BehaviorSubject<User> user = BehaviorSubject.create();

  public CurrentUser(final @NonNull StringPreferenceType accessTokenPreference,
    final @NonNull StringPreferenceType refreshTokenPreference,
    final @NonNull Gson gson,
    final @NonNull StringPreferenceType placePreference,
    final @NonNull StringPreferenceType userPreference) {
    this.accessTokenPreference = accessTokenPreference;
    this.refreshTokenPreference = refreshTokenPreference;
    this.placePreference = placePreference;
    this.userPreference = userPreference;

    // Every user after the stored one is written back.
    this.user
      .skip(1)
      .filter(u -> u != null)
      .subscribe(u -> userPreference.set(gson.toJson(u, User.class)));

    // Emitted after the write-back subscription, so this seed is the one skip(1) drops and reading
    // never rewrites the preference. When no JSON is stored, Gson returns null and the session
    // starts logged out.
    this.user.onNext(gson.fromJson(userPreference.get(), User.class));
  }

  @Override
  public @Nullable User getUser() {
    return this.user.getValue();
  }

  @Override
  public @Nullable String getAccessToken() {
    return this.accessTokenPreference.get();
  }

  @Override
  public @Nullable String getRefreshToken() {
    return this.refreshTokenPreference.get();
  }

  @Override
  public void login(final @NonNull User newUser, final @NonNull String accessToken, final @NonNull String refreshToken) {
    this.accessTokenPreference.set(accessToken);
    this.refreshTokenPreference.set(refreshToken);
    // This emission triggers the write-back, so the user is persisted along with the tokens.
    this.user.onNext(newUser);
  }

  @Override
  public void logout() {
    this.userPreference.delete();
    this.accessTokenPreference.delete();
    this.refreshTokenPreference.delete();
    // The null passes the filter of the write-back, which is why the user preference is deleted
    // explicitly above.
    this.user.onNext(null);
  }

  @Override
  public void refreshToken(final @NonNull String token, final @NonNull String refreshToken) {
    // Only the tokens change; the stored user is left as it is.
    this.accessTokenPreference.set(token);
    this.refreshTokenPreference.set(refreshToken);
  }

  @Override
  public void refresh(final @NonNull User freshUser) {
    this.user.onNext(freshUser);
  }

  @Override
  public void setAvatar(final @NonNull String avatarUrl) {
    final User current = getUser();
    if (current != null) {
      // The updated copy goes through refresh and is persisted; when logged out nothing happens.
      refresh(current.updateAvatar(avatarUrl));
    }
  }

  @Override
  public void setDeposit(final boolean depositPaid) {
    final User current = getUser();
    if (current != null) {
      refresh(current.updateDeposit(depositPaid));
    }
  }

  @Override
  public @NonNull Observable<User> observable() {
    // The subject itself is returned, so a subscriber gets the current user at once and then every
    // change.
    return this.user;
  }
}
