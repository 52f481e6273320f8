/*
 * Walks a CloseableList forward by position, casting each item to T. The index starts at -1 and is
 * advanced before each read, so the first next() returns position 0. hasNext reads getCount() on
 * every call, so it follows the buffer's current size, and removal always throws.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class DataBufferIterator<T> implements Iterator<T> {

    public final CloseableList buffer;

    public int index;

    public DataBufferIterator(CloseableList dataBuffer) {
        this.buffer = Checks.requireObject(dataBuffer);
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return index < buffer.getCount() - 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + index);
        }
        return (T) buffer.get(++index);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
