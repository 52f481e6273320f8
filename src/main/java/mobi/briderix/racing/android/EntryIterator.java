/*
 * Wraps a map-entry iterator and passes hasNext and remove straight through. next replaces each
 * entry whose value is a LazyValue with a LazyFieldEntry built around it.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
	public final Iterator iterator;

	public EntryIterator(Iterator iterator) {
		this.iterator = iterator;
	}

	@Override
	public final boolean hasNext() {
		return this.iterator.hasNext();
	}

	@Override
	public final Object next() {
		Map.Entry entry = (Map.Entry) this.iterator.next();
		return entry.getValue() instanceof LazyValue ? new LazyFieldEntry(entry,
				null) : entry;
	}

	@Override
	public final void remove() {
		this.iterator.remove();
	}
}
