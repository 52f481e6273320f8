package mobi.briderix.racing.android;

/**
 * Mutable box around one int, readable through the field or through getValue.
 */
public class IntHolder2 {

    public int value;

    public IntHolder2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
