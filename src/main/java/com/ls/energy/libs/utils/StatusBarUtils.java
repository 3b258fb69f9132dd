/*
 * Makes the status bar see-through so the activity's layout draws beneath it. The window flags
 * depend on the platform level: from Lollipop on the bar is painted fully transparent, on KitKat
 * it is only made translucent, and older releases are left unchanged.
 */
package com.ls.energy.libs.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
  /**
   * Lets the activity's content reach under a transparent status bar (translucent before
   * Lollipop).
   */
  public static void transparent(final @NonNull Activity activity) {
    final Window window = activity.getWindow();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setStatusBarColor has no effect while the translucent flag is set, so that flag is cleared
      // first.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }
}
