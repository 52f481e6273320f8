package mobi.briderix.racing.android;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil2 {
    /** Charsets. */
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    /** An empty byte array. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** Buffer wrapping {@link #EMPTY_BYTES}. */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    /** Reader over {@link #EMPTY_BYTES} with a limit of zero. */
    public static final ZigZag EMPTY_REGISTRY;

    static {
        final int defaultBufferSize = ZigZag.DEFAULT_BUFFER_SIZE;
        // pushLimit(0) caps the shared empty reader at zero bytes. A failure is rethrown
        // unchecked, which makes class initialization fail.
        final CodedByteReader reader = new CodedByteReader(EMPTY_BYTES, 0, 0, false, null);
        try {
            reader.recomputeLimit(0);
        } catch (final com.google.protobuf.InvalidProtocolBufferException ex) {
            throw new IllegalArgumentException(ex);
        }
        EMPTY_REGISTRY = reader;
    }

    /** Returns a boolean's hash code. */
    public static int hashBoolean(final boolean value) {
        // Same values as Boolean.hashCode, so the result matches a boxed Boolean's hash.
        return value ? 1231 : 1237;
    }

    /**
     * Folds {@code length} bytes of {@code b}, starting at {@code start}, into the hash {@code h}.
     */
    public static int hashBytes(final int h, final byte[] b, final int start, final int length) {
        // Each byte is folded as hash * 31 + b[i], with bytes taken as signed. Starting from h =
        // 1, bytes 1 and 2 give (1 * 31 + 1) * 31 + 2 = 994.
        int hash = h;
        for (int i = 0; i < length; i++) {
            hash = hash * 31 + b[start + i];
        }
        return hash;
    }

    /**
     * Returns the message if it is not null.
     *
     * @return the input
     * @throws NullPointerException if the message is null
     */
    public static Object checkNotNull(final Object message, final String messageType) {
        if (message == null) {
            throw new NullPointerException(messageType);
        }
        return message;
    }

    public static String toStringUtf8(final byte[] bytes) {
        // Malformed UTF-8 sequences are decoded to replacement characters rather than throwing.
        return new String(bytes, UTF_8);
    }
}
