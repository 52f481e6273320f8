package mobi.briderix.racing.android;

import java.util.Iterator;

/**
 * Convenience base class for strictly read-only iterators.
 *
 * @param <E>
 *            the element type that the iterator iterates over
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    /**
     * @throws UnsupportedOperationException
     *             always. This is a read-only iterator.
     */
    @Override
    @Deprecated
    public final void remove() {
        // Declared final, so no subclass can make removal work.
        throw new UnsupportedOperationException();
    }

}
