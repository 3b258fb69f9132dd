package com.ls.energy.libs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the fragment view models. BaseFragment creates it from the fragment's
 * RequiresFragmentViewModel annotation, forwards the fragment's lifecycle to it, and attaches itself
 * as the view while it is resumed.
 */
public class FragmentViewModel<ViewType extends BaseFragment> {

  private final PublishSubject<ViewType> viewChange = PublishSubject.create();
  private final Observable<ViewType> view = this.viewChange.filter(v -> v != null);

  public FragmentViewModel(final @NonNull Environment environment) {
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
  }

  @CallSuper
  protected void onDetach() {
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
   * Completes an observable when the attached fragment is detached.
   */
  public @NonNull <T> Observable.Transformer<T, T> bindToLifecycle() {
    return source -> source.takeUntil(
      this.view.switchMap(v -> ((BaseFragment<?>) v).lifecycle())
        .filter(FragmentEvent.DETACH::equals)
    );
  }
}
