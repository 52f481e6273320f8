/*
 * Wraps a byte array as a key compared by content, while the hash mixes at most the first 128
 * bytes, so arrays equal under Arrays.equals always hash alike.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public class ByteArrayKey {
    public final byte[] bytes;

    public final int hashLimit;

    public ByteArrayKey(byte[] data) {
        this.hashLimit = 128;

        this.bytes = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ByteArrayKey another = (ByteArrayKey) obj;

        return Arrays.equals(bytes, another.bytes);
    }

    @Override
    public int hashCode() {
        int raw = 0;
        // For bytes {1, 2} the loop gives 0*31+1 = 1, then 1*31+2 = 33; bytes are signed, so 0xFF
        // adds -1.
        int min = Math.min(bytes.length, hashLimit);
        for (int i = 0; i < min; i++) {
            raw = raw * 31 + bytes[i];
        }

        return raw;
    }
}
