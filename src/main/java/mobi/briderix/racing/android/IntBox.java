/*
 * Immutable wrapper around a single int.
 */
package mobi.briderix.racing.android;

public class IntBox {

    public final int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
