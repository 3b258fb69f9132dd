package com.ls.energy.libs.utils;

import android.support.annotation.NonNull;

import java.util.Random;

public class MathUtils {
  private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String DIGITS = "0123456789";
  private static final Random RANDOM = new Random();

  /**
   * A random string of the given length, each character a letter or a digit by chance.
   */
  public static @NonNull String getCharAndNumr(final int length) {
    final StringBuilder builder = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      if (RANDOM.nextBoolean()) {
        builder.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
      } else {
        builder.append(DIGITS.charAt(RANDOM.nextInt(DIGITS.length())));
      }
    }
    return builder.toString();
  }
}
