/*
 * Standalone 32-bit hash functions over strings, chars and bytes, plus one 64-bit combination; all
 * arithmetic wraps on int overflow. Only fnvHash reads the shared fields mask and shift. Some
 * results are cleared to non-negative with & 0x7FFFFFFF and others may be negative. sumModulo and
 * xorShiftModulo reduce by size, while maskHash and tableHash AND with capacity, which therefore
 * acts as a bit mask.
 */
package com.ls.bs.endn.hash;

public class HashUtil {

    /**
     * Read only by fnvHash, and only when shift is non-zero.
     */
    static int mask = -2023358767 ;
    static int shift = 0 ;


    /**
     * Adds the length and every char value, then takes the remainder; "ab" with size 10 gives
     * 2+97+98=197 and returns 7. A size of 0 throws ArithmeticException, and an overflowed sum can
     * give a negative remainder.
     */
    public static int sumModulo(String text, int size) {
        int i;
        int retcode = text.length();
        int len = text.length();
        for (i=0;i<len;i++){
            retcode=retcode + (int)text.charAt(i);
        }
        return retcode%size;
    }
    public static int xorShiftModulo(String text, int size) {
        int i;
        int retcode = text.length();
        int len = text.length();
        for (i=0;i<len;i++){
            // >> sign-extends, so when bit 31 is set the top bits fold back as ones rather than as
            // a true rotation. The sign bit is cleared before the remainder so the result stays
            // below size.
            retcode = (retcode << 4) ^(retcode >> 28) ^ (int)text.charAt(i);
        }
        return (retcode & 0x7FFFFFFF)%size;
    }
    /**
     * Each char is added and then spread by shift-add and shift-xor; three final steps mix the
     * high and low bits. The result may be negative.
     */
    public static int jenkinsOneAtATime(String text) {
        int retcode = 0;
        int i;
        for (i=0;i<text.length();i++){
            retcode += (int)text.charAt(i);
            retcode += (retcode << 10);
            retcode ^= (retcode >> 6);
        }
        retcode += (retcode << 3);
        retcode ^= (retcode >> 11);
        retcode += (retcode << 15);
        return retcode;
    }

    public static int times33Hash(String text) {
        int retcode = 0;
        int i;
        for (i=0;i<text.length();i++){
            // "ab" gives 97, then 97*33+98=3299.
            retcode = 33 * retcode + (int)text.charAt(i);
        }
        return retcode;
    }

    /**
     * T needs 8 entries per char. Bit b of char k, when zero, XORs T[8k+b] into the hash; bits
     * above the low 8 of each char are ignored.
     */
    public static int maskHash(char[] chars, int capacity, int[] T)
    {
        int hash = chars.length;
        int i = 0;
        for (int n = chars.length << 3; i < n; i += 8)
        {
            int j = chars[i >> 3];

            if ((j & 0x1) == 0) hash ^= T[(i + 0)];
            if ((j & 0x2) == 0) hash ^= T[(i + 1)];
            if ((j & 0x4) == 0) hash ^= T[(i + 2)];
            if ((j & 0x8) == 0) hash ^= T[(i + 3)];
            if ((j & 0x10) == 0) hash ^= T[(i + 4)];
            if ((j & 0x20) == 0) hash ^= T[(i + 5)];
            if ((j & 0x40) == 0) hash ^= T[(i + 6)];
            if ((j & 0x80) == 0) hash ^= T[(i + 7)];
        }
        return hash & capacity;
    }

    public static int tableHash(char[] chars, int capacity, int[][] T)
    {
        int hash = chars.length;
        for (int i = 0; i < chars.length; ++i)
        {
            // T[i] is the row for position i, indexed by char value; each row must cover every
            // char that can occur, or the lookup throws.
            hash ^= T[i][chars[i]];
        }
        return hash & capacity;
    }
    public static int fnvHash(byte[] buff) {
        int offset_basis = (int) 2166136261L;
        int prime = 16777619;
        int hash = offset_basis;
        for (byte c : buff) {
            // Multiplies and then XORs. The byte is sign-extended, so a negative byte such as -1
            // XORs 0xFFFFFFFF and flips the upper 24 bits as well.
            hash = hash*prime ^ c;
        }
        if (shift == 0 ) {
            return hash;
        }
        return (hash ^ (hash >> shift))&mask;
    }

    public static int fnv1aMix(byte[] buff) {
        int offset_basis = (int) 2166136261L;
        int prime = 16777619;
        int hash = offset_basis;
        for (byte c : buff) {
            // XORs before multiplying, then five shift steps mix the bits further.
            hash = (hash ^ c) * prime;
        }
        hash = hash + (hash << 13);
        hash ^= (hash >> 7);
        hash = hash + (hash << 3);
        hash ^= (hash >> 17);
        hash += (hash << 5);
        return hash;
    }

    public static int fnv1aMixString(String text) {
        int hash = (int) 2166136261L;
        int prime = 16777619;
        for (int i = 0; i < text.length(); i++) {
            // Same steps as fnv1aMix, but over 16-bit chars instead of bytes.
            hash = (hash ^ text.charAt(i)) * prime;
        }
        hash = hash + (hash << 13);
        hash ^= (hash >> 7);
        hash = hash + (hash << 3);
        hash ^= (hash >> 17);
        hash += (hash << 5);
        return hash;
    }

    public static int rsHash(String text) {
        int b = 378551;
        int a = 63689;
        int retcode = 0;
        int i;
        for (i=0;i<text.length();i++){
            retcode = retcode * a + (int)text.charAt(i);
            // The multiplier changes per char, being multiplied by b each step.
            a *= b;
        }
        return retcode & 0x7FFFFFFF;
    }

    public static int shiftXorHash(String s) {
        int h = 1315423911;
        int i;
        for (i=0;i<s.length();i++){
            h ^= ((h << 5) + (int)s.charAt(i) + (h >> 2));
        }
        return h & 0x7FFFFFFF;
    }

    public static int elfHash(String s)
    {
        int h = 0;
        int g = 0;
        int i;

        for(i=0;i<s.length();i++){
            // When the top 4 bits fill, they are XORed down into bits 4-7, and the 0xfffffff mask
            // clears them so they never overflow.
            h <<= 4;
            h += (int)s.charAt(i);
            g = h & 0xf0000000;

            if(g != 0)
              h = (h ^ (g >> 24))&0xfffffff;
        }
        return h & 0x7FFFFFFF;
    }
    public static int elfHashVariant(String str)
    {
        int hh = 0;
        int h = 0;
        for(int i = 0; i < str.length(); i++)
        {
            h = (h << 4) + str.charAt(i);
            hh = (int) (h & 0xF0000000L);
            if (hh != 0) {
                h = (h ^ (hh >> 24)) & (~hh);
            }
        }
        return h & 0x7FFFFFFF;
    }
    public static int bkdrHash(String text) {
        int seed = 131 ;
        int retcode = 0;
        int i;
        for (i=0;i<text.length();i++){
            retcode = retcode*seed + (int)text.charAt(i);
        }
        return retcode & 0x7FFFFFFF;
    }

    public static int sdbmHash(String text) {
        int retcode = 0;
        int i;
        for (i=0;i<text.length();i++){
            // Equals retcode*65599 + char, since 64 + 65536 - 1 = 65599.
            retcode = (int)text.charAt(i)  +  (retcode  <<  6)  +  (retcode  <<
                    16)  -  retcode;
        }
        return retcode & 0x7FFFFFFF;
    }

    public static int djb2Hash(String text) {
        int retcode = 5381;
        for (int i=0;i<text.length();i++){
            // Equals retcode*33 + char starting from 5381; "a" gives 5381*33+97=177670.
            retcode = ((retcode << 5) + retcode) + (int)text.charAt(i);
        }
        return retcode & 0x7FFFFFFF;
    }
    public static int rotHash(String text) {
        int h = text.length();
        int j = 0;
        for (int i=0;i<text.length();i++){
            // j always equals i, so each char is read in order; the hash is seeded with the
            // length.
            h = (h<<5) ^ (h>>27) ^ (int)text.charAt(j);
            j++;
        }
        return h & 0x7FFFFFFF;
    }

    public static int xorRotateHash(String text) {
        int hash = 0;
        int n;
        for (n=0;n<text.length();n++){
            // Even positions and odd positions use different shift pairs, and odd positions
            // complement the mixed term.
            if(n%2==0){
                hash = hash ^ ((hash << 7) ^ (int)text.charAt(n) ^ (hash >> 3));
            }else{
               hash = hash ^ ~((hash << 11) ^ (int)text.charAt(n) ^ (hash >> 5));
            }
        }
        return hash;
    }

    public  static int polyHash31(String string){
        int s=0;
        int i = 0,j=0;
        while(i<string.length()){
            // Same recurrence and overflow as String.hashCode, so the result equals
            // string.hashCode().
            s = s*31 + string.charAt(j);
            i++;j++;
        }
        return s;
    }

    public static long combinedHash64(String s) {
        // The mask 0xFFFFFFFFL stops a negative low hash from sign-extending over the
        // String.hashCode bits placed in the top 32 bits.
        return ((long)s.hashCode()) << 32 | (fnv1aMixString(s) & 0xFFFFFFFFL);
    }

    public static int integerHash(int key) {
        // Alternates additions of shifted complements with XORs of >>> shifts, which bring in
        // zeros rather than sign bits, so that every input bit affects the output.
        key += ~(key << 15);
        key ^=  (key >>> 10);
        key +=  (key << 3);
        key ^=  (key >>> 6);
        key += ~(key << 11);
        key ^=  (key >>> 16);
        return key;
    }
}
