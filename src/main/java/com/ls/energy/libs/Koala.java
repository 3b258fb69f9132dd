package com.ls.energy.libs;

import android.support.annotation.NonNull;

/**
 * Analytics facade. Stand-in: nothing is tracked, and the app's code calls no tracking method.
 */
public final class Koala {
  private final KoalaTrackingClient client;

  public Koala(final @NonNull KoalaTrackingClient client) {
    this.client = client;
  }
}
