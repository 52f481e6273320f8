/*
 * Immutable list over the first length slots of a backing array, with EMPTY as a shared
 * zero-length instance.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public final class RegularImmutableList<E> extends AbstractImmutableList<E> {
    public final transient Object[] array;
    public final transient int length;

    public static final AbstractImmutableList<Object> EMPTY = new RegularImmutableList<Object>(new Object[0], 0);

    public RegularImmutableList(Object[] objArr, int size) {
        this.array = objArr;
        this.length = size;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int offset) {
        // Copies every element starting at offset and returns the next free index, e.g. three
        // elements at offset 2 fill slots 2 to 4 and return 5.
        System.arraycopy(this.array, 0, objArr, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final E get(int index) {
        // Indices outside 0 to length-1 are rejected, and a null slot makes requireNonNull throw
        // NullPointerException.
        IndexChecks.checkElementIndex(index, this.length, "index");
        Object obj = this.array[index];
        Objects.requireNonNull(obj);
        return (E) obj;
    }

}
