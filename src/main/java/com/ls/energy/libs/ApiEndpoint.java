package com.ls.energy.libs;

import android.support.annotation.NonNull;

/**
 * The base URL of the API. It is a setting: the "api_endpoint" preference holds it and defaults to
 * PRODUCTION, which points at the backend on this machine (the "api_endpoint" system property, read
 * when the URL is asked for, can name another). Retrofit needs the URL to end with "/".
 */
public enum ApiEndpoint {
  PRODUCTION(null),
  CUSTOM(null);

  private String url;

  ApiEndpoint(final String url) {
    this.url = url;
  }

  public @NonNull String url() {
    return this == PRODUCTION ? System.getProperty("api_endpoint", "http://127.0.0.1:8080/") : this.url;
  }

  /**
   * Returns the constant whose URL is the given one, or CUSTOM carrying the given URL.
   */
  public static @NonNull ApiEndpoint from(final @NonNull String url) {
    for (final ApiEndpoint value : values()) {
      if (value.url() != null && value.url().equals(url)) {
        return value;
      }
    }

    final ApiEndpoint endpoint = CUSTOM;
    endpoint.url = url;
    return endpoint;
  }
}
