/*
 * Immutable wrapper holding one int fixed at construction.
 */
package mobi.briderix.racing.android;

public class ValueBox {
    public final int value;

    public ValueBox(int val) {
        this.value = val;
    }
}
