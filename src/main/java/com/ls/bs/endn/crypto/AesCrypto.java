/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * uppercase hex text. A password is turned into a 128-bit key by hashing. encryptBytes or
 * decryptBytes then does the cipher work, and the hex helpers convert to and from text. encrypt
 * reports failure as an empty string, while decrypt reports it as null.
 */
package com.ls.bs.endn.crypto;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * 加密, 返回十六进制字符串
     * @param pwd 密码
     * @param data 数据
     * @return 加密失败, 则返回空字符串
     */
    public static String encrypt(String pwd, String data) {
        byte[] enBytes = null;
        try {
            // Strings become bytes in the platform default charset here and in decrypt, so both
            // ends must use the same charset for round trips to match.
            byte[] rawKey = generateKeyFromSeed(pwd.getBytes());
            byte[] result = encryptBytes(rawKey, data.getBytes());
            enBytes = result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 把enBytes转换为字符串
        String enStr = bytesToHex(enBytes);
        return enStr;
    }

    /**
     * 解密, 返回字符串, 如果失败返回 null
     * @param pwd 密码
     * @param enData 加密后的数据
     * @return 解密失败, 则返回 null
     */
    public static  String decrypt(String pwd, String enData) {
        try {
            byte[] rawKey = generateKeyFromSeed(pwd.getBytes());
            // Non-hex characters make hexToBytes throw NumberFormatException. It is caught below,
            // so decrypt returns null.
            byte[] enBytes = AesCrypto.hexToBytes(enData);
            return new String(decryptBytes(rawKey, enBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 由种子生成128位的AES密钥
     * @param seed 种子
     * @return 密钥字节
     */
    private static byte[] generateKeyFromSeed(byte[] seed) throws Exception {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        // SHA-1 yields 20 bytes, and digest also resets the instance, so the second call hashes
        // only this first digest.
        byte[] state = sha1.digest(seed);
        // Keeps the first 16 of the second digest's 20 bytes, the length of an AES-128 key.
        byte[] raw = Arrays.copyOf(sha1.digest(state), 16);
        return raw;
    }

    private static byte[] encryptBytes(byte[] raw, byte[] data) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is a new zero-filled array of the cipher's block size, which is 16 for AES.
        // decryptBytes builds the same IV, which is what lets it reverse this output.
        byte [] initParam = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        byte[] encrypted = cipher.doFinal(data);
        return encrypted;
    }

    private static byte[] decryptBytes(byte[] raw, byte[] data) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte [] initParam = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
        byte[] decrypted = cipher.doFinal(data);
        return decrypted;
    }

    /**
     * 将字符串转换为16进制的字符串
     * @param hex  要转换的字符串
     * @return  返回转换后的字符串
     */
    public static String toHex(String hex) {
        byte[] bytes = hex.getBytes();
        String sBytes = bytesToHex(bytes);

        return sBytes;
    }

    /**
     * 把十六进制字符串转换为字符串
     * @param hex
     * @return
     */
    public static String hexToString(String hex) {
        byte[] bytes = hexToBytes(hex);
        String sBytes = new String(bytes);

        return sBytes;
    }

    /**
     * 将十六进制转换为bytes
     * @param s  要转换的
     * @return  转换后的bytes
     */
    public static byte[] hexToBytes(String s) {
        int iLen = s.length();
        // Integer division drops a trailing odd character: "0A1" gives iSize 1 and the single byte
        // 0x0A.
        int iSize = iLen / 2;
        byte[] bytes = new byte[iSize];
        for(int i = 0; i < iSize; i++) {
            String sHex = s.substring(i*2, i*2+2);
            // Parsing to int and then narrowing maps "FF" to 255 and then to byte -1, so values
            // above 7F come back as negative bytes.
            byte b = Integer.valueOf(sHex, 16).byteValue();
            bytes[i] = b;
        }

        return bytes;
    }

    /**
     * 将字节数组转16进制字符串, 为null时返回空字符串
     * @param bytes
     * @return
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // The capacity is two characters per byte, which is exactly the output length.
        StringBuffer out = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(out, bytes[i]);
        }
        return out.toString();
    }

    private static void appendHexByte(StringBuffer out, byte b) {
        char[] c = "0123456789ABCDEF".toCharArray();
        // >> sign-extends negative bytes, so the mask is needed. For b = -1, (b >> 4) & 0xf and b
        // & 0xf are both 15, giving "FF"; for b = 10 the result is "0A".
        out.append(c[(b >> 4) & 0xf]);
        out.append(c[b & 0xf]);
    }

}
