package mobi.briderix.racing.android;

/**
 * A position over a CodeItemSource. The peeks read at the position without moving it; skip moves
 * it forward.
 */
public class OffsetReader<T extends CodeItemSource> {
    public final T buffer;
    public int offset;

    public OffsetReader(T buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public int peekUbyte() {
        return buffer.getUByte(offset);
    }

    public int peekUshort() {
        return buffer.getUShort(offset);
    }

    public void skip(int count) {
        offset += count;
    }
}
