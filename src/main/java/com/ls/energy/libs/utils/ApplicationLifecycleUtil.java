package com.ls.energy.libs.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ls.energy.LSApplication;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Koala;
import com.ls.energy.libs.Logout;
import com.ls.energy.libs.qualifiers.JApiClientType;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.services.ApiClientType;

import javax.inject.Inject;

/**
 * Follows whether the app is in the foreground: when it comes back from the background with a
 * user logged in, the stored user is refreshed from the server. Register it with
 * {@link Application#registerActivityLifecycleCallbacks} and
 * {@link Application#registerComponentCallbacks}.
 */
public final class ApplicationLifecycleUtil implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  @Inject Koala koala;
  @Inject @JApiClientType ApiClientType client;
  @Inject CurrentUserType currentUser;
  @Inject Logout logout;

  private boolean isInBackground = true;

  public ApplicationLifecycleUtil(final @NonNull LSApplication application) {
    application.component().inject(this);
  }

  @Override
  public void onActivityCreated(final @NonNull Activity activity, final Bundle bundle) {
  }

  @Override
  public void onActivityStarted(final @NonNull Activity activity) {
  }

  @Override
  public void onActivityResumed(final @NonNull Activity activity) {
    if (this.isInBackground) {
      this.isInBackground = false;
      if (this.currentUser.exists()) {
        this.client.account()
          .compose(Transformers.neverError())
          .subscribe(personal -> {
            if (personal.ret() == 200 && personal.data() != null) {
              this.currentUser.refresh(personal.data());
            }
          });
      }
    }
  }

  @Override
  public void onActivityPaused(final @NonNull Activity activity) {
  }

  @Override
  public void onActivityStopped(final @NonNull Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(final @NonNull Activity activity, final @NonNull Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(final @NonNull Activity activity) {
  }

  @Override
  public void onConfigurationChanged(final @NonNull Configuration configuration) {
  }

  @Override
  public void onLowMemory() {
  }

  /**
   * The UI of the app is no longer visible: the app went to the background.
   */
  @Override
  public void onTrimMemory(final int level) {
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      this.isInBackground = true;
    }
  }
}
