package mobi.briderix.common.hash;

import java.nio.charset.Charset;

/**
 * FAQ6 (one-at-a-time) hash of bytes or of a string (its UTF-8 bytes), as an unsigned 32-bit
 * value in a long; hashFAQ6String gives it as hex text, usable as a file name.
 */
public class FAQ6 {

    private static final Charset CHARSET = Charset.forName("UTF-8");

    public static long hashFAQ6(byte[] bytes) {
        int hash = 0;
        for (byte b : bytes) {
            hash += (b & 0xff);
            hash += (hash << 10);
            hash ^= (hash >>> 6);
        }
        hash += (hash << 3);
        hash ^= (hash >>> 11);
        hash += (hash << 15);
        return hash & 0xffffffffL;
    }

    public static String hashFAQ6String(String str) {
        if (str == null) {
            throw new IllegalArgumentException("FAQ6: invalid input argument");
        }
        return Long.toHexString(hashFAQ6(str.getBytes(CHARSET)));
    }
}
