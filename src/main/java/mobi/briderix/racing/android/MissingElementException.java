/*
 * Unchecked NoSuchElementException subtype that carries only a message string.
 */
package mobi.briderix.racing.android;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {

    public MissingElementException(String string) {
        super(string);
    }
}
