/*
 * Unchecked game exception with the four usual RuntimeException constructors: none, message,
 * message with cause, or cause alone.
 */
package mobi.briderix.racing.android;

public class GameException extends RuntimeException {
    public GameException() {
    }

    public GameException(String message) {
        super(message);
    }

    public GameException(String message, Throwable cause) {
        super(message, cause);
    }

    public GameException(Throwable cause) {
        super(cause);
    }
}
