/*
 * Leaves hasNext and next to subclasses and makes remove always throw
 * UnsupportedOperationException.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

/**
 * Итератор без поддержки удаления.
 * 
 */
public abstract class ReadOnlyIterator2 implements Iterator {


    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
