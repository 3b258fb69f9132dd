package com.ls.energy.services;

import android.support.annotation.NonNull;

import retrofit2.Response;

/**
 * Indicates an error response from a {@link Response}.
 */
public class ResponseException extends RuntimeException {
  private final Response response;

  public ResponseException(final @NonNull Response response) {
    this.response = response;
  }

  public @NonNull Response response() {
    return this.response;
  }
}
