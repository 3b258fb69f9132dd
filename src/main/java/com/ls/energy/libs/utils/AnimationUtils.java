package com.ls.energy.libs.utils;

import android.support.annotation.NonNull;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fade animations for the web pages' loading indicator. Callers reach it as
 * {@code AnimationUtils.INSTANCE}, the shape of a Kotlin object.
 */
public final class AnimationUtils {
  public static final AnimationUtils INSTANCE = new AnimationUtils();

  private static final long DURATION = 300L;

  private AnimationUtils() {}

  /**
   * Fades a view in and keeps it shown.
   */
  public @NonNull Animation appearAnimation() {
    final Animation animation = new AlphaAnimation(0.0f, 1.0f);
    animation.setDuration(DURATION);
    animation.setFillAfter(true);
    return animation;
  }

  /**
   * Fades a view out and keeps it hidden.
   */
  public @NonNull Animation disappearAnimation() {
    final Animation animation = new AlphaAnimation(1.0f, 0.0f);
    animation.setDuration(DURATION);
    animation.setFillAfter(true);
    return animation;
  }
}
