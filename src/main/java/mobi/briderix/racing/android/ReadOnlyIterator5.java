package mobi.briderix.racing.android;

import java.util.Iterator;

/**
 * Неизменяемый {@link Iterator}
 */
public abstract class ReadOnlyIterator5<T> implements Iterator<T> {

    /**
     * @throws UnsupportedOperationException всегда
     */
    @Deprecated
    @Override
    public final void remove() { throw new UnsupportedOperationException(); }

}
