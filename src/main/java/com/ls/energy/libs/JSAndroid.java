package com.ls.energy.libs;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The object LSWebView hands to its pages as "Android". No page method is called from the app's
 * own code.
 */
public class JSAndroid {
  private final Context context;
  private final CurrentUserType currentUser;

  public JSAndroid(final @NonNull Context context, final @NonNull CurrentUserType currentUser) {
    this.context = context;
    this.currentUser = currentUser;
  }
}
