/*
 * Stores a growable list of primitive doubles in an array whose first count slots are the
 * elements, and adapts it to the boxed List interface. add, set, get and the index add delegate to
 * addDouble, replaceDouble, getDouble and insertDouble. Each mutating method first calls
 * ensureMutable. Adding one element when full grows the array to 1.5 times the count plus one,
 * while addAll from another DoubleList grows it to the exact combined size.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleList
        extends AbstractProtoList<Double>
        implements ProtoUtil.MutableDoubleList, RandomAccess, Marker23 {

    /**
     * Shared instance with a zero-length array and count 0, built with mutable false.
     */
    public static final DoubleList EMPTY = new DoubleList(new double[0], 0, false);

    /**
     * Only indices below count hold elements; any slots past it are spare capacity.
     */
    public double[] array;
    public int count;

    /**
     * Constructs a new mutable {@code DoubleList} with default capacity.
     */
    public DoubleList() {
        this(new double[10], 0, true);
    }

    public DoubleList(double[] array, int count, boolean mutable) {
        super(mutable);
        this.array = array;
        this.count = count;
    }

    @Override
    public boolean addAll(Collection<? extends Double> collection) {
        ensureMutable();

        ProtoUtil.checkNotNull(collection);

        // Other collection types go through the superclass's general addAll.
        if (!(collection instanceof DoubleList)) {
            return super.addAll(collection);
        }

        DoubleList list = (DoubleList) collection;
        // Adding an empty DoubleList changes nothing and reports false.
        if (list.count == 0) {
            return false;
        }

        // This is the room left below Integer.MAX_VALUE; if the other list is larger, the combined
        // size would overflow int, so the call fails before any copying.
        int overflow = Integer.MAX_VALUE - count;
        if (overflow < list.count) {
            throw new OutOfMemoryError();
        }

        int newSize = count + list.count;
        // Grows to the exact combined size; for example, count 10 in a 10-slot array plus 5 more
        // gives a 15-slot array.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(list.array, 0, array, count, list.count);
        count = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public void add(int index, Double element) {
        insertDouble(index, element);
    }

    @Override
    public boolean add(Double element) {
        addDouble(element);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleList)) {
            return super.equals(o);
        }

        DoubleList other = (DoubleList) o;

        if (count != other.count) {
            return false;
        }

        final double[] arr = other.array;
        for (int i = 0; i < count; i++) {
            // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
            if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    public final void insertDouble(int index, double e) {
        ensureMutable();

        // index may equal count, which appends at the end.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (count < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, count - index);
        } else {
            // Resize to 1.5x the size
            int length = ((count * 3) / 2) + 1;
            // Grown length for a full array; for example, count 10 gives (10 * 3) / 2 + 1 = 16,
            // and the + 1 lets a zero-length array grow to 1.
            double[] newArray = new double[length];

            // Copy the first part directly
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(array, index, newArray, index + 1, count - index);
            array = newArray;
        }

        array[index] = e;
        count++;
        modCount++;
    }

    public double getDouble(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public Double get(int index) {
        return getDouble(index);
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < count; i++) {
            // Folds each element's bit pattern in order, starting from 1 and multiplying by 31, so
            // lists that are equal under equals hash the same.
            hashCode = (31 * hashCode) + ProtoUtil.hashLong(Double.doubleToLongBits(array[i]));
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Double)) {
            return -1;
        }
        double e = (Double) o;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Unboxed == comparison, so NaN is never found and -0.0 matches 0.0.
            if (array[i] == e) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ProtoUtil.MutableDoubleList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every element; Arrays.copyOf fills any extra capacity with zeros.
        if (capacity < count) {
            throw new IllegalArgumentException();
        }
        double[] newArray = Arrays.copyOf(array, capacity);
        return new DoubleList(newArray, count, true);
    }

    @Override
    public Double remove(int index) {
        ensureMutable();
        checkIndex(index);
        double value = array[index];
        // Removing the last element needs no shift.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, count - index - 1);
        }
        count--;
        modCount++;
        return value;
    }

    public double replaceDouble(int index, double element) {
        ensureMutable();

        checkIndex(index);
        double previousValue = array[index];
        array[index] = element;
        return previousValue;
    }

    public void addDouble(double i) {
        ensureMutable();

        if (count == array.length) {
            // Resize to 1.5x the size
            int length = ((count * 3) / 2) + 1;
            // Same 1.5x-plus-one growth as insertDouble, applied only when every slot is in use.
            double[] newArray = new double[length];
            System.arraycopy(array, 0, newArray, 0, count);
            array = newArray;
        }

        array[count++] = i;
    }

    @Override
    public Double set(int index, Double element) {
        return replaceDouble(index, element);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();

        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Shifts the tail down over the removed range; for example, count 8, from 2, to 5 moves
        // three elements from index 5 to index 2 and leaves count 5.
        System.arraycopy(array, toIndex, array, fromIndex, count - toIndex);
        count -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public int size() {
        return count;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + count;
    }
}
