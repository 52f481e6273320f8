/*
 * Growable list of primitive booleans that avoids boxing: elements is the backing array and size
 * counts how many leading slots are in use. The boxed List methods get, set and add delegate to
 * the primitive ones. Every mutator first calls ensureIsMutable, so the shared EMPTY instance and
 * any list built with isMutable false reject changes. Structural changes bump modCount.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends ProtoListBase<Boolean> implements ProtoUtil.BooleanList, RandomAccess, Marker23 {

    /**
     * Shared immutable instance with zero capacity.
     */
    public static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0, false);

    /**
     * Capacity is elements.length; slots at or beyond size are never read.
     */
    public boolean[] elements;

    public int size;

    public BooleanArrayList() {
        this(new boolean[10], 0, true);
    }

    public BooleanArrayList(boolean[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    public boolean getBoolean(int index) {
        checkIndex(index);
        return elements[index];
    }

    public boolean setAndReturn(int index, boolean element) {
        ensureIsMutable();
        checkIndex(index);
        boolean previousValue = elements[index];
        elements[index] = element;
        return previousValue;
    }

    public void append(boolean value) {
        ensureIsMutable();

        if (size == elements.length) {
            // Grows by half plus one, e.g. 10 becomes 16; the +1 lets a zero-length array grow to
            // 1.
            int length = size * 3 / 2 + 1;
            boolean[] newElements = new boolean[length];

            System.arraycopy(elements, 0, newElements, 0, size);

            elements = newElements;
        }

        elements[size++] = value;
    }

    @Override
    public boolean addAll(Collection<? extends Boolean> collection) {
        ensureIsMutable();

        ProtoUtil.checkNotNull(collection);

        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }

        BooleanArrayList list = (BooleanArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Rejects a combined size above Integer.MAX_VALUE before the int sum can wrap negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > elements.length) {
            // This fast path grows to exactly the needed size rather than by the 3/2 rule.
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Boolean get(int index) {
        return getBoolean(index);
    }

    @Override
    public Boolean set(int index, Boolean element) {
        // A null Boolean fails with NullPointerException when it is unboxed.
        return setAndReturn(index, element);
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Boolean)) {
            return -1;
        }

        boolean unboxedElement = (Boolean) element;
        int numElems = size();
        for (int i = 0; i < numElems; i++) {
            if (elements[i] == unboxedElement) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void add(int index, Boolean element) {
        insertAt(index, element);
    }

    public final void insertAt(int position, boolean element) {
        ensureIsMutable();

        // position may equal size, which appends at the end.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(position));
        }

        if (size < elements.length) {
            // With spare capacity the tail shifts right in place; otherwise the two halves are
            // copied into a larger array, leaving a gap at position.
            System.arraycopy(elements, position, elements, position + 1, size - position);
        } else {
            int length = size * 3 / 2 + 1;
            boolean[] newElements = new boolean[length];

            System.arraycopy(elements, 0, newElements, 0, position);
            System.arraycopy(elements, position, newElements, position + 1, size - position);
            elements = newElements;
        }

        elements[position] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Boolean element) {
        append(element);
        return true;
    }

    @Override
    public Boolean remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        boolean value = elements[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();

        // Only the order of the bounds is checked here; the copy moves the tail starting at
        // toIndex down to fromIndex.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Lists of any other class fall back to the base-class comparison.
        if (!(o instanceof BooleanArrayList)) {
            return super.equals(o);
        }

        BooleanArrayList other = (BooleanArrayList) o;
        if (size != other.size) {
            return false;
        }

        boolean[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            if (elements[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + ProtoUtil.hashBoolean(elements[i]);
        }
        return result;
    }

    @Override
    public ProtoUtil.BooleanList mutableCopyWithCapacity(int capacity) {
        // The copy keeps size, and its capacity becomes exactly the requested value, e.g. size 3
        // with capacity 8 leaves five spare slots.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(elements, capacity), size, true);
    }

    /**
     * Valid indexes run from 0 to size - 1, whatever the capacity.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }
}
