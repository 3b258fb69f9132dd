package com.ls.energy.libs.utils;

/**
 * Keys and ids of outside services. The real values are not part of the source: DES_KEY is a
 * stand-in key of the size DES takes, so the request signatures are made and sent; with an empty
 * face licence, the face SDK's licence check fails (it is not bypassed).
 */
public final class Secrets {
  private Secrets() {}

  /**
   * Key for CryptUtil.encrypt of the request signatures (DES: at least 8 bytes); a stand-in key.
   */
  public static final String DES_KEY = "stand-in";

  /**
   * Licence of the face liveness SDK (FaceSDKManager.initialize).
   */
  public static final class Face {
    private Face() {}

    public static final String licenseID = "";
    public static final String licenseFileName = "";
  }
}
