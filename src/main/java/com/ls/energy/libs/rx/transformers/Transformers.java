package com.ls.energy.libs.rx.transformers;

import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class Transformers {
  private Transformers() {}

  /**
   * Prevents an observable from erroring by swallowing the error and completing instead.
   */
  public static @NonNull <T> Observable.Transformer<T, T> neverError() {
    return source -> source.onErrorResumeNext(Observable.<T>empty());
  }

  /**
   * Converts an error into an {@link ErrorEnvelope}, pipes it into the subject and completes the
   * observable instead of erroring. Errors that have no envelope are passed on.
   */
  public static @NonNull <T> Observable.Transformer<T, T> pipeApiErrorsTo(final @NonNull PublishSubject<ErrorEnvelope> errorSubject) {
    return pipeApiErrorsToAction(errorSubject::onNext);
  }

  /**
   * Converts an error into an {@link ErrorEnvelope}, pipes it into the subject and completes the
   * observable instead of erroring. Errors that have no envelope are passed on.
   */
  public static @NonNull <T> Observable.Transformer<T, T> pipeApiErrorsTo(final @NonNull BehaviorSubject<ErrorEnvelope> errorSubject) {
    return pipeApiErrorsToAction(errorSubject::onNext);
  }

  private static @NonNull <T> Observable.Transformer<T, T> pipeApiErrorsToAction(final @NonNull Action1<ErrorEnvelope> errorAction) {
    return source -> source
      .doOnError(e -> {
        final ErrorEnvelope envelope = ErrorEnvelope.fromThrowable(e);
        if (envelope != null) {
          errorAction.call(envelope);
        }
      })
      .onErrorResumeNext(e -> {
        if (ErrorEnvelope.fromThrowable(e) == null) {
          return Observable.error(e);
        } else {
          return Observable.empty();
        }
      });
  }

  /**
   * Emits values on the main thread: values already on the main thread are passed on at once, the
   * others are observed on the Android main thread scheduler.
   */
  public static @NonNull <T> Observable.Transformer<T, T> observeForUI() {
    return source -> source.flatMap(value -> {
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        return Observable.just(value);
      } else {
        return Observable.just(value).observeOn(AndroidSchedulers.mainThread());
      }
    });
  }

  /**
   * Emits the latest value of the source observable whenever the `when` observable emits.
   */
  public static @NonNull <S, T> Observable.Transformer<S, S> takeWhen(final @NonNull Observable<T> when) {
    return source -> when.withLatestFrom(source, (x, y) -> y);
  }

  /**
   * Emits a pair of the latest values of the source observable and `second` whenever either
   * emits.
   */
  public static @NonNull <S, T> Observable.Transformer<S, Pair<S, T>> combineLatestPair(final @NonNull Observable<T> second) {
    return first -> Observable.combineLatest(first, second, Pair::create);
  }

  /**
   * Keeps the values of a materialized observable.
   */
  public static @NonNull <T> Observable.Transformer<Notification<T>, T> values() {
    return source -> source.filter(Notification::isOnNext).map(Notification::getValue);
  }

  /**
   * Keeps the errors of a materialized observable.
   */
  public static @NonNull <T> Observable.Transformer<Notification<T>, Throwable> errors() {
    return source -> source.filter(Notification::hasThrowable).map(Notification::getThrowable);
  }
}
