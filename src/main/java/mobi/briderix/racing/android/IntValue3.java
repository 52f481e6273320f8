/*
 * Immutable wrapper around a single int value.
 */
package mobi.briderix.racing.android;

public class IntValue3 {

    public final int value;

    public IntValue3(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
