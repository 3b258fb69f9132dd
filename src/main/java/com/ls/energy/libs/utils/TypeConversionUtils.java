/*
 * Parses the server's numeric strings with surrounding whitespace trimmed. Null or unparsable
 * input gives 0, so callers need no try/catch of their own.
 */
package com.ls.energy.libs.utils;

import android.support.annotation.Nullable;

/**
 * Numbers from the server's strings; a missing or malformed value counts as 0.
 */
public class TypeConversionUtils {
  public static double toDouble(final @Nullable String value) {
    if (value == null) {
      return 0;
    }
    try {
      // Example: " 12.5 " gives 12.5, while "abc" or "" throws, and the catch turns that into 0.
      return Double.parseDouble(value.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static float toFloat(final @Nullable String value) {
    if (value == null) {
      return 0;
    }
    try {
      return Float.parseFloat(value.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static int toInt(final @Nullable String value) {
    if (value == null) {
      return 0;
    }
    try {
      // A decimal such as "3.5", or a value outside int range, is rejected by parseInt and also
      // gives 0.
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
