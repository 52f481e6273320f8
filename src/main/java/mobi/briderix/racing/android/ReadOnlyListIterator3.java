/*
 * List iterator base that refuses changes. add and set always throw UnsupportedOperationException
 * and are final, so no subclass can enable them.
 */
package mobi.briderix.racing.android;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator3 extends ReadOnlyIterator2 implements ListIterator {

    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
