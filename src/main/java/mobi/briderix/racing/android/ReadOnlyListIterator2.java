/*
 * Base for list iterators that cannot change their list: add and set are final, always throw
 * UnsupportedOperationException, and are deprecated so calls to them are flagged at compile time.
 */
package mobi.briderix.racing.android;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator2 extends ReadOnlyIterator implements ListIterator {
	@Deprecated @Override public final void add(Object o) {
		throw new UnsupportedOperationException();
	}
	@Deprecated @Override public final void set(Object o) {
		throw new UnsupportedOperationException();
	}
}
