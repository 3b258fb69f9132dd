package com.ls.energy.libs;

public final class ApiCapabilities {
  private ApiCapabilities() {}

  /**
   * WebView.setWebContentsDebuggingEnabled exists from KitKat (API 19) on.
   */
  public static boolean canDebugWebViews() {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
  }
}
