/*
 * Stores list elements in array[0..size), and slots past size are spare capacity. Each mutating
 * method calls checkMutable first and increments modCount after the change. A full array grows to
 * 1.5 times its size plus one. EMPTY_LIST is a single shared instance created as not mutable.
 * mutableCopyWithCapacity returns a list built as mutable from any instance.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.RandomAccess;

@SuppressWarnings("unchecked")
public final class ProtoArrayList<E> extends ProtoListBase<E> implements RandomAccess {

    /**
     * Zero length and not mutable, shared by every emptyList call and cast to whatever element
     * type is asked for.
     */
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(newArray(0), 0, false);

    /**
     * Creates an Object[] and casts it unchecked, since Java cannot create a generic array
     * directly.
     */
    public static <E> E[] newArray(int length) {
        return (E[]) new Object[length];
    }

    public E[] array;
    /**
     * Number of used slots; add and remove keep it between 0 and array.length.
     */
    public int size;

    public ProtoArrayList(E[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public static <E> ProtoArrayList<E> emptyList() {
        return (ProtoArrayList<E>) EMPTY_LIST;
    }

    /**
     * @throws IndexOutOfBoundsException if index not exist
     */
    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public boolean add(E e) {
        checkMutable();
        if (this.size == this.array.length) {
            // Grows when full: a size of 4 gives capacity 7, and size 0 gives capacity 1, so the
            // zero-length empty array can still grow.
            this.array = Arrays.copyOf(this.array, (this.size * 3 / 2) + 1);
        }
        this.array[this.size++] = e;
        this.modCount++;
        return true;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    /**
     * Returns a mutable instance of this class with the given capacity.
     *
     * @param capacity the desired capacity of the result list.
     * @throws IllegalArgumentException if {@code capacity} is less than the current size.
     */
    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements. A capacity equal to size gives a full copy
        // that grows on its next add.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        // Arrays.copyOf pads with nulls up to the capacity, and the new list owns this fresh
        // array.
        return new ProtoArrayList<>(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        checkIndex(index);
        E value = this.array[index];
        if (index < this.size - 1) {
            // Elements after the index move left by one. Removing the last element needs no copy.
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }
        this.size--;
        this.modCount++;
        return value;
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        checkIndex(index);
        E previousValue = this.array[index];
        this.array[index] = element;
        this.modCount++;
        return previousValue;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        // The index may equal size, which appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // With spare room, elements from index onward shift right in place. Otherwise they are
        // copied in two parts into a new array, leaving a gap at index. For example, inserting at
        // 1 into [a,b] with capacity 2 gives capacity 4 and [a,_,b] before the element is stored.
        if (this.size < this.array.length) {
            // Shift everything over to make room
            System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        } else {
            // Resize to 1.5x the size
            int newSize = ((this.size * 3) / 2) + 1;
            E[] newArray = newArray(newSize);
            // Copy the first part directly
            System.arraycopy(this.array, 0, newArray, 0, index);
            // Copy the rest shifted over by one to make room
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

}
