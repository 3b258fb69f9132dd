/*
 * Checks whether another app is installed by asking the package manager for its package info. A
 * missing package throws NameNotFoundException, which is turned into false.
 */
package com.ls.energy.libs.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

/**
 * Whether another app is installed on the device.
 */
public class IsInstallUtil {
  private static final String WECHAT_PACKAGE = "com.tencent.mm";

  public static boolean isWeChatAppInstalled(final @NonNull Context context) {
    try {
      // Flags of 0 request no extra package details, since only the success of the lookup matters.
      context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
