/*
 * Holds one int value that cannot change after construction.
 */
package mobi.briderix.racing.android;

public class IntValueHolder {

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
