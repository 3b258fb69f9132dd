/*
 * Encodes bytes as standard Base64 text with '=' padding and a space after every 60 output
 * characters, and decodes such text back to bytes. encode packs each three input bytes into a
 * 24-bit int and emits four 6-bit indices into ALPHABET, then pads a one- or two-byte tail. decode
 * fills a ByteArrayOutputStream through decodeTo, which skips characters at or below ' ' between
 * groups and maps each character back through decodeSextet. Decoding stops at the first padded
 * group, and any character outside the alphabet raises a RuntimeException.
 */
package com.ls.bs.endn.base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec
{
    private static final char [] ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray() ;


    public static String encode (byte [] buf) {
        int size=buf.length ;
        int groups=0 ;
        int i=0;
        // The capacity is 1.5 times the input, above the 4/3 growth of full groups plus
        // separators; very small inputs still make the buffer grow.
        StringBuffer sb = new StringBuffer(size * 3 / 2);

        // The loop runs only while three whole bytes remain; for size 5 it encodes bytes 0 to 2,
        // then stops at i=3 and leaves a two-byte tail. For size 0 or 1 the limit is negative and
        // the loop is skipped.
        int limit=size-2 ;
        while (i<limit) {
            int b0=buf [i++] & 0xff ;
            int b1=buf [i++] & 0xff ;
            int b2=buf [i++] & 0xff ;
            // Shifting by 18, 12, 6 and 0 picks out the four sextets; bytes 0x4D 0x61 0x6E give
            // 0x4D616E, whose indices 19, 22, 5 and 46 give "TWFu".
            int b3=(b0<<16) | (b1<<8) | b2 ;
            sb.append(ALPHABET[b3>>18 & 0x3f]);
            sb.append(ALPHABET[b3>>12 & 0x3f]);
            sb.append(ALPHABET[b3>>6 & 0x3f]);
            sb.append(ALPHABET[b3 & 0x3f]);
            // a space after every 15 groups of four characters
            if (groups++ >= 14){
                groups=0 ;
                sb.append(" ");
            }

        }

        int b0, b1 ;
        // After the loop, size-i is 0, 1 or 2, so default handles exactly the two-byte tail.
        switch (size-i) {
        case 0:
            {
            }
            break;
        case 1:
            {
                // The single byte sits in the top 8 bits, so two sextets carry its 8 bits (6 plus
                // 2) and "==" fills the group; 0x4D gives "TQ==".
                b0=(buf [i] & 0xff) <<16;
                sb.append(ALPHABET[b0>>18 & 0x3f]);
                sb.append(ALPHABET[b0>>12 & 0x3f]);
                sb.append("==");
            }
            break;
        default:
            {
                // Two bytes give 16 bits, which spread over three sextets, so one '=' completes
                // the group.
                b0=(buf [i++] & 0xff) << 16;
                b1=(buf [i++] & 0xff) << 8;
                b1=b0 | b1 ;
                sb.append(ALPHABET[b1>>18 & 0x3f]);
                sb.append(ALPHABET[b1>>12 & 0x3f]);
                sb.append(ALPHABET[b1>>6 & 0x3f]);
                sb.append("=");
            }
            break;
        }
        return sb.toString() ;

    }

    /**
     * Inverts ALPHABET by range: A-Z give 0-25, a-z give 26-51, digits give 52-61, '+' gives 62
     * and '/' gives 63. '=' maps to 0 so that padding adds no bits.
     */
    private static int decodeSextet (char c) {
        if ('A'<=c && c<='Z')
            return c-'A' ;
        if ('a'<=c && c<='z')
            return c-'a' + 'Z'-'A'+1 ;
        if ('0'<=c && c<='9')
            return c-'0' + ('Z'-'A' +1) + ('z'-'a'+1) ;
        if ('+'==c)
            return ('Z'-'A' +1) + ('z'-'a'+1) + ('9'-'0'+1) ;
        if ('/'==c)
            return ('Z'-'A' +1) + ('z'-'a'+1) + ('9'-'0'+1) +1 ;
        if ('='==c)
            return 0x00 ;
        else throw new RuntimeException("unexpected code: " + c) ;
    }

    /**
     * An IOException from decodeTo is rethrown unchecked and without its cause. A failure while
     * closing is only logged, since the bytes have already been copied out.
     */
    public static byte [] decode (String s)  {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            decodeTo (s,bos) ;
        } catch (IOException ex) {
            throw new RuntimeException() ;
        }
        byte [] decodedBytes = bos.toByteArray();
        try {
            bos.close();
        }
        catch (IOException ex) {
            System.err.println("Error while decoding BASE64: " + ex.toString());
        }
        return decodedBytes;
    }

    /**
     * Whitespace is skipped only before a group, and the four characters of a group must be
     * contiguous. A string whose final group has fewer than four characters throws from charAt.
     */
    private static void decodeTo (String s, OutputStream os) throws IOException
    {
        int length=s.length() ;
        int index=0 ;

        while (true) {

            while (index<length && s.charAt (index)<=' ')
                index++ ;
            if (index==length)
                return  ;
            int i0=(decodeSextet (s.charAt (index++))<<18) ;
            int i1=(decodeSextet (s.charAt (index++))<<12) ;
            int i2=(decodeSextet (s.charAt (index++))<<6) ;
            int i3=decodeSextet (s.charAt (index++)) ;
            int i=i0 | i1 | i2 | i3 ;

            // The first byte is always written. A '=' in the third position means the group held
            // one byte, and a '=' in the fourth means two. Either case ends decoding, and any text
            // after that group is ignored.
            int b1 = (i >> 16) & 0xff;
            os.write(b1);

            if (s.charAt(index-2)=='=')
                return  ;
            int b2 = (i >> 8) & 0xff;
            os.write(b2);

            if (s.charAt(index-1)=='=')
                return  ;
            int b3 = i & 0xff;
            os.write(b3);
        }

    }
}
