package mobi.briderix.common.hash;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import mobi.briderix.racing.android.Crc32Utils;

/**
 * CRC32 of bytes, a stream or a string (its UTF-8 bytes), as an unsigned 32-bit value in a long.
 */
public class CRC32 {

    private static final Charset CHARSET = Charset.forName("UTF-8");

    public static long hashCRC32(byte[] bytes) {
        return Crc32Utils.checksumBytes(bytes);
    }

    public static long hashCRC32(InputStream in) throws IOException {
        return Crc32Utils.checksumStream(in);
    }

    public static long hashCRC32(String str) {
        if (str == null) {
            throw new IllegalArgumentException("CRC32: invalid input argument");
        }
        return hashCRC32(str.getBytes(CHARSET));
    }

    /**
     * The CRC32 of the string as a decimal number, e.g. "a" gives "3904355907".
     */
    public static String hashCRC32String(String str) {
        return Long.toString(hashCRC32(str));
    }
}
