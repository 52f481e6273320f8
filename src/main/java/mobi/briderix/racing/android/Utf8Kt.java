package mobi.briderix.racing.android;

import java.io.EOFException;

public final class Utf8Kt {
    /**
     * Returns true for an empty buffer. Returns false as soon as it sees an ISO control code point that
     * is not whitespace.
     */
    public static final boolean isProbablyUtf8(ReadableBuffer $this$isProbablyUtf8) {
        Checks2.checkNotNullParameter($this$isProbablyUtf8, "$this$isProbablyUtf8");
        try {
            ReadableBuffer prefix = new ReadableBuffer();
            // At most 64 bytes are copied, and only the first 16 code points of them are tested.
            long byteCount = $this$isProbablyUtf8.size() < 64L ? $this$isProbablyUtf8.size() : 64L;
            $this$isProbablyUtf8.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) break;
                // Code points are tested one at a time. Multi-byte UTF-8 sequences are decoded first.
                int codePoint = readCodePoint(prefix);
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

    private static int readCodePoint(ReadableBuffer buffer) throws EOFException {
        int b0 = buffer.readUnsignedByte();
        int extra;
        int codePoint;
        if ((b0 & 0xE0) == 0xC0) {
            extra = 1;
            codePoint = b0 & 0x1F;
        } else if ((b0 & 0xF0) == 0xE0) {
            extra = 2;
            codePoint = b0 & 0x0F;
        } else if ((b0 & 0xF8) == 0xF0) {
            extra = 3;
            codePoint = b0 & 0x07;
        } else {
            return b0;
        }
        for (int k = 0; k < extra; ++k) {
            codePoint = (codePoint << 6) | (buffer.readUnsignedByte() & 0x3F);
        }
        return codePoint;
    }
}
