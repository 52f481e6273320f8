/*
 * Unchecked exception that carries a message and the throwable it wraps.
 */
package mobi.briderix.racing.android;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String str, Throwable cause) {
        super(str, cause);
    }
}
