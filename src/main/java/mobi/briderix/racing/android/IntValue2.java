/*
 * Immutable holder for one int, readable through the field or getter.
 */
package mobi.briderix.racing.android;

public class IntValue2 {

    public final int value;

    public IntValue2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
