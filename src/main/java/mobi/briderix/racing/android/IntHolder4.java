/*
 * Mutable box around a single int, readable directly or through getValue.
 */
package mobi.briderix.racing.android;

public class IntHolder4 {

    public int value;

    public IntHolder4(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
