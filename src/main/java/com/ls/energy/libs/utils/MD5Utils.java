package com.ls.energy.libs.utils;

import android.support.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class MD5Utils {
  /**
   * Salt appended to passwords before hashing. Placeholder: the salt agreed with the real backend
   * is not known here; the stand-in backend only ever compares hashes made by this same method.
   */
  private static final String SALT = "";

  public static @NonNull String encodeMD5(final @NonNull String text) {
    try {
      final MessageDigest digest = MessageDigest.getInstance("MD5");
      final byte[] bytes = digest.digest(text.getBytes("UTF-8"));
      final StringBuilder builder = new StringBuilder(bytes.length * 2);
      for (final byte b : bytes) {
        builder.append(String.format("%02x", b & 0xff));
      }
      return builder.toString();
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The MD5 of a password with SALT appended.
   */
  public static @NonNull String encodeSALTMD5(final @NonNull String password) {
    return encodeMD5(password + SALT);
  }
}
