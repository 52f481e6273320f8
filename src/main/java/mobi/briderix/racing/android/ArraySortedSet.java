/*
 * Immutable sorted set over an array kept in comparator order. Lookups binary-search that array,
 * so every read assumes it is sorted by the comparator and holds no duplicates. sortedCopyOf
 * builds such an array, while the constructor and wrap take the array as given. Mutators and range
 * views throw UnsupportedOperationException.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

public class ArraySortedSet<T> implements SortedSet<T> {

    public final Comparator<? super T> comparator;
    /**
     * Typed Object[] so the array from sortedCopyOf, whose runtime type is Object[], fits here;
     * reads cast back to T.
     */
    public final Object[] elements;

    /**
     * Keeps the array as passed, unsorted and uncopied, so callers must supply it already sorted
     * by the comparator.
     */
    public ArraySortedSet(Comparator<? super T> comparator, T[] elements) {
        this.comparator = comparator;
        this.elements = elements;
    }

    public static <T> ArraySortedSet<T> sortedCopyOf(final Comparator<? super T> comparator,
                                                     final Collection<? extends T> collection) {

        // Duplicates are dropped by equals before sorting, not by the comparator, so two unequal
        // items that the comparator ranks equal both stay. Example: [3, 1, 3, 2] with natural
        // order yields [1, 2, 3].
        final List<T> elements = collection.stream()
                .distinct()
                .sorted(comparator)
                .collect(Collectors.toList());

        return new ArraySortedSet<>(comparator, (T[]) elements.toArray());
    }

    public static <T> ArraySortedSet<T> wrap(Comparator<? super T> comparator, T[] elements) {
        return new ArraySortedSet<>(comparator, elements);
    }

    @Override
    public boolean add(T item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Comparator<? super T> comparator() {
        return comparator;
    }

    @Override
    public boolean contains(Object item) {
        // binarySearch gives a non-negative index only on a hit, and only when the array is sorted
        // by this same comparator.
        return Arrays.binarySearch((T[]) elements, (T) item, comparator) >= 0;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        for(Object item: collection) {
            if(!contains(item)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }

        // Another sorted set is matched element by element in iteration order, after a size check.
        if(object instanceof SortedSet) {
            final SortedSet<?> sortedSet = (SortedSet<?>)object;
            if(elements.length != sortedSet.size()) {
                return false;
            }

            return IteratorUtils2.sameElements(iterator(), sortedSet.iterator());
        }

        // A plain set shares no order, so each of its items is looked up by binary search instead.
        if(object instanceof Set) {
            final Set<?> set = (Set<?>)object;
            if(elements.length != set.size()) {
                return false;
            }

            return containsAll(set);
        }

        return false;
    }

    @Override
    public T first() {
        if(elements.length == 0) {
            throw new NoSuchElementException();
        }

        return (T)elements[0];
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        for(Object element: elements) {
            hashCode += element.hashCode();
        }

        return hashCode;
    }

    @Override
    public SortedSet<T> headSet(T to) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        return elements.length == 0;
    }

    @Override
    public Iterator<T> iterator() {
        // Arrays.asList views the backing array, so iteration follows sorted order.
        return (Iterator<T>) Arrays.asList(elements).iterator();
    }

    @Override
    public T last() {
        if(elements.length == 0) {
            throw new NoSuchElementException();
        }

        return (T)elements[elements.length - 1];
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public SortedSet<T> subSet(T from, T to) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet<T> tailSet(T from) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray() {
        // Cloned so callers cannot reorder the backing array that binary search relies on.
        return elements.clone();
    }

    @Override
    public <T> T[] toArray(T[] current) {
        // A large enough array is filled in place from index 0; otherwise a new array with the
        // same runtime component type is allocated. Example: new String[0] with three elements
        // returns a fresh String[3].
        if(current.length >= elements.length) {
            System.arraycopy(elements, 0, current, 0, elements.length);
            return current;
        } else {
            return (T[])Arrays.copyOf(elements, elements.length, current.getClass());
        }
    }
}
