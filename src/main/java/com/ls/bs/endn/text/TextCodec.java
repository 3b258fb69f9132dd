package com.ls.bs.endn.text;

import com.ls.bs.endn.base64.Base64Codec;

import java.nio.charset.Charset;

/**
 * Reversible text transform: the text's UTF-8 bytes in Base64.
 */
public class TextCodec {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encode(String text) {
        return Base64Codec.encode(text.getBytes(UTF_8));
    }

    public static String decode(String text) {
        return new String(Base64Codec.decode(text), UTF_8);
    }
}
