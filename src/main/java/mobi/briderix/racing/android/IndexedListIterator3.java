/*
 * Bidirectional read-only list iterator over a fixed number of positions, where subclasses supply
 * each element by index through elementAt. The cursor sits between elements and ranges from 0 to
 * size.
 */
package mobi.briderix.racing.android;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator3<E> extends ReadOnlyListIterator4<E> {

    public final int size;
    public int cursor;

    public IndexedListIterator3(int size, int i) {
        // Throws IndexOutOfBoundsException for a start outside 0..size; size itself is allowed and
        // means the iterator starts at the end.
        com.google.common.base.Preconditions.checkPositionIndex(i, size);
        this.size = size;
        this.cursor = i;
    }

    public abstract E elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final E next() {
        // next returns the element at the cursor and then moves past it, so with size 3 and cursor
        // 1 it returns element 1 and leaves the cursor at 2.
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            // previous steps back first and then reads, so a previous call right after a next call
            // returns the same element again.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
