/*
 * Reads ints at positions 0, 4 and 8 past a base offset in a DexFile's data view; position 0 goes
 * through readValue, the others through readInt.
 */
package mobi.briderix.racing.android;

public class BufferCursor {

    public final DexFile source;

    public final int offset;

    public BufferCursor(DexFile source, int offset) {
        this.source = source;
        this.offset = offset;
    }

    public int readIntAtOffset4() {
        return source.getDataView().readInt(4 + offset);
    }

    public int readIntAtOffset8() {
        return source.getDataView().readInt(8 + offset);
    }

    public int readIntAtOffset0() {
        return source.getDataView().readValue(offset);
    }
}
