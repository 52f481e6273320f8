/*
 * An IllegalStateException subtype that carries only a message, so callers can catch this failure
 * apart from other state errors.
 */
package mobi.briderix.racing.android;

public final class StateFailure extends IllegalStateException {
    public StateFailure(String message) {
        super(message);
    }
}
