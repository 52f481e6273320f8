package mobi.briderix.racing.android;

/**
 * Holds a value that is shown delimited by angle brackets.
 */

public final class AngleBracketed {

    public final String value;

    public AngleBracketed(String value) {
        this.value = value;
    }



    @Override
    public String toString() {
        // The value is not escaped, and a null value prints as <null>.
        return "<" + value + '>';
    }
}
