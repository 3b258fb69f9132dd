/*
 * Turns Base64 key text into java.security keys and runs single-block RSA with PKCS#1 v1.5
 * padding. Keys from getPublicKey and getPrivateKey go to encrypt and decrypt. Each of those
 * builds a fresh Cipher per call, so calls share no state. Key bytes that don't fit the expected
 * format make generatePublic or generatePrivate throw.
 */
package com.ls.bs.endn.rsa;

import com.ls.bs.endn.base64.Base64Codec;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA keys read from their Base64 text (X.509 public key, PKCS#8 private key) and RSA encryption
 * with PKCS#1 padding, through java.security.
 */
public class RsaKeyCodec {

    private static final String ALGORITHM = "RSA";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static PublicKey getPublicKey(String keyText) throws Exception {
        return KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(Base64Codec.decode(keyText)));
    }

    public static PrivateKey getPrivateKey(String keyText) throws Exception {
        return KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(Base64Codec.decode(keyText)));
    }

    /**
     * Input must fit one block: the key size in bytes minus 11. For a 1024-bit key that is 117
     * bytes in and 128 bytes out.
     */
    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] data, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }
}
