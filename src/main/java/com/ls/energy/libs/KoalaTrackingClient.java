package com.ls.energy.libs;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The sink behind Koala. Stand-in: it sends nothing anywhere.
 */
public final class KoalaTrackingClient {
  private final Context context;
  private final CurrentUserType currentUser;

  public KoalaTrackingClient(final @NonNull Context context, final @NonNull CurrentUserType currentUser) {
    this.context = context;
    this.currentUser = currentUser;
  }
}
