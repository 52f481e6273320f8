/*
 * Presents a lazily mapped view of another Iterable: iterator() wraps a fresh source iterator in
 * MappedIterator, which forwards hasNext and remove and applies the function to each element
 * inside next.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.function.Function;

public class MappedIterable<F, T> implements Iterable<T> {
    public final Iterable<? extends F> source;
    public final Function<F, T> function;

    /**
     * @param source   items to map
     * @param function function applied to each item
     */
    public MappedIterable(final Iterable<? extends F> source, final Function<F, T> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public final Iterator<T> iterator() {
        return new MappedIterator<>(source.iterator(), function);
    }

    public static class MappedIterator<G, U> implements Iterator<U> {
        public final Iterator<? extends G> iterator;
        public final Function<G, U> function;

        public MappedIterator(final Iterator<? extends G> iterator, final Function<G, U> function) {
            this.iterator = iterator;
            this.function = function;
        }

        public MappedIterator(Iterable<? extends G> iterable, Function<G, U> function) {
            this(iterable.iterator(), function);
        }

        @Override
        public final boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public final U next() {
            // The function runs on every call, so a second pass over the iterable maps each
            // element again; no result is cached.
            return function.apply(iterator.next());
        }

        @Override
        public final void remove() {
            // Removes the source element behind the value next last returned; if the source
            // iterator does not support removal, its exception comes through unchanged.
            iterator.remove();
        }
    }
}
