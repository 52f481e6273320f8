/*
 * Base iterator over a fixed number of items read one after another from a dex reader. Subclasses
 * decode a single item in readItem from the shared reader and its zero-based index. The position
 * field counts the items returned so far and is checked against size. Removal is not supported.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.dexbacked.DexBuffer;
import org.jf.dexlib2.dexbacked.DexReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator<T> implements Iterator<T> {
    public IndexedIterator(DexReader<? extends DexBuffer> pool, int length) {
        source = pool;
        size = length;
    }

    public IndexedIterator(DexBuffer buf, int offset, int length) {
        source = buf.readerAt(offset);
        size = length;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public T next() {
        if (position >= size)  throw new NoSuchElementException();
        // The post-increment passes the current index and then advances it. With size 2, the calls
        // get indices 0 and 1, and a third call throws.
        return readItem(source, position++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract T readItem(DexReader<? extends DexBuffer> buf, int index);

    public final DexReader<? extends DexBuffer> source;
    public final int size;
    public int position;
}
