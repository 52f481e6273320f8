/*
 * Base for read-only sets that are backed by positional access. Subclasses supply getElement and
 * size. Iteration walks indexes 0 up to size-1 and rereads size on every hasNext.
 */
package mobi.briderix.racing.android;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedSet<T> extends AbstractSet<T> {

    public abstract T getElement(int index);

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            // Index of the next element to return; only next advances it.
            public int index = 0;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public T next() {
                // Past the last index this throws instead of calling getElement out of range.
                if (hasNext() == false) {
                    throw new NoSuchElementException();
                }

                return getElement(index++);
            }

            @Override
            public void remove() {
                // Removal through the iterator is refused.
                throw new UnsupportedOperationException();
            }
        };
    }

}
