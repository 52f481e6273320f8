/*
 * Read-only wrapper over an ExtendedList2 whose reads and size pass through to the delegate. The
 * AbstractList mutators are not overridden, so add, set and remove throw
 * UnsupportedOperationException.
 */
package mobi.briderix.racing.android;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class UnmodifiableListView
        extends AbstractList implements RandomAccess, ExtendedList2 {
    public final ExtendedList2 delegate;

    public UnmodifiableListView(ExtendedList2 extendedList2) {
        delegate = extendedList2;
    }

    public static ExtendedList2 getDelegate(UnmodifiableListView view) {
        return view.delegate;
    }

    @Override
    public final ExtendedList2 copyList() {
        // The view is already read-only, so no further wrapper is needed.
        return this;
    }

    @Override
    public final Object get(int i) {
        // Casts the delegate to LazyStringArrayList so its lazy String conversion applies. Any
        // other delegate type fails with ClassCastException.
        return ((LazyStringArrayList) delegate).get(i);
    }

    @Override
    public final Object getElement(int i) {
        return delegate.getElement(i);
    }

    @Override
    public final Iterator iterator() {
        return new StringKeyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new StringListIterator(this, i);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final List toPlainList() {
        return delegate.toPlainList();
    }
}
