package com.ls.energy.libs.utils;

import android.support.annotation.NonNull;

import java.util.Locale;

/**
 * Texts for times and countdowns.
 */
public class DateHelper {
  /**
   * The time left to pick up a booked car, as minutes:seconds (for example 14:59).
   */
  public static @NonNull String orderTimeOut(final long millisUntilFinished) {
    final long seconds = millisUntilFinished / 1000;
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
  }
}
