/*
 * Offers one shared instance that hashes strings, converts between Base64 text and bytes,
 * text-encodes strings, and encrypts or decrypts strings with a cipher picked by an integer code.
 * The symmetric key comes from a native method in a library loaded at class initialization, and it
 * is fetched once and then cached. encrypt and decrypt mirror each other: codes 1001 and 1004 call
 * their helpers directly, while 1003 and a 1002 that throws fall through to RSA with the embedded
 * key texts. If the RSA step throws, both fall back to the 1004 helper. A null input gives an
 * empty result instead of an exception.
 */
package com.ls.bs.endn.endnmain;

import com.ls.bs.endn.base64.Base64Codec;
import com.ls.bs.endn.crypto.AesCrypto;
import com.ls.bs.endn.des.CryptoHelper;
import com.ls.bs.endn.des.TripleDesCipher;
import com.ls.bs.endn.digest.Md5Hasher;
import com.ls.bs.endn.rsa.RsaKeyCodec;
import com.ls.bs.endn.text.TextCodec;

import java.security.PrivateKey;
import java.security.PublicKey;

public class EndnUtils {

    /**
     * These are the only codes encrypt and decrypt act on; any other value returns "".
     */
    public static final int ALGO_ONE = 1001;
    public static final int ALGO_TWO = 1002;
    public static final int ALGO_THREE = 1003;
    public static final int ALGO_FOUR = 1004;

    /**
     * Base64 key text with \r breaks, parsed by RsaKeyCodec.getPublicKey only when encrypt reaches
     * its RSA step.
     */
    private static String PUBLIC_KEY_TEXT = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfRTdcPIH10gT9f31rQuIInLwe\r"
            + "7fl2dtEJ93gTmjE9c2H+kLVENWgECiJVQ5sonQNfwToMKdO0b3Olf4pgBKeLThra\r"
            + "z/L3nYJYlbqjHC3jTjUnZc0luumpXGsox62+PuSGBlfb8zJO6hix4GV/vhyQVCpG\r"
            + "9aYqgE7zyTRZYX9byQIDAQAB\r";

    /**
     * Parsed only on decrypt's RSA step; if parsing throws, decrypt falls back to CryptoHelper.
     */
    private static String PRIVATE_KEY_TEXT = "YOUR_RSA_PRIVATE_KEY";

    private static EndnUtils instance;

    private static String nativeKey;

    static {
        // getFromJNI can only be called after this library loads, so a load failure shows up at
        // class initialization.
        System.loadLibrary("lsbasejni");
    }

    public static EndnUtils getInstance() {
        if(instance == null) {
            instance = new EndnUtils();
        }

        return instance;
    }

    public String getKey() {
        // The key is cached after the first non-null result; if the native call returns null, it
        // is retried on every call and encrypt and decrypt keep returning "".
        if(nativeKey == null) {
            nativeKey = getFromJNI();
        }
        return nativeKey;
    }

    public native String getFromJNI();

    /**
     * md5
     */
    public String md5Hex(String text) {
        if(text == null || text.length() == 0) {
            return "";
        }
        return Md5Hasher.md5Hex(text);
    }

    public String encodeText(String text) {
        if(text == null || text.length() == 0) {
            return "";
        }
        return TextCodec.encode(text);
    }

    public String decodeText(String text) {
        if(text == null || text.length() == 0) {
            return "";
        }
        return TextCodec.decode(text);
    }

    public byte[] toBytes(String s) {
        if(s == null || s.length() == 0) {
            return new byte[0];
        }
        return Base64Codec.decode(s);
    }

    public String bytesToText(byte[] bytes) {
        if(bytes == null) {
            return "";
        }
        return Base64Codec.encode(bytes);
    }

    public String encrypt(String str, int algor) {
        if(getKey() == null || str == null) {
            return "";
        }

        switch (algor) {
            case ALGO_ONE:
                return AesCrypto.encrypt(getKey(), str);
            case ALGO_TWO:
                try {
                    return TripleDesCipher.encrypt(str, getKey());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An exception from TripleDesCipher is printed, and control breaks to the RSA step
                // below.
                break;
            case ALGO_THREE:
                // ALGO_THREE has no cipher of its own and always goes straight to RSA.
                break;
            case ALGO_FOUR:
                return CryptoHelper.encryptSafe(str, getKey());
            default:
                return "";
        }

        // ALGO_THREE 以及 ALGO_TWO 失败时走 RSA，RSA 失败再用 ALGO_FOUR 的方式
        try {
            PublicKey publicKey = RsaKeyCodec.getPublicKey(PUBLIC_KEY_TEXT);
            byte[] encBytes = RsaKeyCodec.encrypt(str.getBytes(), publicKey);
            // RSA output is raw bytes, so it is Base64-encoded here, and decrypt decodes it with
            // Base64Codec before decrypting.
            return  Base64Codec.encode(encBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This line is reached only if key parsing or RSA encryption throws.
        return CryptoHelper.encryptSafe(str, getKey());
    }

    public String decrypt(String str, int algor) {

        if(getKey() == null || str == null) {
            return "";
        }

        switch (algor) {
            case ALGO_ONE:
                return AesCrypto.decrypt(getKey(), str);
            case ALGO_TWO:
                try {
                    return TripleDesCipher.decrypt(str, getKey());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ALGO_THREE:
                break;
            case ALGO_FOUR:
                return CryptoHelper.decryptSafe(str, getKey());
            default:
                return "";
        }

        // ALGO_THREE 以及 ALGO_TWO 失败时走 RSA，RSA 失败再用 ALGO_FOUR 的方式
        try {
            PrivateKey privateKey = RsaKeyCodec.getPrivateKey(PRIVATE_KEY_TEXT);
            byte[] bytes = RsaKeyCodec.decrypt(Base64Codec.decode(str), privateKey);
            // Both this conversion and encrypt's str.getBytes() use the platform default charset,
            // so the text round-trips.
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This fallback mirrors encrypt's, so text encrypted by the fallback can be recovered
        // here.
        return CryptoHelper.decryptSafe(str, getKey());
    }

}
