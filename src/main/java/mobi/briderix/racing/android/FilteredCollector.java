/*
 * Collects the elements of an Iterable that pass a Predicate into a libGDX Array. One
 * PredicateIterator is created on first use and then re-aimed at the current source and filter on
 * each call, so repeated collections reuse it. The setters only swap fields, and the next
 * collectInto picks up the change.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Predicate;

public class FilteredCollector<T> {

    public Iterable<T> source;
    public Predicate<T> filter;
    public Predicate.PredicateIterator<T> iterator;

    public FilteredCollector(Iterable<T> source, Predicate<T> filter) {
        this.source = source;
        this.filter = filter;
    }

    public FilteredCollector(Iterable<T> source) {
        // Casting ACCEPT_ALL is unchecked but holds, since its evaluate ignores the argument and
        // returns true.
        this(source, (Predicate<T>) ACCEPT_ALL);
    }

    public FilteredCollector() {
        // Starts from an empty Array with capacity 2, so collecting yields nothing until setSource
        // is called.
        this(new Array<T>(2));
    }

    public Array<T> toArray() {
        Array<T> acc = new Array();
        collectInto(acc);
        return acc;
    }

    /**
     * Appends to acc without clearing it, so calling twice on the same Array adds the matches
     * twice.
     */
    public FilteredCollector<T> collectInto(Array<T> acc) {
        if(iterator == null) {
            iterator = new Predicate.PredicateIterator<T>(source, filter);
        } else {
            // Resets the cached iterator with the current fields, so setSource or setFilter calls
            // made since the last collection take effect.
            iterator.set(source, filter);
        }
        while(iterator.hasNext()) {
            acc.add(iterator.next());
        }
        return this;
    }


    public FilteredCollector<T> setSourceAndFilter(Iterable<T> source, Predicate<T> filter) {
        this.source = source;
        this.filter = filter;
        return this;
    }
    public FilteredCollector<T> setFilter(Predicate<T> filter) {
        return setSourceAndFilter(source, filter);
    }

    public FilteredCollector<T> setSource(Iterable<T> source) {
        return setSourceAndFilter(source, filter);
    }

    public static final Predicate<?> ACCEPT_ALL = new Predicate<Object>() {
        @Override
        public boolean evaluate(Object arg0) {
            return true;
        }
    };

}
