/*
 * Reads little-endian integers of several widths from a byte array, adding a fixed base offset to
 * every requested position. The signed readers leave the top byte unmasked so its sign carries
 * into the result, while the unsigned ones mask every byte. The checked readers throw
 * ChainedMessageException when the decoded value falls below their bound. getCursor wraps this
 * source in an OffsetReader at a given position.
 */
package mobi.briderix.racing.android;

public class CodeItemSource {
    public final byte[] data;

    /**
     * Base added to every codeOffset, so readers can address positions relative to a sub-region of
     * data.
     */
    public final int offset;

    public CodeItemSource(byte[] data) {
        this(data, 0);
    }

    public CodeItemSource(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    public int getUShort(int codeOffset) {
        // Both bytes are masked, so bytes FF FF give 65535 rather than -1.
        return (data[codeOffset + offset] & 0xff) |
                ((data[codeOffset + offset + 1] & 0xff) << 8);
    }

    public int getInt(int codeOffset) {
        return (data[codeOffset + offset] & 0xff) |
                ((data[codeOffset + offset + 1] & 0xff) << 8) |
                ((data[codeOffset + offset + 2] & 0xff) << 16) |
                ((data[codeOffset + offset + 3] & 0xff) << 24);
    }

    public long getLong(int codeOffset) {
        // Byte 3 is widened to long before shifting, so a set high bit there cannot make a
        // negative int that would sign-extend across the upper 32 bits; byte 7 needs no mask
        // because shifting by 56 discards its sign-extended bits.
        return data[codeOffset + offset] & 0xff |
                ((data[codeOffset + offset + 1] & 0xff) << 8) |
                ((data[codeOffset + offset + 2] & 0xff) << 16) |
                ((long) (data[codeOffset + offset + 3] & 0xff) << 24) |
                (long) (data[codeOffset + offset + 4] & 0xff) << 32 |
                (long) (data[codeOffset + offset + 5] & 0xff) << 40 |
                (long) (data[codeOffset + offset + 6] & 0xff) << 48 |
                (long) data[codeOffset + offset + 7] << 56;
    }

    public int getOptionalInt(int codeOffset) {
        // -1 marks an absent value; anything lower is out of range
        int value = (data[codeOffset + offset] & 0xff) |
                ((data[codeOffset + offset + 1] & 0xff) << 8) |
                ((data[codeOffset + offset + 2] & 0xff) << 16) |
                (data[codeOffset + offset + 3] << 24);

        // Bytes FF FF FF FF give -1 and are returned, while FE FF FF FF gives -2 and throws.
        if (value < -1) {
            throw new ChainedMessageException("Encountered optional uint that is out of range at offset 0x%x", codeOffset + offset);
        }

        return value;
    }

    public int getShort(int codeOffset) {
        // The high byte is not masked, so bytes FF FF give -1 and the range is -32768 to 32767.
        return (data[codeOffset + offset] & 0xff) |
                (data[codeOffset + offset + 1] << 8);
    }

    public int getNonNegativeInt(int codeOffset) {
        int value = (data[codeOffset + offset] & 0xff) |
                ((data[codeOffset + offset + 1] & 0xff) << 8) |
                ((data[codeOffset + offset + 2] & 0xff) << 16) |
                (data[codeOffset + offset + 3] << 24);
        // Any value with the top bit set throws, so the result is always in 0 to
        // Integer.MAX_VALUE.
        if (value < 0) {
            throw new ChainedMessageException("Encountered small uint that is out of range at offset 0x%x", codeOffset + offset);
        }

        return value;
    }

    public int getUByte(int codeOffset) {
        return data[codeOffset + offset] & 0xff;
    }

    public int getByte(int codeOffset) {
        // Sign-extended, giving -128 to 127.
        return data[codeOffset + offset];
    }

    public OffsetReader<? extends CodeItemSource> getCursor(int codeOffset) {
        return new OffsetReader<>(this, codeOffset);
    }

    public int getOffset() {
        return offset;
    }
}
