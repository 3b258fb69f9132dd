/*
 * Exposes a web screen's toolbar title and URL as BehaviorSubjects, so a subscriber gets the
 * latest value as soon as it subscribes. It also keeps the environment's current user in a public
 * field for the activity.
 */
package com.ls.energy.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.viewmodels.outputs.WebViewViewModelOutputs;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class WebViewViewModel extends ActivityViewModel<WebViewActivity> implements WebViewViewModelOutputs {
  private final BehaviorSubject<String> toolbarTitle = BehaviorSubject.create();
  private final BehaviorSubject<String> url = BehaviorSubject.create();

  public final CurrentUserType currentUser;

  @NonNull public final WebViewViewModelOutputs outputs = this;

  public WebViewViewModel(@NonNull Environment environment) {
    super(environment);
    this.currentUser = environment.currentUser();
  }

  /**
   * Returns the subject itself rather than asObservable(), so the caller receives the same object.
   */
  @Override @NonNull public Observable<String> toolbarTitle() {
    return this.toolbarTitle;
  }

  @Override @NonNull public Observable<String> url() {
    return this.url;
  }

  /**
   * Only defers to ActivityViewModel's onCreate.
   */
  @Override protected void onCreate(@NonNull final Context context, @Nullable final Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);
  }
}
