package mobi.briderix.racing.android;

import java.util.AbstractList;

/**
 * A read-only list of fixed size whose items are read on demand: get checks the index and calls
 * readItem, so nothing is cached.
 */
public abstract class LazyList<T> extends AbstractList<T> {

    @Override
    public T get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
        }
        return readItem(index);
    }

    public abstract T readItem(int index);
}
