/*
 * Immutable wrapper around a single int.
 */
package mobi.briderix.racing.android;

public class IntHolder7 {

    public final int value;

    public IntHolder7(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
