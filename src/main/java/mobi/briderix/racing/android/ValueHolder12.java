/*
 * Mutable wrapper for an int.
 */
package mobi.briderix.racing.android;

public class ValueHolder12 {
    public int value;

    public ValueHolder12(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
