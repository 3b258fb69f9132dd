/*
 * Reads and writes boolean values by key in one SharedPreferences.
 */
package com.ls.energy.libs;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

/**
 * Typed access to the app's preferences file.
 */
public class SP {
  private final SharedPreferences sharedPreferences;
  private final Gson gson;

  public SP(final @NonNull SharedPreferences sharedPreferences, final @NonNull Gson gson) {
    this.sharedPreferences = sharedPreferences;
    this.gson = gson;
  }

  public boolean getBoolean(final @NonNull String key, final boolean defaultValue) {
    // Gives defaultValue when the key has never been written.
    return this.sharedPreferences.getBoolean(key, defaultValue);
  }

  public void putBoolean(final @NonNull String key, final boolean value) {
    // apply updates memory at once and writes to disk in the background, so a read right after
    // sees the new value.
    this.sharedPreferences.edit().putBoolean(key, value).apply();
  }
}
