package com.ls.energy;

import org.junit.BeforeClass;
import standin.backend.Backend;

/** Starts the stand-in backend once and points the app's endpoint setting at it. */
public abstract class AppTestBase {
  protected static Backend backend;

  @BeforeClass
  public static void startBackend() {
    if (backend == null) {
      backend = Backend.start(0);
      System.setProperty("api_endpoint", backend.url());
    }
  }
}
