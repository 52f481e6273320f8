/*
 * Lazily skips a fixed number of leading elements of another sequence. Construction rejects a
 * negative count, and slice merges a further skip into one count. Each iterator pulls from a fresh
 * iterator of the wrapped sequence and discards up to count elements the first time it is asked
 * for anything.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class DropSequence<T> implements Enumerable<T>, IndexedProvider<T> {
    public final int count;
    public final Enumerable<T> sequence;

    public DropSequence(Enumerable<? extends T> sequence, int count) {
        Checks2.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Enumerable<T>) sequence;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + this.count + '.').toString());
        }
    }

    @Override
    public Enumerable<T> slice(int index) {
        // For example, count 5 and index 3 give one DropSequence over the wrapped sequence that
        // skips 8.
        int newCount = this.count + index;
        // On overflow, wrap this sequence instead of adding up the counts
        if (newCount < 0) {
            return new DropSequence<>(this, index);
        }
        return new DropSequence<>(this.sequence, newCount);
    }

    @Override
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
            public int left;
            public final Iterator<T> iterator;

            DropIterator() {
                this.iterator = DropSequence.this.sequence.iterator();
                this.left = DropSequence.this.count;
            }

            /**
             * Once left reaches 0 or the source ends, later calls do nothing, so a source shorter
             * than count yields no elements.
             */
            public final void drop() {
                while (this.left > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.left--;
                }
            }

            @Override
            public boolean hasNext() {
                drop();
                return this.iterator.hasNext();
            }

            @Override
            public T next() {
                drop();
                return this.iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator();
    }
}
