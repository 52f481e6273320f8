/*
 * Three-value enum carrying numeric codes 0 to 2; all() returns a new array in that order and
 * getValue returns the code.
 */
package mobi.briderix.racing.android;

public enum SelectionMode {
    NONE(0),
    A(1),
    B(2);

    public final int value;
    SelectionMode(int value) {
        this.value = value;
    }

    public static SelectionMode[] all() {
        return new SelectionMode[]{NONE, A, B};
    }

    public int getValue() {
        return this.value;
    }
}
