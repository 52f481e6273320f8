/*
 * Builds a CancellationException that carries both a message and a cause, since that exception
 * type has no constructor taking a cause.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public final class CancellationFactory {
    public static final CancellationException create(String message, Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }
}
