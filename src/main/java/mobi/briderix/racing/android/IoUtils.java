/*
 * Closes a Closeable that may be null; with no pending cause close errors propagate, otherwise a
 * close failure is attached to that cause through ThrowableExtKt.
 */
package mobi.briderix.racing.android;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                ThrowableExtKt.addSuppressedIfDifferent(cause, closeError);
            }
        }
    }
}
