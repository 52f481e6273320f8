/*
 * Presents count elements stored in a DexBuffer from a given offset as a Set. size returns count
 * without reading anything, and each iterator reads elements on demand by calling the subclass's
 * readElement through an IndexedIterator.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.dexbacked.DexBuffer;
import org.jf.dexlib2.dexbacked.DexReader;
import java.util.AbstractSet;

public abstract class SegmentSet<T> extends AbstractSet<T> {

    public final DexBuffer source;
    public final int offset;
    public final int count;

    public SegmentSet(DexBuffer source, int offset, int count) {
        this.source = source;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public IndexedIterator<T> iterator() {
        return new IndexedIterator<T>(source, offset, count) {
            @Override
            public T readItem(DexReader<? extends DexBuffer> reader, int i) {
                return readElement(reader, i);
            }
        };
    }

    @Override
    public int size() {
        return count;
    }

    public abstract T readElement(DexReader<? extends DexBuffer> reader, int offset);
}
