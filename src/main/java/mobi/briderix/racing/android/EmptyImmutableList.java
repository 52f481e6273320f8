/*
 * Implements an immutable list whose size is zero over a given backing array, with the shared
 * EMPTY instance built on a zero-length array.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public final class EmptyImmutableList extends BaseImmutableList {
    public static final BaseImmutableList EMPTY = new EmptyImmutableList(new Object[0], 0);
    public final transient Object[] elements;

    public EmptyImmutableList(Object[] elements, int count) {
        this.elements = elements;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // Copies zero elements and returns offset unchanged, as the list adds nothing to dst.
        System.arraycopy(this.elements, 0, dst, 0, 0);
        return offset;
    }

    @Override
    public final int arrayStart() {
        // Start and end are both 0, so the backing range is empty whatever the array's length.
        return 0;
    }

    @Override
    public final int arrayEnd() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, 0, "index");
        Object e = this.elements[index];
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public final int size() {
        return 0;
    }
}
