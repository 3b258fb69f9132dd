/*
 * Reads, writes and removes one string entry of a SharedPreferences under a fixed key, returning
 * defaultValue when the entry is absent. Writes and removals go through an editor with apply(),
 * which updates the in-memory values at once and saves to disk in the background.
 */
package com.ls.energy.libs.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class StringPreference implements StringPreferenceType {
  private final SharedPreferences sharedPreferences;
  private final String key;
  private final String defaultValue;

  public StringPreference(final @NonNull SharedPreferences sharedPreferences, final @NonNull String key) {
    // With no default given, get() returns null until a value is stored.
    this(sharedPreferences, key, null);
  }

  public StringPreference(final @NonNull SharedPreferences sharedPreferences, final @NonNull String key,
    final @Nullable String defaultValue) {
    this.sharedPreferences = sharedPreferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public @Nullable String get() {
    return this.sharedPreferences.getString(this.key, this.defaultValue);
  }

  @Override
  public void set(final @NonNull String value) {
    this.sharedPreferences.edit().putString(this.key, value).apply();
  }

  @Override
  public void delete() {
    // After removal, get() falls back to defaultValue again.
    this.sharedPreferences.edit().remove(this.key).apply();
  }
}
