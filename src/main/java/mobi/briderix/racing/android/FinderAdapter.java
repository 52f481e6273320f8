/*
 * Adapts a Searcher to the Finder interface. find forwards to resolve with the text turned into a
 * String, and getCode passes through.
 */
package mobi.briderix.racing.android;

public class FinderAdapter implements Finder {

	public final Searcher delegate;

	public FinderAdapter(Searcher delegate) {
		this.delegate = delegate;
	}

	public static Finder wrap(Searcher searcher) {
		// A SequenceWrapper is cast and returned without wrapping; null input gives null.
		if (searcher instanceof SequenceWrapper) {
			return (Finder) searcher;
		}
		if (searcher == null) {
			return null;
		}
		return new FinderAdapter(searcher);
	}

	@Override
	public int find(SearchOptions options, CharSequence text, int fromIndex) {
		return delegate.resolve(options, text.toString(), fromIndex);
	}

	@Override
	public int getCode() {
		return delegate.getCode();
	}

	public Searcher getDelegate() {
		return delegate;
	}

}
