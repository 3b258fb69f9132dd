package com.ls.energy.libs.utils;

/**
 * Keys and ids of outside services. Placeholders only: the real values are not part of the
 * source. With an empty DES_KEY, CryptUtil.encrypt throws and callers send an empty signature;
 * with an empty face licence, the face SDK's licence check fails (it is not bypassed).
 */
public final class Secrets {
  private Secrets() {}

  /**
   * Key for CryptUtil.encrypt of the request signatures (DES: at least 8 bytes).
   */
  public static final String DES_KEY = "";

  /**
   * Licence of the face liveness SDK (FaceSDKManager.initialize).
   */
  public static final class Face {
    private Face() {}

    public static final String licenseID = "";
    public static final String licenseFileName = "";
  }
}
