/*
 * Keeps elements ordered smallest first in an array tree, where the children of slot i sit at 2i+1
 * and 2i+2. Each element records its slot and its owning heap, so it can be removed directly. add
 * appends an element and sifts it up; removeAt moves the last element into the emptied slot and
 * sifts it up or down; swap keeps the recorded indexes in step with the array. The size lives in a
 * volatile field changed through an atomic field updater, and poll, peekSynchronized and remove
 * lock on the heap itself.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Binary min-heap whose elements keep track of their own slot index.
public class BinaryHeap<T extends SlotHolder2 & Comparable<? super T>> {
    /**
     * Reads and writes _size by field name, and the updater can only be created if that field
     * stays a volatile int.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size");

    public T[] heap;
    private volatile int _size;

    public final T poll() {
        synchronized(this) {
            return size()> 0 ? removeAt(0) : null;
        }
    }

    public final void add(T element) {
        // Marks the element as owned by this heap; remove checks this mark to reject elements that
        // are in no heap.
        element.setItem(this);
        final T[] heap = ensureCapacity();
        // The new element takes the first free slot, at index size, before siftUp moves it toward
        // the root.
        int i = size();
        setSize(i + 1);
        heap[i] = element;
        element.setIndex(i);

        siftUp(i);
    }

    public final T peek() {
        T[] heap= this.heap;
        // Slot 0 holds the smallest element; when the last element is removed, removeAt clears
        // slot 0, so this then returns null.
        return heap!=null ? heap[0] : null;
    }

    public final T peekSynchronized(){
        synchronized (this){
            return peek();
        }
    }

    public final int size() {
        return sizeUpdater.get(this);
    }

    public final boolean isEmpty() {
        return size()==0;
    }

    public final T[] ensureCapacity() {
        T[] heap = this.heap;
        if(heap==null) {
            return this.heap = (T[]) new SlotHolder[4];
        }
        if (size() < heap.length) return heap;
        // A full array doubles, for example from 4 to 8 slots when the fifth element is added.
        heap = Arrays.copyOf(heap, size() * 2);
        this.heap = heap;
        return heap;
    }

    public final boolean remove(T node) {
        synchronized (this) {
            // removeAt clears the owner of each element it removes, so an element with no owner is
            // skipped and false is returned.
            if (node.getItem()==null) return false;
            removeAt(node.getIndex());
        }
        return true;
    }

    public final T removeAt(int index) {
        final T[] heap = this.heap;

        // The size drops first, so size() now names the last occupied slot.
        setSize(size() - 1);
        if (index < size()) { // not last
            // The last element fills the hole; it may be smaller than the parent of that slot or
            // larger than its children, hence the two directions below.
            swap(index, size());
            final int parent = (index - 1) / 2;

            if (index > 0 && heap[index].compareTo(heap[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                siftDown(index);
            }
        }
        // The removed element now sits at the old last slot, whether it was swapped there or was
        // already last; it is detached, its index set to -1 and its slot cleared.
        T item = heap[size()];

        item.setItem(null);
        item.setIndex(-1);
        heap[size()]=null;
        return item;
    }

    public final void setSize(int count) {
        sizeUpdater.set(this, count);
    }

    public final void siftDown(int index) {
        while (true) {
            int smallestIndex = index;
            int leftIndex = index * 2 + 1;
            int rightIndex = index * 2 + 2;
            if (leftIndex >= size()) break;
            final T[] heap = this.heap;
            // Picks the smaller child; on a tie the left child is used.
            if (rightIndex < size() && heap[rightIndex].compareTo(heap[leftIndex]) < 0) {
                smallestIndex = rightIndex;
            } else {
                smallestIndex = leftIndex;
            }
            if (heap[index].compareTo(heap[smallestIndex]) > 0) {
                swap(index, smallestIndex);
                index = smallestIndex;
            } else {
                break;
            }
        }
    }

    public final void siftUp(int index) {
        while (index > 0) {
            final T[] heap = this.heap;
            int parent = (index - 1) / 2;
            if (heap[parent].compareTo(heap[index]) > 0) {
                swap(index, parent);
                index = parent;
            } else {
                break;
            }
        }
    }

    public final void swap (int i1, int i2) {
        T[] heap = this.heap;
        T o1 = heap[i1];
        T o2 = heap[i2];
        heap[i1] = o2;
        heap[i2] = o1;
        // Both stored indexes are updated, so remove(node) finds each element at its new slot.
        o1.setIndex(i2);
        o2.setIndex(i1);
    }
}
