/*
 * Adapts a Finder to Searcher by forwarding every call to the wrapped Finder. Both resolve and
 * indexOf go to its indexOf. Equality and hash come from the delegate, so two wrappers around
 * equal finders are equal.
 */
package mobi.briderix.racing.android;

public class SequenceWrapper implements Searcher, Finder {

    public final Finder delegate;

    public SequenceWrapper(Finder o) {
        this.delegate = o;
    }

    /**
     * Avoids double wrapping: a FinderAdapter yields its own delegate, a Searcher is returned
     * unchanged, null gives null, and only other Finders get a new wrapper.
     */
    public static Searcher wrap(Finder o) {
        if (o instanceof FinderAdapter) {
            Searcher obs2 = ((FinderAdapter) o).getDelegate();
            return obs2;
        }
        if (o instanceof Searcher) {
            return (Searcher) o;
        } else if (o == null) {
            return null;
        } else {
            SequenceWrapper result = new SequenceWrapper(o);
            return result;
        }
    }

    @Override
    public int getCode() {
        return delegate.getCode();
    }

    @Override
    public int resolve(Request request, String string, int skip) {
        // The String is passed on as a CharSequence to the same indexOf that the other overload
        // uses.
        return delegate.indexOf(request, string, skip);
    }

    @Override
    public boolean equals(Object o2) {
        if (o2 == this) {
            return true;
        }
        if (o2 instanceof SequenceWrapper) {
            return delegate.equals(((SequenceWrapper) o2).delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Request o, CharSequence o2, int i) {
       return delegate.indexOf(o, o2, i);
    }
}
