/*
 * Tests whether the long held by the range callback lies within an inclusive min and max read from
 * an IntSource, which must supply exactly two values. readRange copies those two values into an
 * array the caller gives or into a new one.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public class LongRangePredicate implements KmPredicate {

    public final ResultCallback5<Long> range;

    public LongRangePredicate(ResultCallback5<Long> range) {
        this.range = range;
    }

    @Override
    public boolean test(IntSource source) {
        long[] values = source.getValues();

        if (values == null || values.length != 2) {
            throw new IllegalStateException("Invalid long array or null, " + Arrays.toString(values));
        }

        return contains(values);
    }

    /**
     * The parameter holds the bounds and the field supplies the value, so bounds {5, 10} accept 7
     * and 10 but reject 11.
     */
    public boolean contains(long[] range) {

        long min = range[0];
        long max = range[1];
        long value = this.range.getState();

        return (min <= value) && (value <= max);
    }

    public static long[] readRange(IntSource source, long[] range) {

        long[] values = source.getValues();

        if (values == null || values.length != 2) {
            throw new IllegalStateException("Invalid long array or null, " + Arrays.toString(values));
        }

        // A null output array is allowed, but a given array must hold at least two slots.
        if (range == null ? false : range.length < 2) {
            throw new IllegalArgumentException("Output array 'out' must have a length of at least 2");
        }

        long[] outputRange = range == null ? new long[2] : range;
        outputRange[0] = values[0];
        outputRange[1] = values[1];
        return outputRange;
    }
}
