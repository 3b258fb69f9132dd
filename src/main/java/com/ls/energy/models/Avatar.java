/*
 * Declares an avatar value with three optional strings; create passes them to AutoParcel_Avatar in
 * medium, small, thumb order.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Avatar {
  public static Avatar create(String medium, String small, String thumb) {
    return new AutoParcel_Avatar(medium, small, thumb);
  }

  @Nullable public abstract String medium();
  @Nullable public abstract String small();
  @Nullable public abstract String thumb();
}
