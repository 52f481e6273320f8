/*
 * Implements a growable list of primitive ints behind a boxed List interface used by the protobuf
 * list types, with a shared immutable EMPTY instance. Elements live in the first size slots of
 * values. Every mutator calls ensureIsMutable before changing anything. When the array is full,
 * capacity grows to size * 3 / 2 + 1, and modCount is incremented by add at an index, addAll,
 * remove and removeRange. mutableCopyWithCapacity produces an independent mutable copy, for
 * example from EMPTY.
 */
package mobi.briderix.racing.android;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractProtoList implements RandomAccess, ProtoLiteView, Marker17 {
    /**
     * Shared by every caller of empty(). It is built with mutable set to false over a zero-length
     * array.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);
    /**
     * Only indices below size hold elements; slots beyond size are spare capacity.
     */
    public int[] values;
    public int size;

    public IntArrayList() {
        super(true);
        // Default capacity is 10, so the first growth happens on the 11th element.
        this.values = new int[10];
        this.size = 0;
    }

    public static IntArrayList empty() {
        return EMPTY;
    }

    @Override
    public final void add(int index, Object element) {
        int value = (Integer)element;
        this.ensureIsMutable();
        // Insert positions run from 0 to size inclusive, and index == size appends.
        if(index >= 0 && index <= this.size) {
            if(this.size < this.values.length) {
                // Shifts the tail one slot right in place to open a gap at index.
                System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            } else {
                // Growth example: a full list of 10 gets a new array of 10 * 3 / 2 + 1 = 16. The
                // head and tail are copied around the gap in two steps.
                int[] grown = new int[this.size * 3 / 2 + 1];
                System.arraycopy(this.values, 0, grown, 0, index);
                System.arraycopy(this.values, index, grown, index + 1, this.size - index);
                this.values = grown;
            }

            this.values[index] = value;
            ++this.size;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public final boolean add(Object o) {
        int value = (Integer)o;
        this.addInt(value);
        return true;
    }

    @Override
    public final boolean addAll(Collection c1) {
        this.ensureIsMutable();
        Charset charset = ProtoUtil2.US_ASCII;
        // Dereferences the argument, so a null collection fails with NullPointerException before
        // any element is added.
        c1.getClass();
        if(!(c1 instanceof IntArrayList)) {
            return super.addAll(c1);
        } else {
            IntArrayList other = (IntArrayList) c1;
            int otherSize = other.size;
            // Appending an empty IntArrayList changes nothing and returns false.
            if(otherSize == 0) {
                return false;
            } else {
                int oldSize = this.size;
                // Guards the int sum: if size plus the other size would exceed Integer.MAX_VALUE,
                // it throws OutOfMemoryError instead of overflowing.
                if(2147483647 - oldSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = oldSize + otherSize;
                    // Grows to exactly the combined size, with no spare capacity.
                    if(newSize > this.values.length) {
                        this.values = Arrays.copyOf(this.values, newSize);
                    }

                    System.arraycopy(other.values, 0, this.values, this.size, other.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }


    @Override
    public final boolean contains(Object o) {
        return this.indexOf(o) != -1;
    }

    public final int getInt(int index) {
        this.checkIndex(index);
        return this.values[index];
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof IntArrayList)) {
            // Against any other list it falls back to the superclass comparison.
            return super.equals(o);
        } else {
            IntArrayList list = (IntArrayList)o;
            if(this.size != list.size) {
                return false;
            } else {
                int[] vals = list.values;

                // Compares only the first size elements; spare capacity never affects equality.
                for(int i = 0; i < this.size; ++i) {
                    if(this.values[i] != vals[i]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final void addInt(int value) {
        this.ensureIsMutable();
        // A full list grows by the same rule as indexed insertion. A mutable instance built over
        // an empty array grows to 0 * 3 / 2 + 1 = 1.
        if(this.size == this.values.length) {
            int[] grown = new int[this.size * 3 / 2 + 1];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }

        this.values[this.size++] = value;
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return Integer.valueOf(this.values[index]);
    }

    public final void checkIndex(int index) {
        // Valid read and replace indices run from 0 to size - 1. The message reports both the
        // index and the size.
        if(index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public final int hashCode() {
        int res = 1;

        for(int i = 0; i < this.size; ++i) {
            // Uses the standard List hash formula over the int values. Since an Integer hashes to
            // its own value, a java.util list holding the same Integers gets the same hash.
            res = res * 31 + this.values[i];
        }

        return res;
    }

    @Override
    public final int indexOf(Object element) {
        // Any non-Integer, including a Long with the same numeric value, is never found, so
        // contains returns false for it.
        if(!(element instanceof Integer)) {
            return -1;
        } else {
            int el = ((Integer)element).intValue();
            int count = this.size;

            for(int i = 0; i < count; ++i) {
                if(this.values[i] == el) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        int removed = this.values[index];
        // Removing the last element needs no shift; otherwise the tail moves one slot left.
        if(index < this.size - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return Integer.valueOf(removed);
    }

    @Override
    public final void removeRange(int index, int to) {
        this.ensureIsMutable();
        if(to < index) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            // Moves the elements from "to" onward down to index. For example, size 5 with range
            // [1, 3) moves elements 3 and 4 into slots 1 and 2 and leaves size 3.
            System.arraycopy(this.values, to, this.values, index, this.size - to);
            this.size -= to - index;
            ++this.modCount;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        // The element is unboxed before the mutability and index checks, so a null element throws
        // NullPointerException. Replacing a value does not increment modCount.
        int value = (Integer)element;
        this.ensureIsMutable();
        this.checkIndex(index);
        int old = this.values[index];
        this.values[index] = value;
        return Integer.valueOf(old);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public IntArrayList(int[] values, int size, boolean mutable) {
        super(mutable);
        // Keeps a reference to the given array rather than a copy, so later writes by the caller
        // show through.
        this.values = values;
        this.size = size;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int count) {
        // The new capacity must be at least size. The copy is zero-padded to count and is always
        // mutable, even when the source is EMPTY.
        if(count < this.size) {
            throw new IllegalArgumentException();
        } else {
            return new IntArrayList(Arrays.copyOf(this.values, count), this.size, true);
        }
    }
}
