package mobi.briderix.racing.android;

import java.util.AbstractSet;

/**
 * Set view over count items starting at offset in source. Items are decoded by readElement only
 * while iterating, and size() returns count without reading.
 */
public abstract class SegmentSet<T> extends AbstractSet<T> {

    public final BufferReader source;
    public final int offset;
    public final int count;

    public SegmentSet(BufferReader source, int offset, int count) {
        this.source = source;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public IndexedIterator<T> iterator() {
        return new IndexedIterator<T>(source, offset, count) {
            @Override
            public T readItem(DexSection<? extends BufferReader> reader, int i) {
                return readElement(reader, i);
            }
        };
    }

    @Override
    public int size() {
        return count;
    }

    public abstract T readElement(DexSection<? extends BufferReader> reader, int offset);
}
