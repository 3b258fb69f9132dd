/*
 * Triple-DES in ECB mode without padding, with keys taken from a string's platform-charset bytes
 * and ciphertext carried as Base64Codec text. Because there is no padding, the input's byte length
 * must be a multiple of 8 or doFinal throws, and decrypt returns the full blocks untrimmed. Spaces
 * that encrypt's Base64 inserts every 60 characters are skipped when decrypt decodes.
 */
package com.ls.bs.endn.des;

import android.annotation.SuppressLint;

import com.ls.bs.endn.base64.Base64Codec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {

    private static byte[] IV = { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08 };

    @SuppressLint("TrulyRandom")
    public static String encrypt(String srcString, String desKeyString) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(IV);
        SecretKeySpec key = new SecretKeySpec(desKeyString.getBytes(), "DESede");
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // For example, 16 bytes of text give 16 bytes of ciphertext, which Base64Codec turns into
        // 24 characters ending in "==".
        byte[] encryptedData = cipher.doFinal(srcString.getBytes());
        String encryptedDString = Base64Codec.encode(encryptedData);
        return encryptedDString ;
    }

    public static String decrypt(String srcString, String desKeyString)
            throws Exception {
        Base64Codec decoder = new Base64Codec();
        byte[] encryptedData = decoder.decode(srcString);
        IvParameterSpec zeroIv = new IvParameterSpec(IV);
        SecretKeySpec key = new SecretKeySpec(desKeyString.getBytes(), "DESede");
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte decryptedData[] = cipher.doFinal(encryptedData);
        String decryptedDString = new String(decryptedData);
        return decryptedDString;

    }
}
