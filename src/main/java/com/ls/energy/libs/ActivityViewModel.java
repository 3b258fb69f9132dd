package com.ls.energy.libs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the activity view models. BaseActivity creates it from the activity's
 * RequiresActivityViewModel annotation, forwards the activity's intents and lifecycle to it, and
 * attaches itself as the view while it is resumed.
 */
public class ActivityViewModel<ViewType extends ActivityLifecycleType> {

  private final PublishSubject<ViewType> viewChange = PublishSubject.create();
  private final Observable<ViewType> view = this.viewChange.filter(v -> v != null);

  private final PublishSubject<Intent> intent = PublishSubject.create();

  public ActivityViewModel(final @NonNull Environment environment) {
  }

  /**
   * Takes the intent the activity was started with, or a new one from onNewIntent.
   */
  public void intent(final @NonNull Intent intent) {
    this.intent.onNext(intent);
  }

  @CallSuper
  protected void onCreate(final @NonNull Context context, final @Nullable Bundle savedInstanceState) {
    dropView();
  }

  @CallSuper
  protected void onResume(final @NonNull ViewType view) {
    onTakeView(view);
  }

  @CallSuper
  protected void onPause() {
    dropView();
  }

  @CallSuper
  protected void onDestroy() {
    this.viewChange.onCompleted();
  }

  private void onTakeView(final @NonNull ViewType view) {
    this.viewChange.onNext(view);
  }

  private void dropView() {
    this.viewChange.onNext(null);
  }

  /**
   * The intents of the activity, starting with the one it was created with.
   */
  protected @NonNull Observable<Intent> intent() {
    return this.intent;
  }

  /**
   * Completes an observable when the attached activity is destroyed.
   */
  public @NonNull <T> Observable.Transformer<T, T> bindToLifecycle() {
    return source -> source.takeUntil(
      this.view.switchMap(ActivityLifecycleType::lifecycle)
        .filter(ActivityEvent.DESTROY::equals)
    );
  }
}
