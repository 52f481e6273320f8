/*
 * Static helpers for comparing, sorting and copying collections. compareWith walks two iterables
 * in step with a given comparator and ranks a shorter prefix first. compareLists and compareSorted
 * rank by size first and compare elements only when sizes match; compareSorted first puts both
 * sides into natural order through toSortedSet. toSortedSet uses isNaturallyOrdered to reuse a set
 * that is already naturally sorted. NaturalComparator and StringComparator are shared singletons
 * returned by naturalOrder and stringOrder.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Predicate;

public class CollectionUtils {

    /**
     * Lexicographic comparison: the first differing pair decides, and a sequence that runs out
     * first ranks lower. For [1,2] against [1,2,3] the loop ends while another still holds 3, so
     * the result is -1; with the arguments swapped it is 1.
     */
    public static <T> int compareWith(final Comparator<? super T> comparator,
                                      final Iterable<? extends T> one,
                                      final Iterable<? extends T> another) {
        final Iterator<? extends T> thatIt = another.iterator();
            
        for (final T thisVal : one) {
            if (!thatIt.hasNext()) {
                return 1;
            }

            final T thatVal = thatIt.next();
            final int diff = comparator.compare(thisVal, thatVal);

            if (diff != 0) {
                return diff;
            }
        }

        if (thatIt.hasNext()) {
            return -1;
        } else {
            return 0;
        }
    }

    public static <T extends Comparable<? super T>> int compareLists(final Collection<? extends T> one,
                                                                     final Collection<? extends T> another) {
        // Size is compared before content, so [9] ranks below [1,1] even though 9 > 1. Equal sizes
        // also ensure thatIt.next() below never runs past the end.
        int diff = Integer.compare(one.size(), another.size());
        if (diff != 0) {
            return diff;
        }
            
        final Iterator<? extends T> thatIt = another.iterator();
        for (final T thisVal : one) {
            final T thatVal = thatIt.next();
            diff = thisVal.compareTo(thatVal);
            if (diff != 0) {
                return diff;
            }
        }

        return 0;
    }

    public static <T extends Comparable<T>> int compareSorted(final Collection<? extends T> one,
                                                              final Collection<? extends T> another) {
        // As in compareLists, size decides first. Elements are then compared in natural order, so
        // [3,1] and [1,3] compare equal.
        int diff = Integer.compare(one.size(), another.size());
        if (diff != 0) {
            return diff;
        }
            
        // A set that is already naturally sorted is used as is; any other collection is copied
        // into a sorted set ordered by NaturalComparator.
        final SortedSet<? extends T> thisClasses = toSortedSet(one);
        final SortedSet<? extends T> thatClasses = toSortedSet(another);
        final Iterator<? extends T> thatIt = thatClasses.iterator();
        for (final T thisVal : thisClasses) {
            final T thatVal = thatIt.next();
            diff = thisVal.compareTo(thatVal);
            if (diff != 0) {
                return diff;
            }
        }

        return 0;
    }

    public static <T> Comparator<? super T> naturalOrder() {
        return NaturalComparator.INSTANCE;
    }

    public static <T> Comparator<? super T> stringOrder() {
        return StringComparator.INSTANCE;
    }

    /**
     * Порядок элементов в {@link SortedSet} определяет его внутренний
     * {@link Comparator}
     */
    public static <T> boolean isNaturallyOrdered(final Iterable<? extends T> keySet) {
        // A SortedSet with a null comparator orders by its elements' compareTo, the same order
        // NaturalComparator gives, so both count as natural. Any other Iterable returns false,
        // including a List that happens to be sorted.
        if (keySet instanceof SortedSet) {
            final SortedSet<? extends T> sortedSet = (SortedSet<? extends T>) keySet;
            final Comparator<?> comparator = sortedSet.comparator();
            return comparator == null || comparator.equals(NaturalComparator.INSTANCE);
        } else {
            return false;
        }
    }

    public static <T> SortedSet<? extends T> toSortedSet(final Collection<? extends T> keySet) {
        if (isNaturallyOrdered(keySet)) {
            // The unchecked cast is backed by the isNaturallyOrdered check, which passes only for
            // SortedSet instances, so the caller's own set comes back rather than a copy.
            return (SortedSet<? extends T>) keySet;
        } else {
            final Object[] items = keySet.toArray();
            final SortedSet<T> result = ArraySortedSet.wrap(NaturalComparator.INSTANCE, items);
            // Only this branch returns an unmodifiable view; the branch above hands back the
            // caller's set itself.
            return Collections.unmodifiableSortedSet(result);
        }
    }

    /**
     * Scans the whole iterable and overwrites lastIndex on each match. The result is the last
     * matching position, or -1 when nothing matches or the iterable is empty; for [a, b, a]
     * matching a it returns 2.
     */
    public static <T> int lastIndexMatching(final Iterable<T> collection, final Predicate<? super T> matcher) {
        int lastIndex = -1;
        int currIndex = 0;

        for (T element : collection) {
            if (matcher.test(element)) {
                lastIndex = currIndex;
            }

            currIndex++;
        }

        return lastIndex;
    }
    
    /**
     * Упорядочит данные в списке. Сам список не модифицируется.
     * @param values список для сортировки.
     * @param comparator компаратор для сортировки.
     * @return отсортированная коллекция.
     */
    /**
     * A new list holding the elements in iteration order.
     */
    public static <T> List<T> toList(final Iterable<? extends T> elements) {
        final List<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    /**
     * A new set holding the elements; iteration order is kept and repeats are dropped.
     */
    public static <T> Set<T> toSet(final Iterable<? extends T> elements) {
        final Set<T> set = new LinkedHashSet<>();
        for (T element : elements) {
            set.add(element);
        }
        return set;
    }

    /**
     * Sorting happens on an ArrayList copy, so values is left untouched, and the returned list is
     * an unmodifiable view of that copy.
     */
    public static <T> List<T> sortedCopy(final Collection<T> values, final Comparator<? super T> comparator) {
        final List<T> result = new ArrayList<>(values);
        result.sort(comparator);
        return Collections.unmodifiableList(result);
    }
    
    public static final class NaturalComparator<T extends Comparable<? super T>> 
                implements Comparator<T> {
        
        /**
         * Raw singleton shared by naturalOrder, isNaturallyOrdered and toSortedSet.
         * isNaturallyOrdered recognises it through equals, which here is identity because equals
         * is not overridden.
         */
        public static final NaturalComparator INSTANCE = new NaturalComparator();

        @Override
        public int compare(T ol, T ol2) {
            return ol.compareTo(ol2);
        }

    }

    public static final class StringComparator<T>
                implements Comparator<T> {

        public static final StringComparator INSTANCE = new StringComparator<>();
        
        @Override
        public int compare(T ol, T ol2) {
            // Compares by toString text, so values of any type can be ordered, and two distinct
            // objects with the same text compare as equal.
            return ol.toString().compareTo(ol2.toString());
        }
    }

}
