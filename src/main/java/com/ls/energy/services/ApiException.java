/*
 * Passes the Retrofit Response up to ResponseException and keeps the parsed ErrorEnvelope, which
 * errorEnvelope() returns unchanged.
 */
package com.ls.energy.services;

import android.support.annotation.NonNull;

import com.ls.energy.services.apiresponses.ErrorEnvelope;

import retrofit2.Response;

/**
 * A wrapper api exceptions.
 */
public class ApiException extends ResponseException {
    private final ErrorEnvelope errorEnvelope;

    public ApiException(final @NonNull ErrorEnvelope envelope, final @NonNull Response response) {
        super(response);
        this.errorEnvelope = envelope;
    }

    @NonNull
    public ErrorEnvelope errorEnvelope() {
        return errorEnvelope;
    }
}
