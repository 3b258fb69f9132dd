package com.ls.energy.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.util.Pair;

/**
 * Enter and exit animations for starting and leaving screens, as (enter, exit) pairs for
 * Activity.overridePendingTransition.
 */
public final class TransitionUtils {
  private TransitionUtils() {}

  /**
   * The new screen comes in over the old one. The framework has no slide-in-from-right
   * animation and the app defines none, so this is a cross fade.
   */
  public static @NonNull Pair<Integer, Integer> slideInFromRight() {
    return new Pair<>(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * The screen below slides back in from the left while the closing one leaves to the right.
   */
  public static @NonNull Pair<Integer, Integer> slideInFromLeft() {
    return new Pair<>(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
  }

  /**
   * Applies transition to the activity behind context; does nothing when there is none.
   */
  public static void transition(final @NonNull Context context, final @NonNull Pair<Integer, Integer> transition) {
    Context current = context;
    while (current instanceof ContextWrapper && !(current instanceof Activity)) {
      current = ((ContextWrapper) current).getBaseContext();
    }
    if (!(current instanceof Activity)) {
      return;
    }
    ((Activity) current).overridePendingTransition(transition.first, transition.second);
  }
}
