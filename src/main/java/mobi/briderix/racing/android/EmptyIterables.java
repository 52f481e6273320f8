/*
 * Holds shared Iterator and Iterable constants; the iterator comes from Collections.emptyIterator
 * and the iterable is an ItemIterable.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class EmptyIterables {

    public static final Iterator EMPTY_ITERATOR = java.util.Collections.emptyIterator();
    public static final Iterable EMPTY_ITERABLE = new ItemIterable();

    public static Iterator getEmptyIterator() {
        return EMPTY_ITERATOR;
    }

    public static Iterable getEmptyIterable() {
        return EMPTY_ITERABLE;
    }
}
