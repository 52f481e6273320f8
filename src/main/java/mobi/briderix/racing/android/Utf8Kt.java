package mobi.briderix.racing.android;

import java.io.EOFException;

public final class Utf8Kt {
    /**
     * Returns true for an empty buffer. Returns false as soon as it sees an ISO control byte that
     * is not whitespace.
     */
    public static final boolean isProbablyUtf8(ReadableBuffer $this$isProbablyUtf8) {
        Checks2.checkNotNullParameter($this$isProbablyUtf8, "$this$isProbablyUtf8");
        try {
            ReadableBuffer prefix = new ReadableBuffer();
            // At most 64 bytes are copied, and only the first 16 of them are tested.
            long byteCount = $this$isProbablyUtf8.size() < 64L ? $this$isProbablyUtf8.size() : 64L;
            $this$isProbablyUtf8.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) break;
                // Bytes are tested one at a time. Multi-byte UTF-8 sequences are not decoded.
                int codePoint = prefix.readUnsignedByte();
                if (!Character.isISOControl(codePoint))
                    continue;
                if (Character.isWhitespace(codePoint))
                    continue;
                return false;
            }
            return true;
        }
        catch (EOFException e) {
            return false;
        }
    }
}
