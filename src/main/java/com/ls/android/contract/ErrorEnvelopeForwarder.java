package com.ls.android.contract;

import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.c.c_2;

final class ErrorEnvelopeForwarder implements c_2 {
  private final rx.i.c_2 target;
  private ErrorEnvelopeForwarder(final rx.i.c_2 target) {
    this.target = target;
  }
  static c_2 create(final rx.i.c_2 target) {
    return new ErrorEnvelopeForwarder(target);
  }

  @Override
  public void call(final Object envelope) {
    target.onNext((ErrorEnvelope) envelope);
  }
}
