/*
 * An immutable wrapper around a single int count, which getValue returns.
 */
package mobi.briderix.racing.android;

public class IntHolder6 {
    public final int count;

    public IntHolder6(int count) {
        this.count = count;
    }

    public int getValue() {
        return count;
    }
}
