/*
 * Wraps a PackageInfo and reads its version code and name from it on each call.
 */
package com.ls.energy.libs;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

/**
 * Version information of the installed app.
 */
public class Build {
  private final PackageInfo packageInfo;

  public Build(final @NonNull PackageInfo packageInfo) {
    this.packageInfo = packageInfo;
  }

  public @NonNull Integer versionCode() {
    // The int versionCode is boxed into an Integer.
    return this.packageInfo.versionCode;
  }

  public @NonNull String versionName() {
    return this.packageInfo.versionName;
  }
}
