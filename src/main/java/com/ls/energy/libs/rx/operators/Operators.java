package com.ls.energy.libs.rx.operators;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class Operators {
  private Operators() {}

  /**
   * When a response's status code is not successful, emits an ApiException built from its error
   * body instead of the body.
   */
  public static @NonNull <T> ApiErrorOperator<T> apiError(final @NonNull Gson gson) {
    return new ApiErrorOperator<>(gson);
  }
}
