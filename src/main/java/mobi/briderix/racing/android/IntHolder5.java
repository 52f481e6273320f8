/*
 * Wraps one immutable int that getValue returns unchanged.
 */
package mobi.briderix.racing.android;

public class IntHolder5 {
    public final int value;

    public IntHolder5(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
