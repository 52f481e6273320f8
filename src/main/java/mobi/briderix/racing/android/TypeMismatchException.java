/*
 * ClassCastException subtype with a no-message constructor and a message constructor.
 */
package mobi.briderix.racing.android;

public class TypeMismatchException extends ClassCastException {

    public TypeMismatchException() {
    }

    public TypeMismatchException(String message) {
        super(message);
    }

}
