/*
 * An immutable pair of start and end longs; the constructor does not check how the two relate.
 */
package mobi.briderix.racing.android;

public class TimeInterval {
    public final long start;

    public final long end;

    public TimeInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
