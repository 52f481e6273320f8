/*
 * Read-only list view over the first length slots of an object array, which is kept without
 * copying. Reads are bounds-checked against length, and null slots cannot be read.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {
    /**
     * Shared zero-length instance.
     */
    public static final ImmutableListBase EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    /**
     * May be smaller than elements.length, and the slots past it are ignored.
     */
    public final transient int length;

    public ImmutableObjectList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] getArray() {
        return this.elements;
    }

    @Override
    public final int getStart() {
        return 0;
    }

    @Override
    public final int getEnd() {
        return this.length;
    }

    /**
     * Copies the length elements to target starting at offset and returns the next free index. For
     * example, length 3 and offset 5 fill slots 5 to 7 and return 8.
     */
    @Override
    public final int copyInto(Object[] target, int offset) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    /**
     * Indices outside 0 to length minus 1 fail the check, and a null element throws
     * NullPointerException.
     */
    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, length, "index");
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
