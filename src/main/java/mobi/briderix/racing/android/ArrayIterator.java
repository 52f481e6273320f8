/*
 * Walks a fixed array read-only: next returns the element at a cursor and advances it, hasNext
 * compares that cursor with the length.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, ConsoleCallback {

    public final T[] array;

    public int index;

    public ArrayIterator(T[] array) {
        Checks2.checkNotNullParameter(array, "array");

        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment already moved the cursor when the access failed, so stepping back
            // keeps index at the length.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
