package com.ls.energy.libs.preferences;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface StringPreferenceType {
  /**
   * Returns the stored value, or the default value when none is stored.
   */
  @Nullable String get();

  /**
   * Stores the value.
   */
  void set(@NonNull String value);

  /**
   * Removes the stored value.
   */
  void delete();
}
