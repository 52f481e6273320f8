package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over indices 0 to size - 1, with each item produced by readItem.
 */
public abstract class IndexedIterator<T> implements Iterator<T> {
    public IndexedIterator(DexSection<? extends BufferReader> pool, int length) {
        source = pool;
        size = length;
    }

    public IndexedIterator(BufferReader buf, int offset, int length) {
        source = buf.cursorAt(offset);
        size = length;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public T next() {
        if (position >= size)  throw new NoSuchElementException();
        // position is incremented before readItem runs, so an item that throws is still skipped on
        // the next call.
        return readItem(source, position++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract T readItem(DexSection<? extends BufferReader> buf, int index);

    public final DexSection<? extends BufferReader> source;
    public final int size;
    public int position;
}
