package com.ls.energy.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

/**
 * Reads and writes the app's preferences, the same file ApplicationModule provides as
 * SharedPreferences, so values written here are seen there and the other way round.
 */
public class PreferenceUtil {
  private static final String NAME = "com.longshine.seraphim.go";

  /**
   * Minutes a booked car is held; written from Home.reserveRentTime.
   */
  private static final String RENT_TIME = "com.longshine.reserve_rent_time";

  private static SharedPreferences preferences(final @NonNull Context context) {
    return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }

  /**
   * Stores value under key; an empty or null value is not stored (see saveCanEmptyStr).
   */
  public static void save(final @NonNull Context context, final @NonNull String key, final @Nullable String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    preferences(context).edit().putString(key, value).apply();
  }

  /**
   * Stores value under key, an empty value included.
   */
  public static void saveCanEmptyStr(final @NonNull Context context, final @NonNull String key, final @Nullable String value) {
    preferences(context).edit().putString(key, value).apply();
  }

  public static void save(final @NonNull Context context, final @NonNull String key, final boolean value) {
    preferences(context).edit().putBoolean(key, value).apply();
  }

  /**
   * The string under key, or "" when there is none.
   */
  public static @NonNull String getStr(final @NonNull Context context, final @NonNull String key) {
    final String value = preferences(context).getString(key, "");
    return value == null ? "" : value;
  }

  /**
   * The flag under key, or false when there is none.
   */
  public static boolean getBoolean(final @NonNull Context context, final @NonNull String key) {
    return preferences(context).getBoolean(key, false);
  }

  /**
   * Minutes a booked car is held, or 0 when the home data has not told it yet.
   */
  public static long rentTimePreference(final @NonNull SharedPreferences preferences) {
    return preferences.getLong(RENT_TIME, 0L);
  }
}
