/*
 * Implements an always-empty ImmutableSetBase: size, length, offset and hash are fixed at zero,
 * contains is false for any argument, and iteration goes through the shared
 * EmptyImmutableList.EMPTY list. EMPTY is the shared instance, built on one zero-length array used
 * for both stored arrays.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class EmptyImmutableList2 extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final EmptyImmutableList2 EMPTY = new EmptyImmutableList2(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public transient final Object[] elements;
    public transient final Object[] tail;

    /**
     * Only elements and tail are stored; offset, hashCode and size are ignored, so any instance
     * behaves as empty whatever is passed.
     */
    public EmptyImmutableList2(Object[] elements, int offset, Object[] tail, int hashCode, int size) {
        this.elements = elements;
        this.tail = tail;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        // Copies zero elements, leaving dst unchanged, and returns offset as the next position.
        System.arraycopy(this.elements, 0, dst, 0, 0);
        return offset;
    }

    @Override
    public final boolean contains(Object target) {
        if (target != null) {
            int length = this.tail.length;
        }
        return false;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return 0;
    }

    @Override
    public final Object[] getArray() {
        return this.elements;
    }

    @Override
    public final ReadOnlyIterator5 createIterator() {
        return this.getAsList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ImmutableListBase createAsList() {
        ReadOnlyListIterator iterator = ImmutableListBase.emptyIterator;
        return EmptyImmutableList.EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return this.getAsList().listIterator(0);
    }

    @Override
    public final int size() {
        return 0;
    }

    /**
     * Reports the hash as cached because hashCode is the constant 0 and never needs computing.
     */
    @Override
    public final boolean isHashCodeCached() {
        return true;
    }
}
