/*
 * Stores doubles in a growable primitive array and exposes them through boxed List-style methods.
 * Reads check the index against size, and every mutator calls the base class's ensureMutable
 * first. Capacity grows by half plus one when full, but addAll from another instance grows to
 * exactly the size needed. equals and hashCode both work on raw bit patterns, so they agree with
 * each other.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends GuardedList
        implements RandomAccess, ProtoList, Marker17 {
    /**
     * Shared instance with a zero-length array, built with the erasable flag false.
     */
    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0, false);

    /**
     * Slots from size up to data.length hold leftover values and are never read, so 0 <= size <=
     * data.length must hold.
     */
    public double[] data;
    public int size;

    public DoubleArrayList() {
        this(new double[10], 0, true);
    }

    private final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size would cut off elements.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(data, capacity), size, true);
    }

    @Override
    public final void add(int index, Object element) {
        double d = (Double) element;
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare capacity, the tail shifts right by one in place. Otherwise the new array is
        // filled around a one-slot gap at index, so each element is copied only once.
        if (size < data.length) { // Avoid allocating a new array any time possible.
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Growth rule: 10 becomes 16, and 0 becomes 1, so a list built on an empty array can
            // still grow.
            double[] newData = new double[size * 3 / 2 + 1];
            System.arraycopy(data, 0, newData, 0, index);
            System.arraycopy(data, index, newData, index + 1, size - index);
            data = newData;
        }

        data[index] = d;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection c) {
        ensureMutable();
        if (c == null) {
            throw new NullPointerException();
        }
        // Other collections go through the base addAll, element by element.
        if (!(c instanceof DoubleArrayList)) {
            return super.addAll(c);
        }
        DoubleArrayList list = (DoubleArrayList) c;
        if (list.size == 0) {
            return false;
        }
        // This is the room left before size overflows an int; a larger combined size is reported
        // as OutOfMemoryError.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }
        int newSize = size + list.size;
        if (newSize > data.length) {
            // Grows to exactly newSize with no headroom: size 10 at capacity 10 plus 5 elements
            // gives capacity 15.
            data = Arrays.copyOf(data, newSize);
        }
        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    public final double getDouble(int index) {
        checkIndex(index);
        return data[index];
    }

    public final void appendDouble(double value) {
        ensureMutable();
        if (size == data.length) {
            // Uses the same growth rule as insertion at an index.
            double[] newData = new double[size * 3 / 2 + 1];
            System.arraycopy(data, 0, newData, 0, size);
            data = newData;
        }
        data[size++] = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            return super.equals(o);
        }
        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }

        final double[] arr = other.data;
        for (int i = 0; i < size; i++)
        {
            // Comparing bits makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
            // hashCode.
            if (Double.doubleToLongBits(data[i]) != Double.doubleToLongBits(arr[i]))
            {
                return false;
            }
        }

        return true;
    }

    public final Object get(int index) {
        checkIndex(index);
        return data[index];
    }

    @Override
    public final int hashCode() {
        int n = 1;
        for (int i = 0; i < size; i++) {
            long xd = Double.doubleToLongBits(data[i]);
            // Folds each element's bits the way Double.hashCode does into the usual 31-based list
            // hash, so equal lists hash alike.
            n = 31 * n + (int) (xd ^ (xd >>> 32));
        }
        return n;
    }

    @Override
    public final int indexOf(Object o) {
        // Any non-Double argument, null included, is reported as absent.
        if (!(o instanceof Double)) {
            return -1;
        }
        double target = ((Double) o).doubleValue();
        final int size = this.size;
        for (int i = 0; i < size; i++) {
            if (data[i] == target) {
                return i;
            }
        }
        return -1;
    }

    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double value = data[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Moves the elements from toIndex onward down to fromIndex. With size 6, removing [1, 3)
        // copies three elements from index 3 to index 1 and leaves size 4.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    public final Object set(int index, Object element) {
        // The cast and unboxing run before any check, so a null or non-Double element throws
        // before the list is touched.
        double d = (Double) element;
        ensureMutable();
        checkIndex(index);
        double old = data[index];
        data[index] = d;
        return old;
    }

    public final int size() {
        return size;
    }

    public DoubleArrayList(double[] data, int size, boolean erasable) {
        super(erasable);
        this.data = data;
        this.size = size;
    }

    public final boolean add(Object o) {
        // A null argument fails when it is unboxed.
        appendDouble((Double) o);
        return true;
    }
}
