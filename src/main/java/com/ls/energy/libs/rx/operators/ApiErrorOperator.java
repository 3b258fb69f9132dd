package com.ls.energy.libs.rx.operators;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.ls.energy.services.ApiException;
import com.ls.energy.services.ResponseException;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

import java.io.IOException;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;

/**
 * Takes a {@link Response} and passes its body on when the response is successful. Otherwise the
 * error body is parsed into an {@link ErrorEnvelope} and an {@link ApiException} is emitted; if the
 * body cannot be read, a {@link ResponseException} is emitted instead.
 */
public final class ApiErrorOperator<T> implements Observable.Operator<T, Response<T>> {
  private final Gson gson;

  public ApiErrorOperator(final @NonNull Gson gson) {
    this.gson = gson;
  }

  @Override
  public Subscriber<? super Response<T>> call(final @NonNull Subscriber<? super T> subscriber) {
    return new Subscriber<Response<T>>() {
      @Override
      public void onCompleted() {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onCompleted();
        }
      }

      @Override
      public void onError(final @NonNull Throwable e) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onError(e);
        }
      }

      @Override
      public void onNext(final @NonNull Response<T> response) {
        if (subscriber.isUnsubscribed()) {
          return;
        }

        if (!response.isSuccessful()) {
          try {
            final ErrorEnvelope envelope = ApiErrorOperator.this.gson.fromJson(response.errorBody().string(), ErrorEnvelope.class);
            subscriber.onError(new ApiException(envelope, response));
          } catch (final @NonNull IOException e) {
            subscriber.onError(new ResponseException(response));
          }
        } else {
          subscriber.onNext(response.body());
          subscriber.onCompleted();
        }
      }
    };
  }
}
