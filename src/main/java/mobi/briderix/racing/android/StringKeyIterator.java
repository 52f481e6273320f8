/*
 * Read-only iterator over the strings in an UnmodifiableListView's delegate; remove always throws.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator<String> {
    public final Iterator<String> iterator;
    public final UnmodifiableListView source;

    public StringKeyIterator(final UnmodifiableListView source)
    {
        this.source = source;
        // The delegate's iterator is taken once here, so each StringKeyIterator walks the source a
        // single time.
        this.iterator = UnmodifiableListView.getDelegate(source).iterator();
    }

    @Override
	public final boolean hasNext()
    {
        return iterator.hasNext();
    }

    @Override
    public final String next() {

        final String next = iterator.next();
        return next;
    }

    @Override
    public final void remove()
    {
        // Throwing here keeps the iterator from changing the underlying list.
        throw new UnsupportedOperationException();
    }
}
