package mobi.briderix.racing.android;

public final class BoundedByteString extends ByteArrayByteString {
    public final int length;
    private final int offset;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // The slice is checked against the array; reads start at offset within bytes.
        ByteStringData.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    /**
     * Gets the byte at the given index.
     * Throws {@link ArrayIndexOutOfBoundsException} when the index is out of range.
     *
     * @param index index of the byte
     * @return the value
     */
    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // Negative when index < 0 or index >= length
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
        }
        return this.bytes[this.offset + index];
    }

    /**
     * No bounds check here, so callers must keep the index below size().
     */
    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.offset;
    }

    @Override
    public final int getCachedHash() {
        return 0;
    }
}
