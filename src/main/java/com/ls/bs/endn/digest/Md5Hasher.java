/*
 * Computes the MD5 digest of a string's bytes and renders it as lowercase hex, two characters per
 * byte, so a 16-byte digest becomes 32 characters.
 */
package com.ls.bs.endn.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {

    /**
     * md5 摘要，返回 16 进制字符串
     */
    public static String md5Hex(String str) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte[] bytes = md5.digest();

            //加密完成之后直接将加密的数值以16进制的方式显示显示出来
            StringBuffer buffer = new StringBuffer("");
            for(int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example,
                // byte -1 becomes 255 and prints as "ff".
                int temp = bytes[i]; //将每个byte转化成int类型数字，可以用256 + 这个长度的方式，自动就转化成整数类型
                if(temp < 0) {
                    temp += 256;
                }
                //转化成16进制;
                if(temp < 16) {
                    // 当temp小于16时，在补一个0
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(temp));
            }
            return buffer.toString();

        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
            // If the MD5 algorithm is unavailable, callers get an empty string rather than an
            // exception.
            return "";
        }
    }
}
