/*
 * The comparator swaps its arguments before calling compareTo, so sorting with INSTANCE gives
 * descending order, for example 3, 2, 1.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

/**
 * Compares comparable values in reverse natural order.
 */
public final class ReverseComparator implements Comparator {

    // Shared instance
    public static final ReverseComparator INSTANCE = new ReverseComparator();


    /**
     * Null arguments fail the checks before any comparison runs.
     */
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Checks2.checkNotNullParameter(a, "a");
        Checks2.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public int compare(Object a, Object b) {
        // The raw Comparator entry point casts both arguments, so objects that are not Comparable
        // fail with a ClassCastException.
        return compare((Comparable) a, (Comparable) b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing a reverse order gives natural order, so the shared ascending instance is
        // returned instead of a new wrapper.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
