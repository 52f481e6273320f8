/*
 * Wraps a CarStats count in a new one-element int array.
 */
package mobi.briderix.racing.android;

public final class IntArrays {
    public static int[] toIntArray(CarStats carStats) {
        return new int[]{carStats.getCount()};
    }
}
