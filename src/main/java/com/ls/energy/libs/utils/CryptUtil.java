package com.ls.energy.libs.utils;

import android.support.annotation.NonNull;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption of the request signatures (see Secrets.DES_KEY).
 */
public class CryptUtil {
  /**
   * Encrypts text with DES (ECB, PKCS5 padding) under the first 8 bytes of key and returns the
   * result in Base64, which may end with a line break. Throws when the key is shorter than
   * 8 bytes.
   */
  public static @NonNull String encrypt(final @NonNull String text, final @NonNull String key) throws Exception {
    final DESKeySpec keySpec = new DESKeySpec(key.getBytes("UTF-8"));
    final SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
    final Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    final byte[] encrypted = cipher.doFinal(text.getBytes("UTF-8"));
    return Base64.encodeToString(encrypted, Base64.DEFAULT);
  }
}
