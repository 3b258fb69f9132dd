package com.ls.android.contract;

import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.c.c_2;

final class ErrorEnvelopeRelay implements c_2 {
  private final rx.i.c_2 target;
  private ErrorEnvelopeRelay(final rx.i.c_2 target) {
    this.target = target;
  }
  static c_2 create(final rx.i.c_2 target) {
    return new ErrorEnvelopeRelay(target);
  }

  @Override
  public void call(final Object envelope) {
    target.onNext((ErrorEnvelope) envelope);
  }
}
