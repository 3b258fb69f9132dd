/*
 * Wraps a PublishSubject as an RxJava Action1 that casts each received object to ErrorEnvelope and
 * pushes it into that subject, for use as a subscribe callback.
 */
package com.ls.android.contract;

import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class ErrorEnvelopeForwarder implements Action1 {
  private final PublishSubject target;
  private ErrorEnvelopeForwarder(final PublishSubject target) {
    this.target = target;
  }
  static Action1 create(final PublishSubject target) {
    return new ErrorEnvelopeForwarder(target);
  }

  @Override
  public void call(final Object envelope) {
    target.onNext((ErrorEnvelope) envelope);
  }
}
