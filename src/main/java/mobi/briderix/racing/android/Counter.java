/*
 * Holds a mutable int that starts at zero, with reset back to zero and plain get and set.
 */
package mobi.briderix.racing.android;

public class Counter {
    public int value = 0;

    public void reset() {
        value = 0;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
