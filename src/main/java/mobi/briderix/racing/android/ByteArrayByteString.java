/*
 * An immutable byte string backed by a whole byte array. Every read, hash, substring, decode and
 * write adds getOffsetIntoBytes(), which is 0 here, so the content is always bytes[0..length).
 * equals checks cheap differences (identity, type, size, cached hash) before comparing bytes.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.nio.charset.Charset;

public class ByteArrayByteString extends AbstractHandle {
    /**
     * The constructor stores the caller's array as given, so later changes to that array show
     * through this object.
     */
    public final byte[] bytes;

    public ByteArrayByteString(byte[] bytes) {

        super(null);
        // Calling getClass() on a null array throws a NullPointerException, so a null argument is
        // rejected before the field is set.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteStringData)) {
            return false;
        }
        if (size() != ((ByteStringData) other).size()) {
            return false;
        }
        // Sizes are already equal here, so two empty strings match without touching either array.
        if (size() == 0) {
            return true;
        }
        if (other instanceof ByteArrayByteString) {
            ByteArrayByteString byteArrayByteString = (ByteArrayByteString) other;
            // Only two nonzero hashes that differ prove inequality. A zero from either side gives
            // no answer, and the bytes are compared instead.
            int thisHash = getHashValue();
            int thatHash = byteArrayByteString.getHashValue();
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }
            int length = size();
            if (length > byteArrayByteString.size()) {
                throw new IllegalArgumentException("Length too large: " + length + size());
            }
            if (length > byteArrayByteString.size()) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + byteArrayByteString.size());
            }
            byte[] thisBytes = this.bytes;
            byte[] thatBytes = byteArrayByteString.bytes;
            byteArrayByteString.getCachedHash();
            int i = getOffsetIntoBytes();
            int j = byteArrayByteString.getOffsetIntoBytes();
            // Both indexes start at their own offset and move together for length bytes. For
            // example, {1,2,3} against {1,2,4} matches at i=0 and i=1, then returns false at i=2.
            while (i < getOffsetIntoBytes() + length) {
                if (thisBytes[i] != thatBytes[j]) {
                    return false;
                }
                ++i;
                ++j;
            }
            return true;
        }
        // Any other implementation decides equality itself, through its own equals called with
        // this object.
        return other.equals(this);
    }

    /**
     * Returns 0 here; equals calls it and discards the value.
     */
    public int getCachedHash() {
        return 0;
    }

    /**
     * The start of the content inside bytes. Every array access in this class adds it, and here it
     * is always 0.
     */
    public int getOffsetIntoBytes() {
        return 0;
    }

    /**
     * Continues running hash h over length bytes, starting offset bytes into the content.
     */
    @Override
    public final int partialHash(int h, int offset, int length) {
        return ByteHashing.hashBytes(h, bytes, getOffsetIntoBytes() + offset, length);
    }

    @Override
    public final ByteStringData substring(int beginIndex, int endIndex) {
        // checkRange validates begin and end against size(). Its result is used as the new length:
        // a result of 0 returns the shared EMPTY, and anything else builds a BoundedByteString
        // over this same array at the absolute start offset.
        int length = ByteStringData.checkRange(beginIndex, endIndex, size());
        return length == 0 ? ByteStringData.EMPTY : new BoundedByteString(bytes, getOffsetIntoBytes() + beginIndex, length);
    }

    @Override
    public final String toStringWith(Charset charset) {
        // Decodes exactly size() bytes from the offset. As with any String constructor, malformed
        // input is replaced, not thrown.
        return new String(bytes, getOffsetIntoBytes(), size(), charset);
    }

    @Override
    public final void writeTo(BaseModel2 output) throws IOException {
        ((ArrayByteOutput) output).write(bytes, getOffsetIntoBytes(), size());
    }

    /**
     * Checks this string's bytes.
     */
    @Override
    public final boolean isValidUtf8() {
        int offset = getOffsetIntoBytes();
        int length = size();
        // Validates only the content range [offset, offset + length), not the whole backing array.
        return Utf8Helper.isValidUtf8Range(bytes, 0 + offset, length);
    }
}
