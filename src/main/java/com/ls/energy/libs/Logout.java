package com.ls.energy.libs;

import android.support.annotation.NonNull;

/**
 * Ends the session: forgets the user and tokens and clears the logged-in flag.
 */
public final class Logout {
  private final CurrentUserType currentUser;
  private final Authenticator authenticator;

  public Logout(final @NonNull CurrentUserType currentUser, final @NonNull Authenticator authenticator) {
    this.currentUser = currentUser;
    this.authenticator = authenticator;
  }

  public void execute() {
    this.currentUser.logout();
    this.authenticator.userLoggedOut();
  }
}
