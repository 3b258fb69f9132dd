package com.ls.energy.libs.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.regex.Pattern;

public class StringUtils {
  /**
   * Mainland mobile number: 11 digits starting with 1.
   */
  private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

  /**
   * Resident identity card number: 18 characters (the last a digit or X) or the older 15 digits.
   */
  private static final Pattern ID = Pattern.compile(
    "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$"
      + "|^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");

  private static final Pattern BLANK = Pattern.compile("\\s");

  /**
   * The last character of str, or "" when str is null or empty.
   */
  public static @NonNull String getLastStr(final @Nullable String str) {
    if (str == null || str.isEmpty()) {
      return "";
    }
    return str.substring(str.length() - 1);
  }

  public static boolean isID(final @Nullable String str) {
    return str != null && ID.matcher(str).matches();
  }

  public static boolean isPhone(final @Nullable CharSequence str) {
    return str != null && PHONE.matcher(str).matches();
  }

  /**
   * str, or "" in place of null.
   */
  public static @NonNull String nullStrToEmpty(final @Nullable String str) {
    return str == null ? "" : str;
  }

  /**
   * str without spaces, tabs and line breaks.
   */
  public static @NonNull String replaceBlank(final @Nullable String str) {
    if (str == null) {
      return "";
    }
    return BLANK.matcher(str).replaceAll("");
  }
}
