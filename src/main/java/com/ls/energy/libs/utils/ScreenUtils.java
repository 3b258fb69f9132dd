package com.ls.energy.libs.utils;

import android.content.Context;
import android.support.annotation.NonNull;

public class ScreenUtils {
  /**
   * dp converted to pixels for the screen of context, rounded.
   */
  public static int dp2px(final int dp, final @NonNull Context context) {
    final float density = context.getResources().getDisplayMetrics().density;
    return (int) (dp * density + 0.5f);
  }
}
